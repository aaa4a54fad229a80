/*
 * Turns the inflated DownloadCloud layout into typed view fields. mapBindings fills a seven-slot
 * array: slot 0 is the root and slots 1 to 6 are the views listed in the id table. The private
 * constructor casts each slot into the base constructor, then tags the root and calls
 * invalidateAll. The layout has no variables and no observed fields, so executeBindings only
 * clears the dirty flags, and hasPendingBindings reports true until that happens.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ActivityConfigurationDownloadCloudBindingImpl extends ActivityConfigurationDownloadCloudBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
     * why six ids need seven slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.cb_select, 1);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.tv_config_time, 2);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.rv_config_startlist, 3);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.ll_edit_visible, 4);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.ib_refresh_cloud, 5);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.ib_download_cloud, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    public ActivityConfigurationDownloadCloudBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConfigurationDownloadCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in id order. For
        // example, slot 6 (ib_download_cloud) goes second and slot 1 (cb_select) goes first. A
        // wrong index throws ClassCastException, or it wires a same-typed view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // This cast throws if the layout's root view is anything other than a LinearLayout.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true right after
        // construction.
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
     * Instance initializers run once super returns, so this all-ones value exists only until
     * invalidateAll at the end of the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
        // Returns false because no observable field is registered; the base was built with a local
        // field count of 0.
        return false;
    }
}
