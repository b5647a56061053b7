/*
 * Runs the single Android activity of a B4A app that replaces system fonts on a rooted device.
 * Android lifecycle callbacks are forwarded to a process-wide BA object, which raises named events
 * such as activity_create, activity_resume and activity_keypress; these reach the
 * underscore-prefixed handlers lower in the class. After the first layout pass, the per-activity
 * globals are created and _activity_create builds the screen in code, then _checkroot acquires a
 * su shell and records the outcome in _hasroot. The change button runs a resumable routine that
 * copies an asset font into the cache, remounts /system writable, overwrites matching font files
 * through the shell and reboots. The static mostCurrent field tracks the visible instance, and
 * deferred work checks it before touching any UI.
 */
package com.sytetix.munichanger;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can add menu items to this activity and reach it. Most
 * fields are static, so they outlive any one activity instance within the process.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, afterFirstLayout and
	 * ResumeMessage compare against it, so work queued for a replaced instance does nothing.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout has a nonzero
	 * width, so the post-layout setup runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as the
	 * FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
	/**
	 * Guards initializeProcessGlobals so the process globals of main and starter run once per
	 * process, even when the activity is recreated.
	 */
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance. Every
	 * lifecycle callback routes its events and hooks through it, so it must exist before any other
	 * callback runs.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance's layout. It stays null until afterFirstLayout, which is how onResume
	 * tells a first resume from a later one.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Lazily created by addMenuItem; it stays null when no items are added, and
	 * onCreateOptionsMenu then shows no menu.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it,
     * so two main activities do not stay alive together. The weak reference does not keep the old
     * activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists. Null means not yet checked, so subExists
     * runs at most once per instance; onKeyUpSubExist below does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and records the display density.
        // Later instances instead finish the older instance remembered in previousOne, skipping
        // this same object.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.sytetix.munichanger", "com.sytetix.munichanger.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
                previous.finish();
            }
        }
        // Marks the activity paused until afterFirstLayout has raised activity_create and
        // activity_resume, so events are not delivered to a screen that is not built yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // hide the title bar
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the previous instance's runtime reference; afterFirstLayout installs the new one
        // once the views can be built.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // View sizes are unknown at this point, so view setup is deferred to WaitForLayout, which
        // polls every 5 ms until the layout is measured.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When the starter helper returns true, this activity schedules the layout wait itself;
        // otherwise waitForLayout is only handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    /**
     * Polls on the main handler until the layout has been measured. It then pins the measured size
     * into the layout params and calls afterFirstLayout on the current instance.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            // Stops if setup already ran or if no instance is current, for example after onPause
            // cleared mostCurrent.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the first layout pass has not happened. Retrying in 5 ms avoids
            // building views against zero dimensions, which would break every percentage-based
            // position in _activity_create.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params so the layout keeps that exact pixel
            // size from now on.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Runs once the layout has a real size. It creates the activity runtime and the wrapper
     * objects, runs the globals, then raises activity_create and activity_resume in that order.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending; only
        // mostCurrent continues.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.sytetix.munichanger", "com.sytetix.munichanger.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views the create handler is about to add.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL on the first run and CREATE on every run. The
        // activity wrapper is then re-initialized for that runtime.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.sytetix.munichanger.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process, while initializeGlobals recreates the per-activity
        // wrappers every time. Both must come before activity_create, which initializes
        // mostCurrent._textbuilder, _fontspinner, _changebutton and _adview.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first create, so later recreations pass FirstTime = false.
        isFirst = false;
        // mostCurrent may have changed while the create event ran. In that case this instance
        // skips the resume step.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection. It makes
        // Android rebuild the menu from the items added during create.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects items supplied by the runtime. They become real Android menu entries only in
     * onCreateOptionsMenu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick handler
            // exists. Reflection keeps this call harmless on API levels without getActionBar; a
            // failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
                        // Items flagged addToBar are shown in the action bar when room allows. The
                        // method is reached by reflection because it needs API 11.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased with BA.cul, so an item whose event name is Save raises
            // save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button was enabled in onCreateOptionsMenu only when its handler exists. Its tap
        // raises that handler and is consumed here.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Returns true regardless of the hook, so the menu is always shown when it has items.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Raised only when a handler exists; hasFocus is passed as its argument.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises eventName + "_click", with the tapped item's title as the sender, and consumes the
     * tap.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Lets the runtime look up this activity class.
     */
    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any handler is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, the Back key is consumed at once when a keypress handler
            // exists, and the handler runs on the next handler turn. Other keys go to the handler
            // synchronously and fall through to the default only when it returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // the back key is handled after the current event has finished
                HandleKeyDelayed handleKey = new HandleKeyDelayed();
                handleKey.kc = keyCode;
                BA.handler.post(handleKey);
                return true;
            } else {
                boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
                if (handled)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs the activity_keypress handler, either queued through run with kc set, or directly
     * through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // The handler's Boolean decides. Null or true consumes the key. False on Back finishes
            // the activity here, because on the delayed path onKeyDown has already returned true.
            // False on any other key returns false, so the default handling runs.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as onKeyDown: hook first, then an activity_keyup handler whose null or true
        // result consumes the key, else the default.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent, so later getIntent calls return it instead of the one that
        // started the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // There is nothing to pause if setup never finished (_activity still null) or if a newer
        // instance is already current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        // UserClosed is the finishing flag: true when the activity is closing rather than just
        // going to the background.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // With mostCurrent null, isAnyActivityVisible returns false, and queued WaitForLayout or
        // ResumeMessage runs do nothing.
        mostCurrent = null;
        // An instance that pauses without finishing is remembered, so the next onCreate in the
        // process can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forgets any remembered previous instance before the destroy hook runs.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume, activityBA is still null, and afterFirstLayout raises
        // activity_resume itself. Later resumes post a ResumeMessage, so the event fires after
        // onResume returns.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the activity weakly so a queued message does not keep it alive. It acts only if that
     * activity is still mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            main current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // Checked again after logging, because the handler may have moved on between the two
            // reads.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to processBA before running the hook; the hook receives only the
        // request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which reaches _globals and creates fresh wrapper objects on
     * mostCurrent.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per requested permission, with the permission name
        // and a flag that is true when the matching grantResults entry equals PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Superuser shell used by the root check to acquire a su process.
 */
public com.datasteam.b4a.system.superuser.SuShell _su = null;
/**
 * Shared by all instances. It is loaded once in _process_globals and applied to the description,
 * dialogs and button text.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typefaceregular = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typefacebold = null;
/**
 * Created in _globals and configured in _activity_create. btnChange reads its selected index and
 * text.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _fontspinner = null;
public anywheresoftware.b4a.objects.ButtonWrapper _changebutton = null;
/**
 * A single rich-text builder shared by every handler. Each use calls Initialize first, which
 * discards whatever an earlier use left in it.
 */
public anywheresoftware.b4a.objects.CSBuilder _textbuilder = null;
/**
 * Holds whichever dialog is showing: first the root-check dialog, later the install progress
 * dialog. Each is dismissed by the routine that showed it.
 */
public de.amberhome.materialdialogs.MaterialDialogWrapper _progressdialog = null;
/**
 * Result of the root check. It is reset to false in _process_globals and read by btnChange and
 * _disableifnoroot.
 */
public static boolean _hasroot = false;
/**
 * Replaced in checkRoot by the acquired su process. btnChange runs its mount, copy and reboot
 * commands through it.
 */
public com.datasteam.b4a.system.superuser.SuShell.SuProcess _suprocess = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
public com.sytetix.munichanger.starter _starter = null;

/**
 * True while some instance is between onResume and onPause.
 */
public static boolean isAnyActivityVisible() {
return main.mostCurrent != null;}
/**
 * Builds the whole screen in code at absolute positions: header with a two-line title, a card with
 * the font spinner and change button, a description, an ad banner at the bottom and a clickable
 * footer. It ends by starting the root check.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _adheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlheader = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _headercolor = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
de.amberhome.objects.CardViewWrapper _pnlmain = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcontent = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlspinner = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _spinnercolor = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldescription = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _statelist = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _defaultcolor = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _pressedcolor = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfooter = null;
// banner height depends on the screen height in dip
_adheight = (int) (0);
if ((float) ((double)(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale))<=400f) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));}
else if ((float) ((double)(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale))>400f && (float) ((double)(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale))<=720f) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));}
else if ((float) ((double)(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale))>720f) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));};
mostCurrent._textbuilder.Initialize();
// Each Pop closes the most recent open span. The two Pops end Bold and the 24-point size, so the
// second line starts with only its own 11-point size and alignment.
mostCurrent._textbuilder.Size((int) (24)).Bold().Append(BA.ObjectToCharSequence("mUnicode Font Changer")).Pop().Pop().VerticalAlign(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))).Size((int) (11)).Append(BA.ObjectToCharSequence("\nACME STORE SAMPLETOWN")).PopAll();
// header
_pnlheader = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlheader.Initialize(mostCurrent.activityBA,"");
_headercolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_headercolor.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (132),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_pnlheader.setBackground(_headercolor.getObject());
// The header starts 50 dip above the screen top and is 230 dip tall. Its rounded top corners
// therefore lie off-screen, and only 180 dip show.
mostCurrent._activity.AddView(_pnlheader.getObject(),(int) (0),-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
_lbltitle.setTextSize((float) (15));
_lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._textbuilder.getObject()));
_lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._activity.AddView(_lbltitle.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
// card holding the font selection and the change button
_pnlmain = new de.amberhome.objects.CardViewWrapper();
_pnlmain.Initialize(mostCurrent.activityBA,"");
_pnlmain.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_pnlmain.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
// The card starts at 140 dip, while the visible header ends at 180 dip (-50 + 230). The card
// overlaps the header by 40 dip.
mostCurrent._activity.AddView(_pnlmain.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
_pnlcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcontent.Initialize(mostCurrent.activityBA,"");
// The content panel fills the card, using the card size given in AddView.
_pnlmain.AddView(_pnlcontent.getObject(),(int) (0),(int) (0),_pnlmain.getWidth(),_pnlmain.getHeight());
_pnlspinner = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlspinner.Initialize(mostCurrent.activityBA,"");
_spinnercolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_spinnercolor.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (21),(int) (76),(int) (132),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_pnlspinner.setBackground(_spinnercolor.getObject());
// The tinted panel is inset 15 dip. The spinner below is inset 18 dip and 36 dip narrower, so it
// sits 3 dip inside the tint on each side.
_pnlcontent.AddView(_pnlspinner.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),_pnlcontent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._fontspinner.Initialize(mostCurrent.activityBA,"");
// The five entries map by index to the cases of the file switch in btnChange. Adding or reordering
// entries must be matched there.
mostCurrent._fontspinner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","","","",""}));
mostCurrent._fontspinner.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._fontspinner.setTextSize((float) (14));
mostCurrent._fontspinner.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_pnlcontent.AddView(mostCurrent._fontspinner.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),_pnlcontent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbldescription = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldescription.Initialize(mostCurrent.activityBA,"");
mostCurrent._textbuilder.Initialize();
mostCurrent._textbuilder.Size((int) (11)).Typeface(_typefaceregular.getObject()).Append(BA.ObjectToCharSequence("\u101a\u1001\u102fApp\u1000\u102d\u102f\u1021\u101e\u1036\u102f\u1038\u103b\u1015\u1033\u101b\u1014\u1039\u1021\u1010\u103c\u1000\u1039\u1016\u102f\u1014\u1039\u1038\u1019\u103d\u102c Root Access \u101b\u103d\u102d\u1011\u102c\u1038\u101b\u1015\u102b\u1019\u100a\u1039\u104b\n\u101a\u1001\u102f App \u103b\u1016\u1004\u1039\u1037 Font Change \u101b\u102c\u1010\u103c\u1004\u1039 Logo \u101b\u1015\u1039\u101e\u103c\u102c\u1038\u103b\u1001\u1004\u1039\u1038\u1019\u103a\u102c\u1038\n\u103b\u1016\u1005\u1039\u108f\u102d\u102f\u1004\u1039\u1031\u103b\u1001\u1019\u101b\u103d\u102d\u101e\u1031\u101c\u102c\u1000\u1039\u1000\u102d\u102f\u1014\u100a\u1039\u1038\u1015\u102b\u101e\u100a\u1039\u104b\n\u101e\u102d\u102f\u1031\u1015\u1019\u101a\u1039\u1037 'Use at your own RiSK' \u1015\u102b\u104b\nApp \u1000\u102d\u102f\u1021\u101e\u1036\u102f\u1038\u103b\u1015\u1033\u1031\u1015\u1038\u101e\u100a\u1039\u1037\u1021\u1010\u103c\u1000\u1039 \u1031\u1000\u103a\u1038\u1007\u1030\u1038\u1010\u1004\u1039\u101b\u103d\u102d\u1015\u102b\u101e\u100a\u1039\u104b")).PopAll();
_lbldescription.setText(BA.ObjectToCharSequence(mostCurrent._textbuilder.getObject()));
_lbldescription.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbldescription.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP|anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
// Placed at 310 dip, below the card, which ends at 290 dip (140 + 150).
mostCurrent._activity.AddView(_lbldescription.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (310)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
// The event name btnChange makes a tap run _btnchange_click.
mostCurrent._changebutton.Initialize(mostCurrent.activityBA,"btnChange");
mostCurrent._changebutton.setText(BA.ObjectToCharSequence("Pyaung"));
mostCurrent._changebutton.setTypeface(_typefaceregular.getObject());
mostCurrent._changebutton.setTextSize((float) (14));
mostCurrent._changebutton.setText(BA.ObjectToCharSequence(""));
_statelist = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_defaultcolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_pressedcolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_defaultcolor.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (132),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_pressedcolor.Initialize(anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_statelist.Initialize();
_statelist.AddState(android.R.attr.state_pressed,_pressedcolor.getObject());
// The pressed state is added before the catch-all, so pressing matches dark gray first and every
// other state falls to the blue default.
_statelist.AddCatchAllState(_defaultcolor.getObject());
mostCurrent._changebutton.setBackground(_statelist.getObject());
// At 75 dip the button sits below the spinner row (15 to 65 dip) and inside the 150 dip card.
_pnlcontent.AddView(mostCurrent._changebutton.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),_pnlcontent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// AdMob banner at the bottom
mostCurrent._adview.Initialize2(mostCurrent.activityBA,"","",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._adview.LoadAd();
// The banner's top is 100%y minus the banner height, so its bottom edge meets the bottom of the
// screen.
mostCurrent._activity.AddView(mostCurrent._adview.getObject(),(int) (0),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
_lblfooter = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfooter.Initialize(mostCurrent.activityBA,"lblFooter");
_lblfooter.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._textbuilder.Initialize();
// Clickable wraps the link text so a tap raises the footer's click event. The five Pops close
// Underline, Clickable, Color, Bold and the 14-point size, in reverse order of opening.
mostCurrent._textbuilder.Size((int) (12)).Append(BA.ObjectToCharSequence("Developed by : ")).Pop().Size((int) (14)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (143),(int) (255))).Clickable(processBA,"",(int) (1)).Underline().Append(BA.ObjectToCharSequence("")).Pop().Pop().Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Size((int) (12)).Append(BA.ObjectToCharSequence("Product of ACME STORE ( SAMPLETOWN )")).PopAll();
_lblfooter.setText(BA.ObjectToCharSequence(mostCurrent._textbuilder.getObject()));
// The footer's top is 65 dip plus the banner height above the bottom, and it is 60 dip tall. With
// a 50 dip banner it spans bottom-115 to bottom-55 dip, leaving 5 dip above the banner.
mostCurrent._activity.AddView(_lblfooter.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))+_adheight))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// Runs last because _disableifnoroot changes the spinner and button, which must already be
// initialized.
_checkroot();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Each tap starts a fresh resumable routine. resume runs it until its first Sleep, or to the end.
 */
public static void  _btnchange_click() throws Exception{
ResumableSub_btnChange_Click rsub = new ResumableSub_btnChange_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine driven by resume. State 0 asks for confirmation or explains missing root. State 1,
 * reached after a 500 ms Sleep, installs the font. State 2, after 1000 ms, dismisses the progress
 * dialog and reboots. -1 ends the routine. Each Sleep schedules the next resume and returns.
 */
public static class ResumableSub_btnChange_Click extends BA.ResumableSub {
main parent;
int _result = 0;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
String _fontfile = "";

public ResumableSub_btnChange_Click(main parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0: {
// Set to -1 first, so the continue at the end of this case exits unless the confirm branch has
// already returned with state 1.
state = -1;
if (_hasroot) { 
mostCurrent._textbuilder.Initialize();
mostCurrent._textbuilder.Size((int) (15)).Typeface(_typefacebold.getObject()).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (132),(int) (255))).Append(BA.ObjectToCharSequence(mostCurrent._fontspinner.getSelectedItem())).Pop().Pop().Pop().Pop().Size((int) (14)).Typeface(_typefaceregular.getObject()).Color(anywheresoftware.b4a.keywords.Common.Colors.DarkGray).Append(BA.ObjectToCharSequence(" \u101e\u102d\u102f\u1094 \u1031\u103b\u1015\u102c\u1004\u1039\u1038\u1019\u103d\u102c\u1031\u101e\u1001\u103a\u102c\u1015\u102b\u101e\u101c\u102c\u1038 ?")).PopAll();
// Msgbox2 is modal and returns a DialogResponse. Only Continue (POSITIVE) goes on to the install;
// Cancel leaves state at -1.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._textbuilder.getObject()),BA.ObjectToCharSequence(""),"Continue","Cancel","",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// progress dialog shown while the font is installed
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_builder.Initialize(mostCurrent.activityBA,"");
_builder.Theme(_builder.THEME_LIGHT);
mostCurrent._textbuilder.Initialize();
mostCurrent._textbuilder.Size((int) (15)).Typeface(_typefacebold.getObject()).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (132),(int) (255))).Append(BA.ObjectToCharSequence(mostCurrent._fontspinner.getSelectedItem())).Pop().Pop().Pop().Pop().Size((int) (14)).Typeface(_typefaceregular.getObject()).Color(anywheresoftware.b4a.keywords.Common.Colors.DarkGray).Append(BA.ObjectToCharSequence(" \u101e\u102d\u102f\u1094 \u1031\u103b\u1015\u102c\u1004\u1039\u1038\u1031\u1014\u1015\u102b\u101e\u100a\u1039\u104b\n\u1031\u1001\u1010\u1071\u1031\u1005\u102c\u1004\u1039\u1037\u1015\u102b...")).PopAll();
_builder.Content(BA.ObjectToCharSequence(mostCurrent._textbuilder.getObject()));
_builder.ContentGravity(_builder.GRAVITY_CENTER);
// Not cancelable, so the dialog stays up until state 2 dismisses it.
_builder.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressdialog = _builder.Show();
// The 500 ms Sleep lets the progress dialog draw before the shell work in state 1 starts.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
state = 1;
return;
 }
 }else {
// Without root, the tap only shows an explanation, and the routine ends.
mostCurrent._textbuilder.Initialize();
mostCurrent._textbuilder.Typeface(_typefaceregular.getObject()).Size((int) (13)).Color(anywheresoftware.b4a.keywords.Common.Colors.DarkGray).Append(BA.ObjectToCharSequence("\u101a\u1001\u102f\u1016\u102f\u1014\u1039\u1038\u1010\u103c\u1004\u1039 Root Access \u1019\u101b\u103d\u102d\u1015\u102b\u104b\nRoot Access \u101b\u101b\u103d\u102d\u1031\u1021\u102c\u1004\u1039\u103b\u1015\u1033\u101c\u102f\u1015\u1039\u107f\u1015\u102e\u1038\u1019\u103d \u103b\u1015\u1014\u1039\u101c\u100a\u1039\u1021\u101e\u1036\u102f\u1038\u103b\u1015\u1033\u1031\u1015\u1038\u1015\u102b\u104b")).PopAll();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._textbuilder.getObject()),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
continue;
}
case 1: {
// pick the font file for the selected entry
_fontfile = "";
// The spinner's selected index chooses the asset file; case 3 selects three.ttf.
switch (mostCurrent._fontspinner.getSelectedIndex()) {
case 0: {
_fontfile = "";
 break; }
case 1: {
_fontfile = "";
 break; }
case 2: {
_fontfile = "";
 break; }
case 3: {
_fontfile = "three.ttf";
 break; }
case 4: {
_fontfile = "";
 break; }
}
;
anywheresoftware.b4a.keywords.Common.LogImpl("","Rooted",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("","copy font file",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// Copies the chosen asset to the internal cache as font.ttf, the path the shell command below
// reads.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_fontfile,anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"font.ttf");
anywheresoftware.b4a.keywords.Common.LogImpl("","copy font completed",anywheresoftware.b4a.keywords.Common.Colors.Green);
// /system is normally mounted read-only, so it is remounted writable first. WaitForCompletion
// makes the remount finish before any font is written.
mostCurrent._suprocess.Execute("mount -o rw,remount /system");
mostCurrent._suprocess.WaitForCompletion();
// overwrite every Zawgyi/Myanmar system font with the copied file
mostCurrent._suprocess.Execute("ls /system/fonts/ | grep -E 'Zawgyi|zawgyi|Myanmar' | while read font; do if [ -e /system/fonts/$font ]; then cat "+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"font.ttf")+" > /system/fonts/$font; fi; done;");
mostCurrent._suprocess.WaitForCompletion();
anywheresoftware.b4a.keywords.Common.LogImpl("","Install finished",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
state = 2;
return;
}
case 2: {
// Set to -1 so the routine ends after the reboot command is sent.
state = -1;
mostCurrent._progressdialog.Dismiss();
mostCurrent._textbuilder.Initialize();
mostCurrent._textbuilder.Size((int) (15)).Typeface(_typefacebold.getObject()).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (132),(int) (255))).Append(BA.ObjectToCharSequence(mostCurrent._fontspinner.getSelectedItem())).Pop().Pop().Pop().Pop().Size((int) (14)).Typeface(_typefaceregular.getObject()).Color(anywheresoftware.b4a.keywords.Common.Colors.DarkGray).Append(BA.ObjectToCharSequence(" \u101e\u102d\u102f\u1094 \u1031\u103b\u1015\u102c\u1004\u1039\u1038\u101c\u1032\u103b\u1001\u1004\u1039\u1038\u1031\u1021\u102c\u1004\u1039\u103b\u1019\u1004\u1039\u1015\u102b\u101e\u100a\u1039\u104b\n\u1031\u103b\u1015\u102c\u1004\u1039\u1038\u101c\u1032\u103b\u1001\u1004\u1039\u1038\u101b\u101c\u1012\u1039\u1000\u102d\u102f\u103b\u1019\u1004\u1039\u108f\u102d\u102f\u1004\u1039\u101b\u1014\u1039\u1021\u1010\u103c\u1000\u1039 \u1016\u102f\u1014\u1039\u1038\u1000\u102d\u102f Reboot \u101c\u102f\u1015\u1039\u101b\u1014\u1039\u101c\u102d\u102f\u1015\u102b\u101e\u100a\u1039\u104b")).PopAll();
// This message has a single REBOOT button, and the reboot command below runs once the dialog
// returns.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._textbuilder.getObject()),BA.ObjectToCharSequence(""),"REBOOT","","",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
mostCurrent._suprocess.Execute("reboot");
continue;
}
}
}
}
}
/**
 * Starts the root check as a resumable routine, so the sleep and su acquisition do not run inline
 * in _activity_create.
 */
