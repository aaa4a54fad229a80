/*
 * Dismisses whichever dialog it is attached to, for any button, ignoring which one was pressed.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
