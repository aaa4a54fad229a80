/*
 * Binds the clear-adjustment instruction layout, whose LinearLayout root holds only the included
 * NFC read block. The public constructor has mapBindings walk the inflated tree into a two-slot
 * array. The private constructor passes slot 1 to the base as the include's binding and keeps slot
 * 0 as the root, then queues a first pass. Each pass binds nothing of its own and only forwards to
 * the include.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ActivityZeroAdjustmentInstructionClearAdjustmentBindingImpl extends ActivityZeroAdjustmentInstructionClearAdjustmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // The include sits directly in the root (index 0); its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_read_nfc_data"},
            new int[] {1},
            new int[] {R.layout.layout_read_nfc_data});
    }
    // views
    private final LinearLayout mRootLayout;

    public ActivityZeroAdjustmentInstructionClearAdjustmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: root slot 0, 1 include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityZeroAdjustmentInstructionClearAdjustmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot that the include takes. The cast
        // throws at run time if slot 1 holds anything but a LayoutReadNfcDataBinding.
        super(bindingComponent, root, 1
            , (com.lorbezo.sushisensorapp.databinding.LayoutReadNfcDataBinding) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to place the root in slot 0. setRootTag then
        // attaches this binding to the root view, so the binding can be found from the view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set, so a pass counts as pending from the start. The constructor's
     * invalidateAll narrows it to 0x2 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass instead of leaving them to a
        // separate rebind of its own.
        executeBindingsOn(layoutReadNfcData);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutReadNfcData.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 belongs to the include as local field 0; 0x2 is the invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means one call refreshes both layouts. requestRebind
        // schedules executeBindings for a later frame instead of running it here.
        layoutReadNfcData.invalidateAll();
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
