/*
 * Binds a dialog layout to its two text views. The public constructor has mapBindings walk the
 * inflated tree into a three-slot array, the private constructor passes the slots to the base
 * class, and invalidateAll schedules a pass. A dirty-flag long, read and written under the
 * instance lock, is nonzero while a pass is pending. executeBindings only clears it, as no
 * variables or observed fields exist.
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

public class DialogConfigIsDifferentFilesBindingImpl extends DialogConfigIsDifferentFilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each value is the array slot mapBindings fills, so this view arrives as bindings[1] and
        // becomes firstTextView.
        viewIdMap.put(R.id.tv_config_def_cancel, 1);
        viewIdMap.put(R.id.tv_config_def_confirm, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DialogConfigIsDifferentFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is slot 0 for the root plus the two mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private DialogConfigIsDifferentFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Copies and zeroes the flags in one locked step, so hasPendingBindings turns false after a
     * pass.
     */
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
