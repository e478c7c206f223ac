/*
 * Takes over the positive button of a shown AlertDialog, so pressing it runs the given listener
 * and leaves the dialog open.
 */
package org.velladex.gameapp.common;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A builder's buttons close their dialog once the listener returns. The edit dialogs close
 * themselves only when a check passes, so their Submit button is taken over after show().
 */
public class SubmitDialog {

    public static void keepOpenOnSubmit(final AlertDialog dialog, final DialogInterface.OnClickListener submitListener) {
        // getButton returns null before show(). The listener must dismiss the dialog itself when
        // its check passes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
    }
}
