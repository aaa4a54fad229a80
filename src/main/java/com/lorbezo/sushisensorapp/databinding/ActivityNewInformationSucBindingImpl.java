/*
 * Links the sensor information layout to its abstract binding. A static table gives each id'd view
 * a fixed slot, the public constructor has the library walk the root into an array of that size,
 * and the private constructor casts each slot into its field. With no variables or observables,
 * the flag methods only track whether a rebind is pending, and a pass sets nothing on the views.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ActivityNewInformationSucBindingImpl extends ActivityNewInformationSucBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a slot from 1 to 11. For example, R.id.tv_eui goes to slot 4, which the private
     * constructor casts to TextView and passes as tvEui.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sushi_num, 1);
        sViewsWithIds.put(R.id.iv_refresh, 2);
        sViewsWithIds.put(R.id.tv_interval, 3);
        sViewsWithIds.put(R.id.tv_eui, 4);
        sViewsWithIds.put(R.id.tv_primary_gateway, 5);
        sViewsWithIds.put(R.id.tv_secondary_gateway, 6);
        sViewsWithIds.put(R.id.rg_status_screen, 7);
        sViewsWithIds.put(R.id.indicator_left, 8);
        sViewsWithIds.put(R.id.indicator_middle, 9);
        sViewsWithIds.put(R.id.indicator_right, 10);
        sViewsWithIds.put(R.id.vp_status_screen, 11);
    }
    // views
    private final LinearLayout mRootLayout;

    public ActivityNewInformationSucBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: root slot 0, 11 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNewInformationSucBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass argument order, and a view of another type under a
        // listed id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero value means a rebind is pending. It starts at -1, becomes 0x2 once invalidateAll
     * runs and returns to 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing share one lock, so an invalidateAll landing after the swap leaves a
        // nonzero value for the next pass.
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
