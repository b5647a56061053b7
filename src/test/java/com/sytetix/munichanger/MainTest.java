/*
 * Drives the app's main activity under Robolectric and checks the screen, the root check, the font
 * change, the footer link and the shell helpers. Each test starts a fresh activity through Device,
 * usually after setting the su.granted property that decides whether root is granted, and then
 * waits a second for the root check to end. Dialogs are answered ahead of time with Device.answer.
 * The root shell keeps each command in commands without running it, so the tests compare what
 * would have been sent. Shell output and errors are read back from the log under the B4A tag.
 */
package com.sytetix.munichanger;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Each Device.answer adds the label of the button it pressed. JUnit makes a new instance for
     * each test, so the list starts empty every time.
     */
    private final List<CharSequence> answered = new ArrayList<CharSequence>();

    @After
    public void refuseRoot() {
        // Acquire reads the property with Boolean.getBoolean, so clearing it means root is refused
        // for any later test that does not set it, such as the first test below.
        System.clearProperty("su.granted");
    }

    private static main startAndCheckRoot(boolean granted) {
        // The property has to be set before the activity starts, because that is when the root
        // check asks for root.
        System.setProperty("su.granted", String.valueOf(granted));
        main activity = Device.start();
        Device.wait(1000);
        return activity;
    }

    private static List<String> texts(main activity) {
        List<CharSequence> texts = new ArrayList<CharSequence>();
        Device.texts(activity.layout, texts);
        List<String> strings = new ArrayList<String>();
        for (CharSequence text : texts)
            strings.add(text.toString());
        return strings;
    }

    /**
     * Gives the newest B4A-tagged message. It throws IndexOutOfBoundsException if nothing has been
     * logged under that tag.
     */
    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("B4A");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void startShowsTheScreenAndTheRootCheckForASecond() {
        main activity = Device.start();
        Dialog rootCheck = ShadowDialog.getLatestDialog();
        assertTrue(rootCheck.isShowing());
        List<String> texts = texts(activity);
        // The heading is the first text and the developer footer is the last.
        assertTrue(texts.get(0).startsWith("mUnicode Font Changer"));
        assertTrue(texts.contains("Ad"));
        assertTrue(texts.get(texts.size() - 1).startsWith("Developed by"));
        assertEquals(5, activity._fontspinner.getObject().getCount());
        Device.wait(1000);
        assertFalse(rootCheck.isShowing());
    }

    @Test
    public void rootCheckDisablesTheSpinnerOnlyWithoutRoot() {
        main activity = startAndCheckRoot(true);
        assertTrue(activity._fontspinner.getObject().isEnabled());
        // With root the button has no text; without root it names the missing root.
        assertEquals("", activity._changebutton.getObject().getText().toString());
        activity = startAndCheckRoot(false);
        assertFalse(activity._fontspinner.getObject().isEnabled());
        assertTrue(activity._changebutton.getObject().getText().toString().startsWith("Root "));
    }

    @Test
    public void changeFontCopiesTheFontSendsTheCommandsInOrderAndReboots() throws Exception {
        main activity = startAndCheckRoot(true);
        File font = new File(activity.getCacheDir(), "font.ttf"); // staged in the app's own folder, no other app's
        // Index 3 is the entry whose font must end up in font.ttf, and its contents are compared
        // with three.ttf below.
        activity._fontspinner.getObject().setSelection(3);
        // Presses Continue on the confirmation dialog, with no delay.
        Device.answer(BUTTON_POSITIVE, 0, answered);
        activity._changebutton.getObject().performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Device.wait(500);
        // Presses REBOOT 1000 ms later. The next wait gives the progress dialog time to close.
        Device.answer(BUTTON_POSITIVE, 1000, answered);
        Device.wait(1000);
        assertFalse(progress.isShowing());
        assertEquals("[Continue, REBOOT]", answered.toString());
        // The expected commands are: remount /system writable, overwrite each existing font whose
        // name matches Zawgyi, zawgyi or Myanmar with the staged copy, then reboot. They must
        // arrive in this order, because Execute appends each one to commands.
        assertEquals(List.of("mount -o rw,remount /system",
                "ls /system/fonts/ | grep -E 'Zawgyi|zawgyi|Myanmar' | while read font; do if [ -e /system/fonts/$font ]; "
                        + "then cat " + font + " > /system/fonts/$font; fi; done;", "reboot"),
                activity._suprocess.commands);
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/three.ttf")), Files.readAllBytes(font.toPath()));
    }

    @Test
    public void changeFontSendsNothingOnCancelOrWithoutRoot() {
        main activity = startAndCheckRoot(true);
        // The neutral button cancels the confirmation. The two-second wait leaves time for any
        // delayed command, and none may arrive.
        Device.answer(BUTTON_NEUTRAL, 0, answered);
        activity._changebutton.getObject().performClick();
        Device.wait(2000);
        assertTrue(activity._suprocess.commands.isEmpty());
        activity = startAndCheckRoot(false);
        Device.answer(BUTTON_POSITIVE, 0, answered);
        activity._changebutton.getObject().performClick();
        // Cancel comes from the first activity's confirmation. OK comes from the Root Access
        // message that replaces the confirmation when root is refused.
        assertEquals("[Cancel, OK]", answered.toString());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Root Access"));
        assertTrue(activity._suprocess.commands.isEmpty());
    }

    @Test
    public void footerOpensTheProfileAndFallsBackWhenNothingCanShowIt() {
        main activity = startAndCheckRoot(false);
        // The footer is the layout's last child.
        TextView footer = (TextView) activity.layout.getChildAt(activity.layout.getChildCount() - 1);
        footer.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("fb://profile/000000000000000", started.getDataString());
        // no app on the phone views fb:// addresses; a viewer takes the fallback address, which has no scheme
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName viewer = new ComponentName("viewer", "viewer.View");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(viewer, view);
        footer.performClick();
        assertEquals("", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rootShellLogsItsErrorsAfterEachCommand() throws Exception {
        main activity = startAndCheckRoot(true);
        // Execute raises the command event with empty output and no errors, and the handler logs
        // an empty line.
        activity._suprocess.Execute("id");
        assertEquals("", lastLog());
        // The handler is called directly with padded errors. The log shows them trimmed at the
        // outer ends and joined by a newline.
        main._su_command("", new String[] {" first", "second "});
        assertEquals("first\nsecond", lastLog());
    }

    @Test
    public void nsoRunsTheCommandThroughSuAndReturnsItsExitCode() throws Exception {
        // Starting the activity sets up main.processBA, which _initialize needs.
        Device.start();
        nso shell = new nso();
        shell._initialize(main.processBA);
        // A command that succeeds returns exit code 0, and its output is logged line by line under
        // B4A.
        assertEquals(0, shell._runshellcommand("echo hello"));
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("hello")));
        // A failing command returns a nonzero code, and its error text, which names the path, is
        // the last log entry.
        assertNotEquals(0, shell._runshellcommand("ls /no/such/folder"));
        assertTrue(lastLog().contains("/no/such/folder"));
    }
}
