/*
 * Binds the temperature device-information screen: one walk of the inflated tree fills a six-slot
 * array, the root in slot 0 and five text views found by id in slots 1 to 5, and the private
 * constructor casts slots 1 to 5 into the parent's five TextView fields in order. Nothing is bound
 * to data, so the flag methods only mark a rebind pending at construction and clear it when the
 * pass runs.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ActivityDeviceInformationOfTemperatureBindingImpl extends ActivityDeviceInformationOfTemperatureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_information_eui, 1);
        sViewsWithIds.put(R.id.tv_rf_module_ms_code, 2);
        sViewsWithIds.put(R.id.tv_rf_module_serial_no, 3);
        sViewsWithIds.put(R.id.tv_measurement_module_ms_code, 4);
        // All five targets are TextViews, so these slot numbers are the only thing tying each id
        // to its field; a wrong number shows the wrong value with no error.
        sViewsWithIds.put(R.id.tv_measurement_module_serial_no, 5);
    }
    // views
    private final LinearLayout mRootLayout;

    public ActivityDeviceInformationOfTemperatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: root slot 0, 5 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceInformationOfTemperatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class to watch no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock so an invalidateAll from another thread cannot be erased
            // between the read and the reset.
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
