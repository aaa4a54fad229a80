/*
 * Wires a dialog layout with two text views into DialogConfigIsdeleteFilesBinding. mapBindings
 * gathers the root LinearLayout and the two TextViews whose IDs sit in viewIdMap, and the private
 * constructor passes them on, then calls invalidateAll. The layout has no variables and zero
 * observed fields, so a rebind does no view work. dirtyFlags, guarded by the instance lock, only
 * records whether a rebind is pending.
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

public class DialogConfigIsdeleteFilesBindingImpl extends DialogConfigIsdeleteFilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The cancel ID maps to slot 1, which the constructor casts and passes as cancelButton;
        // slot 2 becomes confirmButton.
        viewIdMap.put(R.id.tv_config_del_cancel, 1);
        viewIdMap.put(R.id.tv_config_del_confirm, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DialogConfigIsdeleteFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private DialogConfigIsdeleteFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag of the root layout; setRootTag next attaches this binding to root
        // under its own key.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value works here. It replaces the all-ones initial value, and
            // hasPendingBindings stays true until executeBindings sets 0.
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
