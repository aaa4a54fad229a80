/*
 * Builds the provisioning screen binding. Eight view ids map to slots 1 to 8, mapBindings fills a
 * nine-slot array with the root LinearLayout at slot 0, and the private constructor casts each
 * slot to the type the base constructor expects. invalidateAll marks the binding dirty and
 * schedules a pass, and executeBindings only clears the flag.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ActivityStartProvisioningBindingImpl extends ActivityStartProvisioningBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The primary layout, text and button take slots 1 to 3, and the secondary ones take slots 4
     * to 6. The provision button takes slot 7 and the time-left text slot 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_provision_cloud_name_primary, 1);
        sViewsWithIds.put(R.id.tv_provision_cloud_name_primary, 2);
        sViewsWithIds.put(R.id.btn_provision_cloud_name_primary, 3);
        sViewsWithIds.put(R.id.ll_provision_cloud_name_secondary, 4);
        sViewsWithIds.put(R.id.tv_provision_cloud_name_secondary, 5);
        sViewsWithIds.put(R.id.btn_provision_cloud_name_secondary, 6);
        sViewsWithIds.put(R.id.btn_provision_to_sensor, 7);
        sViewsWithIds.put(R.id.tv_provision_activate_time_left, 8);
    }
    // views
    private final LinearLayout mRootLayout;

    public ActivityStartProvisioningBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStartProvisioningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots for the base constructor. For example, the buttons come from slots 3,
        // 6 and 7 and the texts from 8, 2 and 5. A Button cast on a view of another class throws
        // here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Puts the binding into the pending state as soon as it is built.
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
        // Returns true while the flags are non-zero, that is, from construction or any
        // invalidateAll until executeBindings runs.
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
