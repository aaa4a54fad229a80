/*
 * Click listener that dismisses the dialog given to its constructor, whichever view was clicked.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {
    DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

    final Dialog dialog;
}
