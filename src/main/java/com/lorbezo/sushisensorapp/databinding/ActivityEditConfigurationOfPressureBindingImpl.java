/*
 * Binds the pressure configuration screen's layout to typed view references. A static table maps
 * view ids to slots, one walk of the view tree fills an array from it, and the array is cast slot
 * by slot into the parent's final fields. A dirty-flag word records whether a binding pass is
 * pending. The public constructor builds the array the private one consumes. invalidateAll marks
 * work and schedules a rebind, and executeBindings takes the flags back to zero.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ActivityEditConfigurationOfPressureBindingImpl extends ActivityEditConfigurationOfPressureBinding {

    /**
     * Null because the layout has no bound sub-layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array. For example, the save
        // button's id maps to 11, which the private constructor casts to Button. Slot 0 is left
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_pressure_config, 1);
        sViewsWithIds.put(R.id.et_pressure_config_tag_name, 2);
        sViewsWithIds.put(R.id.tv_pressure_config_sensor_type, 3);
        sViewsWithIds.put(R.id.rl_pressure_config_interval, 4);
        sViewsWithIds.put(R.id.tv_pressure_config_interval_unit, 5);
        sViewsWithIds.put(R.id.tv_pressure_config_interval_value, 6);
        sViewsWithIds.put(R.id.switch_configuration_pressure, 7);
        sViewsWithIds.put(R.id.switch_configuration_press_temperature, 8);
        sViewsWithIds.put(R.id.rl_configuration_pressure_more, 9);
        sViewsWithIds.put(R.id.rl_pressure_config_device_information, 10);
        sViewsWithIds.put(R.id.btn_pressure_config_save, 11);
        sViewsWithIds.put(R.id.btn_pressure_config_write, 12);
    }
    // views
    private final LinearLayout mRootLayout;

    public ActivityEditConfigurationOfPressureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: root slot 0, 12 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Hands slots 1 to 12 to the parent in field order. A view whose type differs from its cast,
     * such as a slot-1 view that is not a ScrollView, fails here with ClassCastException.
     */
    private ActivityEditConfigurationOfPressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every field is already set when a rebind is scheduled.
        invalidateAll();
    }

    /**
     * Starts with every bit set, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a concurrent invalidateAll from being lost
        // between the two steps.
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
                // Any non-zero value keeps hasPendingBindings true until executeBindings clears
                // it.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. It schedules a pass that ends in executeBindings.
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
