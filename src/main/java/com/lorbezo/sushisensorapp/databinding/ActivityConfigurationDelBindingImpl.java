/*
 * Binds the delete screen's views in one walk of the inflated tree: mapBindings fills a four-slot
 * array from the root's layout tag and the id table, and the private constructor casts each slot
 * into the parent's fields. No expressions are bound, so the dirty flags only record whether a
 * rebind is pending.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ActivityConfigurationDelBindingImpl extends ActivityConfigurationDelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id names the slot whose view fills a parent field; slot 0 is left for the root,
        // which is found by its layout tag instead.
        sViewsWithIds.put(R.id.cb_select_all_file, 1);
        sViewsWithIds.put(R.id.ib_delete_configuration_list, 2);
        sViewsWithIds.put(R.id.rv_config_start_list, 3);
    }
    // views
    private final LinearLayout mRootLayout;

    public ActivityConfigurationDelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root slot 0, 3 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConfigurationDelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields the base class watches. A view of another type
        // under one of these ids makes its cast throw during construction.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to put the root into slot 0.
        this.mRootLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means an invalidateAll from another thread is either
        // consumed by this pass or left pending for the next.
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
