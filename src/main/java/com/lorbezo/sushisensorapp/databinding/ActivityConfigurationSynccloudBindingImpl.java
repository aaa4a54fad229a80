/*
 * Binds the Synccloud layout: mapBindings fills a six-slot array, slot 0 with the LinearLayout
 * root and slots 1 to 5 with the views in the id table. The private constructor casts the slots in
 * base-constructor order, then clears the root's tag, registers the binding on it and requests a
 * first rebind. No variables or observed fields exist, so executeBindings only resets the dirty
 * flags.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ActivityConfigurationSynccloudBindingImpl extends ActivityConfigurationSynccloudBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * tv_edit takes slot 1, rv_config_startlist slot 2, ll_edit_visible slot 3, ib_upload_button
     * slot 4 and ib_download_button slot 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.tv_edit, 1);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.rv_config_startlist, 2);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.ll_edit_visible, 3);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.ib_upload_button, 4);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.ib_download_button, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    public ActivityConfigurationSynccloudBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConfigurationSynccloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order runs opposite to parameter order: slot 5 (ib_download_button) is passed first
        // and slot 1 (tv_edit) last. A wrong index among the three TextViews would compile and
        // still wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The cast throws if the root of the layout is not a LinearLayout.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x2 and schedules a rebind, so hasPendingBindings is true right
        // after construction.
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
     * Initialized once super returns, then overwritten with 0x2 by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Uses the same lock as invalidateAll, so an invalidation arriving after this reset
            // marks the binding dirty again.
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
        // No observable field is registered (local field count 0), so this never triggers a
        // rebind.
        return false;
    }
}
