/*
 * Builds the extended temperature configuration binding from an inflated tree. Twenty-nine view
 * ids map to slots 2 to 30, mapBindings fills a thirty-one-slot array, and the private constructor
 * casts those slots to the base class's field types. Slot 0 holds the root LinearLayout and slot 1
 * a second LinearLayout that only this class keeps. Neither has an entry in the id table, so
 * mapBindings places them by their tags. With no variables or observed fields, the dirty flag only
 * records that a pass is pending, and executeBindings clears it without writing to any view.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ActivityTemperatureExtendConfigurationBindingImpl extends ActivityTemperatureExtendConfigurationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is skipped here because the inner LinearLayout takes it. The highest slot, 30, fixes
     * the array size at 31.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temp_line, 2);
        sViewsWithIds.put(R.id.temp_volt_line, 3);
        sViewsWithIds.put(R.id.rl_temperature_unit_container, 4);
        sViewsWithIds.put(R.id.iv_temperature_unit, 5);
        sViewsWithIds.put(R.id.tv_configuration_more_temp_unit_value, 6);
        sViewsWithIds.put(R.id.rl_temperature_V_unit_container, 7);
        sViewsWithIds.put(R.id.iv_temperature_V_unit, 8);
        sViewsWithIds.put(R.id.tv_configuration_more_V_unit_value, 9);
        sViewsWithIds.put(R.id.rl_temp_sensor1_type_container, 10);
        sViewsWithIds.put(R.id.iv_configuration_more_sensor_1_type, 11);
        sViewsWithIds.put(R.id.tv_configuration_more_sensor_1_type, 12);
        sViewsWithIds.put(R.id.tv_configuration_more_sensor_1_unit, 13);
        sViewsWithIds.put(R.id.tv_configuration_more_sensor_1_temp_value, 14);
        sViewsWithIds.put(R.id.tv_serial_no_1, 15);
        sViewsWithIds.put(R.id.et_configuration_more_sensor_1_serial_no_value, 16);
        sViewsWithIds.put(R.id.rl_temp_sensor2_type_container, 17);
        sViewsWithIds.put(R.id.iv_basic_configuration_thermocouple_type, 18);
        sViewsWithIds.put(R.id.tv_configuration_more_sensor_2_type, 19);
        sViewsWithIds.put(R.id.tv_configuration_more_sensor_2_unit, 20);
        sViewsWithIds.put(R.id.tv_configuration_more_sensor_2_temp_value, 21);
        sViewsWithIds.put(R.id.tv_serial_no_2, 22);
        sViewsWithIds.put(R.id.et_configuration_more_sensor_2_serial_no_value, 23);
        sViewsWithIds.put(R.id.rl_high_speed_mode_container, 24);
        sViewsWithIds.put(R.id.sw_high_speed_mode, 25);
        sViewsWithIds.put(R.id.high_speed_split_line, 26);
        sViewsWithIds.put(R.id.rl_config_lora_sub_band, 27);
        sViewsWithIds.put(R.id.lora_sub_band_right_icon, 28);
        sViewsWithIds.put(R.id.tv_lora_sub_band, 29);
        sViewsWithIds.put(R.id.lora_sub_band_right_line, 30);
    }
    // views
    private final LinearLayout mRootLayout;
    /**
     * Kept only as a private reference; no field in the base class exposes this layout.
     */
    private final LinearLayout mIncludedLayout;

    public ActivityTemperatureExtendConfigurationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is the highest mapped slot (30) plus one, so adding a view at slot 31 would mean
        // raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityTemperatureExtendConfigurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the matching base constructor parameter. For example, slot 16
        // (et_configuration_more_sensor_1_serial_no_value) becomes sensor1SerialNoValue, slot 25
        // (sw_high_speed_mode) becomes highSpeedModeSwitch, and slot 18 becomes
        // thermocoupleTypeIcon. A wrong cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[23]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Switch) bindings[25]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Its tag is cleared like the root's, since mapBindings found this view by its tag rather
        // than by an id.
        this.mIncludedLayout = (LinearLayout) bindings[1];
        this.mIncludedLayout.setTag(null);
        setRootTag(root);
        // Runs after both tags are cleared and the root tag is set, so the pass it schedules acts
        // on a fully built binding.
        invalidateAll();
    }
    /**
     * All bits are set at first; the invalidateAll call in the constructor then overwrites them
     * with 2.
     */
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
        // Reads the flags under the same lock that executeBindings and invalidateAll use, so it
        // never sees a half-finished update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Sets the flags before requestRebind, so the pending state is visible before the pass is
        // scheduled.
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
