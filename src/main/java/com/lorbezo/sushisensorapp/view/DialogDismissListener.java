/*
 * Dialog button listener that dismisses whichever dialog reports the click and ignores which
 * button it was.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
