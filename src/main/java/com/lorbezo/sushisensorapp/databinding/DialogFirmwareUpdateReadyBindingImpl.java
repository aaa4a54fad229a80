/*
 * Binds a dialog layout with four text views to DialogFirmwareUpdateReadyBinding. The public
 * constructor has mapBindings place the root and the four IDs from viewIdMap into a five-slot
 * array. The private constructor passes the slots to the base class in its parameter order, which
 * differs from the slot order. A lock-guarded dirty-flag long tracks whether a pass is pending,
 * and a pass only clears it.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class DialogFirmwareUpdateReadyBindingImpl extends DialogFirmwareUpdateReadyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 and 2 hold the version texts and slots 3 and 4 hold the buttons; the constructor
        // reorders them.
        viewIdMap.put(R.id.dialog_firmware_current_version, 1);
        viewIdMap.put(R.id.dialog_firmware_new_version, 2);
        viewIdMap.put(R.id.dialog_firmware_cancel, 3);
        viewIdMap.put(R.id.dialog_firmware_confirm, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DialogFirmwareUpdateReadyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private DialogFirmwareUpdateReadyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is cancel, confirm, current, new, so bindings[3] (dialog_firmware_cancel)
        // becomes cancelButton and bindings[1] becomes currentVersionText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll left the
            // flags at 0x2.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so none is ever set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
