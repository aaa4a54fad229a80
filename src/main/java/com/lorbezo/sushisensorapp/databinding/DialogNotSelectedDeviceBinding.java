/*
 * Gives typed access to the one confirm text view of a dialog layout, set once through the
 * constructor by a concrete subclass.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNotSelectedDeviceBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmButton;

    /**
     * Only the view is stored here; the rest goes to ViewDataBinding.
     */
    protected DialogNotSelectedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }

}
