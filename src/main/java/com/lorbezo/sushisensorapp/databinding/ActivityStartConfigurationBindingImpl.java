/*
 * Binds the configuration start layout. Five view ids map to slots 1 to 5, mapBindings fills a
 * six-slot array with the root LinearLayout in slot 0, and the private constructor casts the slots
 * into the base class fields. With no variables or observed fields, invalidateAll only marks the
 * binding dirty and schedules a pass, and executeBindings ends that pass by clearing the flag.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ActivityStartConfigurationBindingImpl extends ActivityStartConfigurationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The largest slot here is 5, so six slots are requested below. A new id needs a new slot and
     * a larger count.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit, 1);
        sViewsWithIds.put(R.id.rv_config_startlist, 2);
        sViewsWithIds.put(R.id.ll_edit_visible, 3);
        sViewsWithIds.put(R.id.ib_read_configuration_button, 4);
        sViewsWithIds.put(R.id.ib_cloud_access_button, 5);
    }
    // views
    private final LinearLayout mRootLayout;

    public ActivityStartConfigurationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStartConfigurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the reverse of the table order, from slot 5 (ib_cloud_access_button)
        // first to slot 1 (tv_edit) last, to match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags non-zero, so hasPendingBindings returns true until the first pass.
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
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
