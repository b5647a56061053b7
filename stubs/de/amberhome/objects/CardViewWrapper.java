// Stand-in for the card view library: a framed panel with rounded corners and an elevation.
package de.amberhome.objects;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class CardViewWrapper extends PanelWrapper {
    private final GradientDrawable frame = new GradientDrawable();

    @Override
    public void Initialize(BA ba, String eventName) {
        super.Initialize(ba, eventName);
        frame.setColor(Color.WHITE);
        frame.setStroke(1, Color.LTGRAY);
        view.setBackground(frame);
        view.setClipToOutline(true);
    }

    public void setCornerRadius(float radius) {
        frame.setCornerRadius(radius);
    }

    public void setElevation(float elevation) {
        view.setElevation(elevation);
    }
}
