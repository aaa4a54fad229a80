/*
 * Binds the information card layout, a root FrameLayout plus eight views found by id, and hands
 * those eight views to the base binding class as its fields. The layout has no variables or
 * observable fields. The only runtime state is a dirty-flag word guarded by this object's monitor:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class InformationCardViewBindingImpl extends InformationCardViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so the ids use slots 1 to 8 and no two ids may share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.information_card_view_ll_back, 1);
        sViewsWithIds.put(R.id.guideline_width_percent_08, 2);
        sViewsWithIds.put(R.id.guideline_width_percent_75, 3);
        sViewsWithIds.put(R.id.information_card_view_tv_top_desc, 4);
        sViewsWithIds.put(R.id.information_card_view_iv_icon, 5);
        sViewsWithIds.put(R.id.information_card_view_tv_value, 6);
        sViewsWithIds.put(R.id.information_card_view_tv_short_unit, 7);
        sViewsWithIds.put(R.id.information_card_view_tv_long_unit, 8);
    }
    // views
    private final android.widget.FrameLayout rootFrame;
    /**
     * Starts at -1 (every bit set), so a fresh binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public InformationCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 9 is the root slot plus the eight id entries above. sIncludes is null
        // because the layout declares no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InformationCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order to match the base constructor's parameter order. For
        // example, slot 2 (guideline_width_percent_08) is passed first and slot 1 (the back
        // ConstraintLayout) fourth. Any change to the id map must be mirrored here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag. Then this binding is attached to the root so it can be
        // looked up from that view, and a first rebind is queued.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so a concurrent invalidateAll is either seen
        // now or left for the next pass. With no variables there is nothing more to apply.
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
            // Sets a single bit rather than -1. Any non-zero value makes hasPendingBindings return
            // true until executeBindings runs.
            mDirtyFlags = 0x2L;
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
