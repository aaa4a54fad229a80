/*
 * Builds the start screen binding from a view tree that is already inflated. A static table maps
 * view ids to slots, mapBindings walks the tree once to fill a nineteen-slot array, and the
 * private constructor casts each slot to its widget type and hands it to the base class. The root
 * LinearLayout sits in slot 0. There are no variables or observed fields, so the dirty flag only
 * records that a binding pass is pending: requestRebind schedules the pass and executeBindings
 * just clears the flag.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ActivityStartBindingImpl extends ActivityStartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 18 and slot 0 is
     * kept for the root, which gives the array size of 19 used below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 1);
        sViewsWithIds.put(R.id.cv_start_provisioning, 2);
        sViewsWithIds.put(R.id.provisionning_1, 3);
        sViewsWithIds.put(R.id.iv_provisioning, 4);
        sViewsWithIds.put(R.id.tv_provisioning_text, 5);
        sViewsWithIds.put(R.id.tv_provisioning_time_left, 6);
        sViewsWithIds.put(R.id.cv_start_configuration, 7);
        sViewsWithIds.put(R.id.iv_configuration, 8);
        sViewsWithIds.put(R.id.cv_start_loop_check, 9);
        sViewsWithIds.put(R.id.iv_loop_check, 10);
        sViewsWithIds.put(R.id.cv_start_information, 11);
        sViewsWithIds.put(R.id.iv_information, 12);
        sViewsWithIds.put(R.id.cv_start_replace, 13);
        sViewsWithIds.put(R.id.iv_replace, 14);
        sViewsWithIds.put(R.id.cv_start_firmware_update, 15);
        sViewsWithIds.put(R.id.iv_firmware_update, 16);
        sViewsWithIds.put(R.id.cv_start_reset_device, 17);
        sViewsWithIds.put(R.id.iv_restart, 18);
    }
    // views
    private final LinearLayout mRootLayout;

    public ActivityStartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 19 is the highest slot in sViewsWithIds (18) plus one. A larger slot would
        // index past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the base constructor's parameters. For example, slot 7
        // (cv_start_configuration) becomes configurationCard, slot 1 (layout_head) becomes
        // provisioningDivider, and slot 3 (provisionning_1) becomes headLayout. A local field
        // count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root, which mapBindings found by its tag rather than by an id; clearing
        // the tag after mapping leaves it as a plain view.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and requests a pass, so a new binding reports pending bindings
        // until that pass runs.
        invalidateAll();
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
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
