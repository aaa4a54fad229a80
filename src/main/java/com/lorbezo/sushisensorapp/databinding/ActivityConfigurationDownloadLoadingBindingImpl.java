/*
 * Binds the download-loading layout, which has a LinearLayout root, a progress bar and a text
 * view. mapBindings fills a three-slot array, and the private constructor casts slots 1 and 2 into
 * the base class. It then clears the root's tag, registers the binding on the root and requests a
 * first rebind. With no variables or observed fields, executeBindings only resets the dirty flags.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ActivityConfigurationDownloadLoadingBindingImpl extends ActivityConfigurationDownloadLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * pb_download_cloud fills slot 1 and tv_download fills slot 2. Slot 0 holds the root, which is
     * why mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.pb_download_cloud, 1);
        sViewsWithIds.put(com.lorbezo.sushisensorapp.R.id.tv_download, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    public ActivityConfigurationDownloadLoadingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityConfigurationDownloadLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the progress bar argument and slot 2 the text argument, matching the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag value this class sets. Any non-zero value makes
                // hasPendingBindings return true until executeBindings runs.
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

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses. An invalidation
        // that arrives after this reset sets the flag again and requests another rebind.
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
        return false;
    }
}
