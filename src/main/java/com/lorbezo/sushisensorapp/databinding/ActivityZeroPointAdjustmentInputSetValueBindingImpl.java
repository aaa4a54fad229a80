/*
 * Binds the set-value input layout: a LinearLayout root with six id-mapped views, which are two
 * TextViews, an EditText, a TextView and two Buttons, and no variables or expressions. mapBindings
 * fills a seven-slot array from the inflated tree. The private constructor casts slots 1 to 6 into
 * the base fields, and invalidateAll schedules a first pass that only clears the dirty flags.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ActivityZeroPointAdjustmentInputSetValueBindingImpl extends ActivityZeroPointAdjustmentInputSetValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order matches the cast order below: current value 1, unit 2, set-value field 3, its
        // unit 4, write 5, clear adjustment 6.
        sViewsWithIds.put(R.id.zero_point_input_tv_current_value, 1);
        sViewsWithIds.put(R.id.zero_point_input_tv_current_unit, 2);
        sViewsWithIds.put(R.id.zero_point_input_et_set_value, 3);
        sViewsWithIds.put(R.id.zero_point_input_tv_set_value_unit, 4);
        sViewsWithIds.put(R.id.zero_point_input_btn_write, 5);
        sViewsWithIds.put(R.id.zero_point_input_btn_clear_adjustment, 6);
    }
    // views
    private final LinearLayout mRootLayout;

    public ActivityZeroPointAdjustmentInputSetValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: root slot 0, 6 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityZeroPointAdjustmentInputSetValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must be an EditText, or this cast fails at run time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        // This cast fails unless the layout's top view is a LinearLayout.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts fully set, so hasPendingBindings is true even before the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, so a concurrent invalidateAll either falls
        // into this pass or survives for the next one.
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
    /**
     * Sets only the invalidate-all bit and asks for a rebind, which runs executeBindings on a
     * later frame instead of now.
     */
    @Override
    public void invalidateAll() {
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
