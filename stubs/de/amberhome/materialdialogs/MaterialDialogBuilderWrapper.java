// Stand-in for the material dialogs library's builder: it hands on to Android's AlertDialog.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MaterialDialogBuilderWrapper {
    public final int THEME_LIGHT = android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    public final int GRAVITY_CENTER = Gravity.CENTER;
    private BA ba;
    private int theme, contentGravity = Gravity.START;
    private CharSequence content;
    private boolean cancelable = true;

    /**
     * The event name is ignored in this stub, so no button events are raised, unlike the material
     * dialogs library.
     */
    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
    }

    public void Theme(int theme) {
        this.theme = theme;
    }

    public void Content(CharSequence content) {
        this.content = content;
    }

    public void ContentGravity(int gravity) {
        contentGravity = gravity;
    }

    public void Cancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public MaterialDialogWrapper Show() {
        TextView text = new TextView(ba.context);
        int pad = Common.DipToCurrent(24);
        text.setPadding(pad, pad, pad, pad);
        text.setText(content);
        text.setGravity(contentGravity);
        AlertDialog dialog = new AlertDialog.Builder(ba.context, theme).setView(text).setCancelable(cancelable).show();
        return new MaterialDialogWrapper(dialog);
    }
}
