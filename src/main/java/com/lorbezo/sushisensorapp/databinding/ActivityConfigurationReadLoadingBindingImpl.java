/*
 * Binds the ReadLoading layout, whose LinearLayout root holds a progress bar and a status text.
 * mapBindings fills three slots, and the private constructor hands slots 1 and 2 to the base
 * class. It then clears the root's tag, registers the binding and forces a first rebind. The
 * layout declares no variables or observed fields, so executeBindings only resets the dirty flags.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ActivityConfigurationReadLoadingBindingImpl extends ActivityConfigurationReadLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Uses the same two ids as the ReadBakProgress binding: pb_config_states in slot 1 and
     * tv_provisioning_status in slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.pb_config_states, 1);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.tv_provisioning_status, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    public ActivityConfigurationReadLoadingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the array length: the root in slot 0 plus two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityConfigurationReadLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The cast requires the layout's root to be a LinearLayout; any other type throws.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 0x2 and schedules a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Java runs this initializer once super returns, and invalidateAll then replaces the value
     * with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps an invalidation made during the rebind
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
