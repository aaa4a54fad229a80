/*
 * Binds the ReadBakProgress layout, with a LinearLayout root, a progress bar and a status text.
 * mapBindings fills a three-slot array from the id table, and the private constructor casts slots
 * 1 and 2 into the base class. It then tags the root and requests a rebind. No variables or
 * observed fields exist, so executeBindings only resets the dirty flags.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ActivityConfigurationReadBakProgressBindingImpl extends ActivityConfigurationReadBakProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * pb_config_states takes slot 1 and tv_provisioning_status takes slot 2. These are the same
     * ids the ReadLoading binding maps, so both layouts expose the same pair of views.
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

    public ActivityConfigurationReadBakProgressBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots are needed: the root in slot 0 plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityConfigurationReadBakProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x2 and schedules a rebind, so hasPendingBindings is true until
        // the first executeBindings runs.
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
     * Overwritten with 0x2 by invalidateAll at the end of the constructor; this initializer itself
     * runs right after super returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a concurrent invalidateAll is
            // either seen before this reset or re-marks the binding after it.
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
        // No observable field is registered, so a field change never asks for a rebind.
        return false;
    }
}
