/*
 * Builds the extended edit binding. mapBindings walks the root and fills a 30-slot array: slot 0
 * gets the root and slots 1 to 29 get the views whose ids appear in sViewsWithIds. The private
 * constructor casts each slot to the type the base constructor expects and passes the slots in
 * that constructor's parameter order. It then clears the root's tag, registers the binding on the
 * root and forces a first rebind. With no variables and no observed fields, executeBindings only
 * clears the dirty flags.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ActivityConfigurationEditExtendBindingImpl extends ActivityConfigurationEditExtendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers follow the order the ids are put here, from 1 to 29. Adding a view means a new
     * slot number, a larger count in mapBindings and a matching cast in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.tv_config_xyz, 1);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.sw_config_xyz, 2);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.tv_config_x, 3);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.sw_config_x, 4);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.tv_config_y, 5);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.sw_config_y, 6);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.rl_config_angle, 7);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.degree, 8);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.tv_config_xyangle, 9);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.right_icon, 10);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.rl_high_speed_mode_container, 11);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.sw_high_speed_mode, 12);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.high_speed_split_line, 13);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.rl_config_lora_sub_band, 14);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.tv_lora_sub_band, 15);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.lora_sub_band_right_icon, 16);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.more_line_lora_sub_band, 17);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.rl_acceleration, 18);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.tv_acceleration_unit, 19);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.acceleration_right_icon, 20);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.more_line_acceleration, 21);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.rl_velocity, 22);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.tv_velocity_unit, 23);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.velocity_right_icon, 24);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.more_line_velocity, 25);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.rl_temperature, 26);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.tv_temperature_unit, 27);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.temperature_right_icon, 28);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.more_line_temperature, 29);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    public ActivityConfigurationEditExtendBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 30 is the array size: the root plus the 29 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityConfigurationEditExtendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, the first parameter,
        // accelerationIcon, takes slot 20 (acceleration_right_icon), xyzSwitch takes slot 2
        // (sw_config_xyz), and velocityIcon takes slot 24. A wrong index either throws
        // ClassCastException or quietly binds a view of the same type to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[12]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            );
        // This cast throws if the root of the layout is not a LinearLayout.
        this.rootView = (LinearLayout) bindings[0];
        // Clears any tag left on the root view after mapping, before setRootTag stores this
        // binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned. It sets the dirty flag to 0x2 and
        // schedules executeBindings.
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
     * Field initializers run after super returns, so this all-ones value is in place only until
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the same lock as invalidateAll means an invalidation made during a rebind is not
        // lost: it sets the flag again after this reset.
        synchronized(this) {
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
        // Returns false because no observable field is registered; the local field count given to
        // the base is 0.
        return false;
    }
}
