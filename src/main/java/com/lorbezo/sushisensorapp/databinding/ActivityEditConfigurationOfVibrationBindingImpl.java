/*
 * Binds the vibration configuration layout to its parent's eleven typed fields. A static table of
 * view ids to slots guides one walk of the view tree. Slot 0 of the resulting array holds the root
 * LinearLayout, and slots 1 to 11 are cast into the parent. A synchronized dirty-flag word marks
 * pending bindings. invalidateAll raises it and requests a rebind, and executeBindings lowers it.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ActivityEditConfigurationOfVibrationBindingImpl extends ActivityEditConfigurationOfVibrationBinding {

    /**
     * Null because no bound sub-layouts are included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns each id a slot. With one switch at 7, the extend row takes 8 and the write
        // button 11, one lower than on the temperature form.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.et_tag_name, 2);
        sViewsWithIds.put(R.id.tv_sensor_type, 3);
        sViewsWithIds.put(R.id.rl_config_time, 4);
        sViewsWithIds.put(R.id.tv_interval_unit, 5);
        sViewsWithIds.put(R.id.tv_interval, 6);
        sViewsWithIds.put(R.id.switch_axis_z, 7);
        sViewsWithIds.put(R.id.rl_config_extend, 8);
        sViewsWithIds.put(R.id.rl_device_information, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
        sViewsWithIds.put(R.id.btn_write, 11);
    }
    // views
    private final LinearLayout mRootLayout;

    /**
     * The count of 12 must stay one above the highest slot, 11, or the last view has nowhere to
     * go.
     */
    public ActivityEditConfigurationOfVibrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: root slot 0, 11 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots 1 to 11 to the parent in field order. A view of another type in any slot throws
     * ClassCastException at its cast.
     */
    private ActivityEditConfigurationOfVibrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Removes the root's layout tag, and setRootTag then attaches this binding to the root
        // view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Comes after all fields are set, so a scheduled pass finds them ready.
        invalidateAll();
    }

    /**
     * Begins as -1, all bits set, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap happens in one locked block, so a parallel invalidateAll cannot be wiped out
        // unseen.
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
                // Any non-zero value keeps hasPendingBindings returning true.
                mDirtyFlags = 0x2L;
        }
        // Issued outside the lock. It leads to executeBindings, which resets the flags.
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
