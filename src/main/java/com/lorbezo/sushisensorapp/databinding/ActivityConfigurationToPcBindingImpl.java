/*
 * Binds the ToPc layout: mapBindings fills a five-slot array, with the LinearLayout root in slot 0
 * and the four id-table views in slots 1 to 4. The private constructor casts those slots in
 * base-constructor order, then clears the root's tag, registers the binding on the root and
 * requests a first rebind. No variables or observed fields exist, so executeBindings only resets
 * the dirty flags.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ActivityConfigurationToPcBindingImpl extends ActivityConfigurationToPcBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * rv_config_startlist takes slot 1, ll_edit_visible slot 2, tv_config_to_pc slot 3 and
     * tv_config_read_bak slot 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.rv_config_startlist, 1);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.ll_edit_visible, 2);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.tv_config_to_pc, 3);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.tv_config_read_bak, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    public ActivityConfigurationToPcBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is the slot count: the root plus four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConfigurationToPcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order: slot 2 goes first as the edit container, and slot 4
        // (tv_config_read_bak) comes before slot 3 (tv_config_to_pc). Mixing up those two TextView
        // slots would compile and wire the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Throws ClassCastException unless the layout's root is a LinearLayout.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 0x2 and schedules the first executeBindings.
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
     * Set by Java after super returns, then replaced with 0x2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the same lock as invalidateAll, so an invalidation
            // made during a rebind is not lost.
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
        return false;
    }
}
