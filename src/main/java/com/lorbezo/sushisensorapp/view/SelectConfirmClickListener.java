/*
 * Confirm handler for a wheel-picker dialog: reports the item at the wheel's current position,
 * then closes the dialog.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.view.View;

import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.widget.loopview.LoopView;

import java.util.List;

final class SelectConfirmClickListener implements View.OnClickListener {
    SelectConfirmClickListener(DialogHelper.SelectionCallback selectionCallback, List list, LoopView loopView, Dialog dialog) {
        this.callback = selectionCallback;
        this.items = list;
        this.loopView = loopView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.SelectionCallback callback = this.callback;
        // Nothing is reported when the callback or list is null or the list is empty, but the
        // dialog still closes.
        if (!(callback == null || this.items == null)) {
            if (this.items.size() > 0) {
                // The wheel's index picks the item, so index 1 of three passes the second; every
                // item must be a SelectBean, or the cast throws.
                callback.onSelect((SelectBean) this.items.get(this.loopView.getSelectedItem()));
            }
        }
        this.dialog.dismiss();
    }

    final DialogHelper.SelectionCallback callback;
    final List items;
    final LoopView loopView;
    final Dialog dialog;
}