public static void  _checkroot() throws Exception{
ResumableSub_checkRoot rsub = new ResumableSub_checkRoot(null);
rsub.resume(processBA, null);
}
/**
 * State 0 shows a non-cancelable dialog telling the user to grant root, then sleeps 1000 ms. State
 * 1 acquires su, records _hasroot, dismisses the dialog and updates the controls.
 */
public static class ResumableSub_checkRoot extends BA.ResumableSub {
main parent;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;

public ResumableSub_checkRoot(main parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0: {
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_builder.Initialize(mostCurrent.activityBA,"");
_builder.Theme(_builder.THEME_LIGHT);
mostCurrent._textbuilder.Initialize();
// Three segments are appended, each with its own spans. The trailing Pops close exactly the spans
// that segment opened (three here, four in the bold line), so the next segment starts unstyled.
mostCurrent._textbuilder.Typeface(_typefaceregular.getObject()).Color(anywheresoftware.b4a.keywords.Common.Colors.DarkGray).Size((int) (13)).Append(BA.ObjectToCharSequence("\u101a\u1001\u102f Application \u1000\u102d\u102f\u1021\u101e\u1036\u102f\u1038\u103b\u1015\u1033\u101b\u1014\u1039\u1021\u1010\u103c\u1000\u1039\nROOT \u101c\u102f\u1015\u1039\u1011\u102c\u1038\u101b\u1014\u1039\u101c\u102d\u102f\u1021\u1015\u1039\u1015\u102b\u101e\u100a\u1039\u104b\n\n")).Pop().Pop().Pop();
mostCurrent._textbuilder.Typeface(_typefaceregular.getObject()).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (76),(int) (132),(int) (255))).Bold().Size((int) (16)).Append(BA.ObjectToCharSequence("#ROOT \u101b\u103d\u102d\u1019\u101b\u103d\u102d \u1005\u1005\u1039\u1031\u1006\u1038\u1031\u1014\u1015\u102b\u101e\u100a\u1039\u104b\n\n")).Pop().Pop().Pop().Pop();
mostCurrent._textbuilder.Typeface(_typefaceregular.getObject()).Color(anywheresoftware.b4a.keywords.Common.Colors.DarkGray).Size((int) (13)).Append(BA.ObjectToCharSequence("Root access \u1031\u1010\u102c\u1004\u1039\u1038\u101c\u102c\u101c\u103d\u103a\u1004\u1039 'Allow' / 'Grant' \u1000\u102d\u102f\u108f\u103d\u102d\u1015\u1039\u1031\u1015\u1038\u1015\u102b\u104b")).PopAll();
_builder.Content(BA.ObjectToCharSequence(mostCurrent._textbuilder.getObject()));
_builder.Cancelable(anywheresoftware.b4a.keywords.Common.False);
_builder.ContentGravity(_builder.GRAVITY_CENTER);
mostCurrent._progressdialog = _builder.Show();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
state = 1;
return;
}
case 1: {
state = -1;
// getAcquired reports whether a su process was obtained, and that alone sets _hasroot.
mostCurrent._suprocess = mostCurrent._su.Acquire(processBA,"su");
if (mostCurrent._suprocess.getAcquired()) { 
_hasroot = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("","Has Root",0);
 }else {
_hasroot = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("","No Root",0);
 };
// Dismissed only after _hasroot is known, so the controls update right as the dialog closes.
mostCurrent._progressdialog.Dismiss();
_disableifnoroot();
continue;
}
}
}
}
}
/**
 * Creates fresh wrapper objects on mostCurrent each time an instance is set up. It must run before
 * _activity_create, which initializes and adds these same objects.
 */
