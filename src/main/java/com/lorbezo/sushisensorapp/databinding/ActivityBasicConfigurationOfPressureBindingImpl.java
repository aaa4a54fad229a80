/*
 * Binds the pressure basic-configuration screen. At construction it walks the inflated view tree
 * once and collects the id-bearing views into a 23-slot array. It then hands them to the parent
 * binding as typed fields and tags the root so the binding can be found from it. No expressions or
 * variables are bound, so the flag methods only track whether a rebind is pending: invalidateAll
 * marks one and schedules it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ActivityBasicConfigurationOfPressureBindingImpl extends ActivityBasicConfigurationOfPressureBinding {

    /**
     * No included-layout table is passed, so mapBindings resolves only the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, here slots 6 through 22. The
     * constructor reads each slot by the same index, so a changed number here must be matched by
     * the cast that reads it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_pressure_unit_container, 6);
        sViewsWithIds.put(R.id.tv_pressure_unit, 7);
        sViewsWithIds.put(R.id.rl_pre_temperature_unit_container, 8);
        sViewsWithIds.put(R.id.tv_pre_temperature_unit, 9);
        sViewsWithIds.put(R.id.lora_sub_band_line, 10);
        sViewsWithIds.put(R.id.ll_config_lora_sub_band, 11);
        sViewsWithIds.put(R.id.rl_config_lora_sub_band, 12);
        sViewsWithIds.put(R.id.tv_lora_sub_band, 13);
        sViewsWithIds.put(R.id.tv_pressure_range, 14);
        sViewsWithIds.put(R.id.tv_pressure_range_unit, 15);
        sViewsWithIds.put(R.id.tv_pre_temperature_range, 16);
        sViewsWithIds.put(R.id.tv_pre_temperature_range_unit, 17);
        sViewsWithIds.put(R.id.rl_interval_container, 18);
        sViewsWithIds.put(R.id.tv_interval_hint, 19);
        sViewsWithIds.put(R.id.rl_high_speed_mode_container, 20);
        sViewsWithIds.put(R.id.sw_high_speed_mode, 21);
        sViewsWithIds.put(R.id.tv_high_speed_hint, 22);
    }
    // views
    private final LinearLayout mRootLayout;

    public ActivityBasicConfigurationOfPressureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 slots: root slot 0, 17 id-mapped views from 6 on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's type in the inflated layout, or construction throws
     * ClassCastException.
     */
    private ActivityBasicConfigurationOfPressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last five arguments repeat slots 6, 8, 10, 11 and 13, so each of those views reaches
        // the parent through two fields. No argument draws on slots 1 to 5.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.Switch) bindings[21]
            , (android.widget.TextView) bindings[22]
            // E, x, D, C and P are the rows the AU screen hides and shows in the order in which the
            // US screen names them: both unit rows, the sub-band line and row, the sub-band text.
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 holds the root, and this cast requires it to be a LinearLayout.
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read to place this view.
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view alone.
        setRootTag(root);
        // Comes last so that all fields are set before the first pass is requested.
        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2. Every later
     * read and write holds this object's lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * Takes and resets the flags in one locked step, so an invalidateAll that comes later
     * schedules a fresh pass. With no views to update, nothing follows.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * True from an invalidateAll until the next executeBindings, since only those two change the
     * flags after construction.
     */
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
     * Any nonzero value marks the binding as pending. requestRebind then schedules executeBindings
     * rather than running the update here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returning false tells the caller the variable id was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so none is ever set.
        return false;
    }

    /**
     * Returning false reports that the change needs no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound here.
        return false;
    }
}
