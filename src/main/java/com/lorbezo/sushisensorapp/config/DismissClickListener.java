/*
 * Handles a click on the store prompt: it sends the user to the app store, closes the prompt held
 * by the DeviceTypeChecker and then notifies the ConfirmCallback if one was given.
 */
package com.lorbezo.sushisensorapp.config;

import android.content.Context;
import android.view.View;

import com.lorbezo.sushisensorapp.callback.ConfirmCallback;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;

class DismissClickListener implements View.OnClickListener {
    final Context context;
    final ConfirmCallback listener;
    final DeviceTypeChecker checker;
    DismissClickListener(DeviceTypeChecker DeviceTypeChecker, Context context, ConfirmCallback listener) {
        this.checker = DeviceTypeChecker;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The store is opened before the prompt closes and before onConfirm runs.
        ChannelMaskUtils.openAppStore(context,"");
        // The checker's field is read at click time; it is assigned only after this listener is
        // built and the dialog is shown, so it is set by the time a click arrives.
        checker.dialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
