// Stand-in for the material dialogs library's dialog.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;

public class MaterialDialogWrapper {
    private AlertDialog dialog;

    public MaterialDialogWrapper() {
    }

    MaterialDialogWrapper(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void Dismiss() {
        dialog.dismiss();
    }
}
