// Stand-in for the B4A runtime's view wrapper base: a view with an event name raises <name>_click.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> {
    public static int lastId;
    protected T view;

    protected void innerInitialize(BA ba, String eventName, T view) {
        this.view = view;
        if (eventName.length() > 0)
            view.setOnClickListener(v -> ba.raiseEventFromUI(v, eventName.toLowerCase(BA.cul) + "_click"));
    }

    public T getObject() {
        return view;
    }

    public void setBackground(Drawable background) {
        view.setBackground(background);
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    // before the first layout a view's size is the one it was added with
    public int getWidth() {
        return view.getLayoutParams().width;
    }

    public int getHeight() {
        return view.getLayoutParams().height;
    }
}
