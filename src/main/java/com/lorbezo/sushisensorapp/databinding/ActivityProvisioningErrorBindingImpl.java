/*
 * Binds the provisioning failure layout to its abstract class. The library walks the root into a
 * two-slot array, the try-again Button is cast from slot 1, and the root LinearLayout from slot 0.
 * With nothing to evaluate, the flag methods only say whether a rebind is pending, and a pass just
 * resets them.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ActivityProvisioningErrorBindingImpl extends ActivityProvisioningErrorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.btn_provisioning_try_again is the only entry, at slot 1, so the array size passed
        // below is 2.
        sViewsWithIds.put(R.id.btn_provisioning_try_again, 1);
    }
    // views
    private final LinearLayout mRootLayout;

    public ActivityProvisioningErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: root slot 0, 1 id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityProvisioningErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        // A top element other than LinearLayout would make this slot 0 cast throw.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // This comes last so a rebind is requested only after every field holds its view.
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
        // Setting a nonzero value makes hasPendingBindings true until the next executeBindings
        // resets it to 0.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so none is ever set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound here.
        return false;
    }
}
