/*
 * Starts the app in Robolectric on a phone-sized screen of 360 by 640 dp at xhdpi, prints every
 * text it shows and saves a picture of it. After the root check has run, start gathers the decor
 * view's texts through Device.texts. It then draws the same view into a bitmap of its own size and
 * writes that bitmap to target/screen.png.
 */
package com.sytetix.munichanger;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

// Starts the app as a phone would (README: mvn test -Dtest=Launcher [-Dsu.granted=true]); not a test.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {
    @Test
    public void start() throws Exception {
        // Sends Android log output to the console, so the app's own messages appear next to the
        // screen texts.
        ShadowLog.stream = System.out;
        main activity = Device.start();
        Device.wait(1500); // the root check runs to its end
        View screen = activity.getWindow().getDecorView();
        List<CharSequence> texts = new ArrayList<CharSequence>();
        Device.texts(screen, texts);
        for (CharSequence text : texts)
            System.out.println("screen: " + text);
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Pixels are really drawn here only because the class runs in the NATIVE graphics mode.
        screen.draw(new android.graphics.Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Log.i("Launcher", "screenshot: target/screen.png");
    }
}
