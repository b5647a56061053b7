package com.sytetix.munichanger;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

// The phone's part under Robolectric: starts the app as the launcher does, runs its clock, answers its dialogs.
class Device {
    static main start() {
        main.processBA = null; // each start is a new process
        main.isFirst = true;
        main activity = Robolectric.buildActivity(main.class).setup().get();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service != null)
            Robolectric.buildService(starter.class, service).create().startCommand(0, 1);
        wait(50);
        return activity;
    }

    static void wait(int milliseconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    // clicks a button of the message box that shows after the given time, noting its caption
    static void answer(int button, int afterMilliseconds, List<CharSequence> captions) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            TextView b = ShadowAlertDialog.getLatestAlertDialog().getButton(button);
            captions.add(b.getText());
            b.performClick();
        }, afterMilliseconds);
    }

    static void texts(View view, List<CharSequence> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE)
            into.add(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts(((ViewGroup) view).getChildAt(i), into);
    }
}
