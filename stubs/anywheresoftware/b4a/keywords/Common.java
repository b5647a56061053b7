// Stand-in for the B4A runtime's keywords (Common) and its File, Colors, Gravity and DialogResponse objects.
package anywheresoftware.b4a.keywords;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static float Density = 1;
    public static final File File = new File();
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();

    public static class File {
        private static final String ASSETS = "AssetsDir";

        public String getDirAssets() {
            return ASSETS;
        }

        public String getDirInternalCache() {
            return BA.applicationContext.getCacheDir().toString();
        }

        public String Combine(String dir, String name) {
            return new java.io.File(dir, name).toString();
        }

        public void WriteString(String dir, String name, String text) throws IOException {
            try (OutputStream out = new FileOutputStream(new java.io.File(dir, name))) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            }
        }

        public void Copy(String dirSource, String nameSource, String dirTarget, String nameTarget) throws IOException {
            try (InputStream in = ASSETS.equals(dirSource) ? BA.applicationContext.getAssets().open(nameSource)
                    : new FileInputStream(new java.io.File(dirSource, nameSource));
                 OutputStream out = new FileOutputStream(new java.io.File(dirTarget, nameTarget))) {
                in.transferTo(out);
            }
        }
    }

    public static class Colors {
        public final int White = Color.WHITE, Gray = Color.GRAY, DarkGray = Color.DKGRAY, Magenta = Color.MAGENTA, Green = Color.GREEN;

        public int RGB(int r, int g, int b) {
            return Color.rgb(r, g, b);
        }

        public int ARGB(int a, int r, int g, int b) {
            return Color.argb(a, r, g, b);
        }
    }

    public static class Gravity {
        public final int CENTER = android.view.Gravity.CENTER, TOP = android.view.Gravity.TOP,
                CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
    }

    public static class DialogResponse {
        public final int POSITIVE = DialogInterface.BUTTON_POSITIVE, CANCEL = DialogInterface.BUTTON_NEUTRAL,
                NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    }

    /**
     * Holds only Height and Scale. B4A's LayoutValues also carries Width and
     * ApproximateScreenSize.
     */
    public static class LayoutValues {
        public int Height;
        public float Scale;
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static List<Object> ArrayToList(Object[] items) {
        return Arrays.asList(items);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    /**
     * The id and color arguments are ignored; B4A passes the color on to its log viewer.
     */
    public static void LogImpl(String id, String message, int color) {
        BA.LogInfo(message);
    }

    public static Exception LastException(BA ba) {
        return ba.sharedProcessBA.lastException;
    }

    // Starts the intent from the visible activity where there is one.
    public static void StartActivity(BA ba, Object intent) {
        WeakReference<BA> activityBA = ba.sharedProcessBA.activityBA;
        BA from = activityBA != null && activityBA.get() != null ? activityBA.get() : ba;
        // Only an Intent is accepted here, through the cast. B4A's StartActivity also takes a
        // module's name or class.
        from.context.startActivity((Intent) intent);
    }

    public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
        BA.handler.postDelayed(() -> {
            try {
                sub.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, milliseconds);
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox.show(message, title, "OK", "", "", null, ba);
    }

    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        return Msgbox.show(message, title, positive, cancel, negative, icon, ba);
    }
}
