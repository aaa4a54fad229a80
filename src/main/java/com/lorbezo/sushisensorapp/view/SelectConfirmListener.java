/*
 * Save-button handler for the item picker: it takes the LoopView's selected index, passes the item
 * at that index in items to the callback and then dismisses the dialog. items must be in the same
 * order as the labels given to the wheel, because the index is used as is.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.view.View;

import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.widget.loopview.LoopView;

import java.util.List;

final class SelectConfirmListener implements View.OnClickListener {
    final DialogHelper.SelectionCallback callback;
    final List items;
    final LoopView loopView;
    final Dialog dialog;

    SelectConfirmListener(DialogHelper.SelectionCallback callback, List items, LoopView loopView, Dialog dialog) {
        this.callback = callback;
        this.items = items;
        this.loopView = loopView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // A null callback, an empty list or a negative index does nothing and the dialog stays
            // open. Any exception, such as an index past the end of the list, is logged and also
            // leaves the dialog open.
            if (callback != null && items.size() > 0) {
                int selectedItem = loopView.getSelectedItem();
                if (selectedItem >= 0) {
                    callback.onSelect((SelectBean) items.get(selectedItem));
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            FileLogger.logError("TAG", e.toString());
        }
    }
}
