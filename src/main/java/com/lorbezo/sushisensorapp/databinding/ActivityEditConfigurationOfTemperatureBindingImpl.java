/*
 * Binds the temperature configuration layout to the typed fields of its parent. A static
 * id-to-slot table guides one walk of the view tree. The resulting array is cast into the parent's
 * twelve views, and the root LinearLayout is kept in slot 0. A dirty-flag word, guarded by the
 * instance lock, tracks whether a binding pass is due. invalidateAll sets it and schedules a
 * rebind, and executeBindings resets it.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ActivityEditConfigurationOfTemperatureBindingImpl extends ActivityEditConfigurationOfTemperatureBinding {

    /**
     * Null since the layout includes no bound sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot. For example, the second measurement switch maps to
        // 8, and the private constructor casts that slot to Switch. Slot 0 is reserved for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_temperature_config_content, 1);
        sViewsWithIds.put(R.id.et_temperature_config_tag_name, 2);
        sViewsWithIds.put(R.id.tv_temperature_config_sensor_type, 3);
        sViewsWithIds.put(R.id.rl_temperature_config_interval, 4);
        sViewsWithIds.put(R.id.tv_temperature_config_interval_unit, 5);
        sViewsWithIds.put(R.id.tv_temperature_config_interval_value, 6);
        sViewsWithIds.put(R.id.switch_temperature_measurement_value_1, 7);
        sViewsWithIds.put(R.id.switch_temperature_measurement_value_2, 8);
        sViewsWithIds.put(R.id.rl_temperature_config_extend_configuration, 9);
        sViewsWithIds.put(R.id.rl_temperature_config_device_information, 10);
        sViewsWithIds.put(R.id.btn_temperature_config_save, 11);
        sViewsWithIds.put(R.id.btn_temperature_config_write, 12);
    }
    // views
    private final LinearLayout mRootLayout;

    /**
     * The slot count must exceed the highest index in sViewsWithIds, or the walk has no place to
     * store that view.
     */
    public ActivityEditConfigurationOfTemperatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: root slot 0, 12 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Forwards slots 1 to 12 to the parent in declaration order. A layout view that does not match
     * its cast throws ClassCastException here.
     */
    private ActivityEditConfigurationOfTemperatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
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
        // Drops the root's layout tag, and setRootTag then records this binding on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Placed after every assignment, so a scheduled rebind never sees unset fields.
        invalidateAll();
    }

    /**
     * Initialised to all bits set, so the binding reports pending work even before invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one synchronized block stops a concurrent invalidateAll
        // from slipping in between.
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
                // A non-zero value is enough for hasPendingBindings to return true.
                mDirtyFlags = 0x2L;
        }
        // Requests the pass outside the lock. That pass ends in executeBindings, which clears the
        // flags.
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