public static String  _globals() throws Exception{
mostCurrent._su = new com.datasteam.b4a.system.superuser.SuShell();
mostCurrent._fontspinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._changebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._textbuilder = new anywheresoftware.b4a.objects.CSBuilder();
mostCurrent._progressdialog = new de.amberhome.materialdialogs.MaterialDialogWrapper();
mostCurrent._suprocess = new com.datasteam.b4a.system.superuser.SuShell.SuProcess();
mostCurrent._adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
return "";
}
/**
 * Opens a fixed profile URI through _openurl.
 */
public static String  _lblfooter_click() throws Exception{
_openurl("fb://profile/000000000000000","");
return "";
}
/**
 * Tries to view _url with an ACTION_VIEW intent. If starting it throws, for example because no app
 * handles the scheme, it records the exception, opens _fallbackurl instead, then logs the recorded
 * exception.
 */
public static String  _openurl(String _url,String _fallbackurl) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_url);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
// fall back to the second address if the first cannot be opened
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_fallbackurl);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}

/**
 * Runs the process globals of this module and the starter module once per process. A failure is
 * rethrown unchecked, which aborts afterFirstLayout before activity_create is raised.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Loads the regular and bold typefaces from asset files whose names come from BA.__b, and resets
 * _hasroot before any root check runs.
 */
public static String  _process_globals() throws Exception{
_typefaceregular = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_typefaceregular.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.__b(new byte[]{}, 939300)));
_typefacebold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_typefacebold.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.__b(new byte[]{}, 1732)));
_hasroot = false;
return "";
}
/**
 * Without root, the spinner is disabled and the button is relabeled. The button stays enabled, so
 * a tap reaches btnChange's no-root branch and shows its explanation.
 */
public static String  _disableifnoroot() throws Exception{
if (_hasroot==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._fontspinner.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._changebutton.setText(BA.ObjectToCharSequence("Root \u1019\u101b\u103d\u102d\u1015\u102b"));
 };
return "";
}
/**
 * Joins the error lines, each followed by a newline, and logs the trimmed text. For example,
 * {"a","b"} builds "a\nb\n", which is logged as "a\nb"; an empty array logs an empty line.
 */
public static String  _su_command(String _output,String[] _error) throws Exception{
int _i = 0;
String _strerror = "";
for (_i = 0; _i < _error.length; _i++) {
_strerror = _strerror+_error[_i]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10));
 }
anywheresoftware.b4a.keywords.Common.LogImpl("",_strerror.trim(),0);
return "";
}
}
