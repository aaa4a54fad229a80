/*
 * Binds the SelectModel layout, a LinearLayout root with two buttons. mapBindings fills a
 * three-slot array from the id table, and the private constructor casts slots 1 and 2 to Button
 * for the base class. It then tags the root and requests a first rebind. With no variables or
 * observed fields, executeBindings only resets the dirty flags.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ActivityConfigurationSelectModelBindingImpl extends ActivityConfigurationSelectModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * btn_config_back_to_cloud maps to slot 1 and btn_config_back_to_phone to slot 2; slot 0 is
     * kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.btn_config_back_to_cloud, 1);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.btn_config_back_to_phone, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    public ActivityConfigurationSelectModelBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityConfigurationSelectModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches parameter order here: slot 1 becomes the cloud button and slot 2 the
        // phone button. Swapping them would still compile, since both are Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Throws ClassCastException unless the layout's root is a LinearLayout.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with 0x2 and schedules a rebind.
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
     * Replaced with 0x2 by invalidateAll at the end of the constructor; Java applies this
     * initializer right after super returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step shared with invalidateAll, so a
            // request arriving during a rebind is kept.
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
