/*
 * Exposes a dialog layout's cancel and confirm text views and two version text views as final
 * fields, which a concrete subclass supplies through the constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFirmwareUpdateReadyBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView currentVersionText;
    @NonNull
    public final TextView newVersionText;

    /**
     * Parameter order is cancel, confirm, current version, new version; each view lands in the
     * field of its position.
     */
    protected DialogFirmwareUpdateReadyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton
        , TextView confirmButton
        , TextView currentVersionText
        , TextView newVersionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.currentVersionText = currentVersionText;
        this.newVersionText = newVersionText;
    }

}
