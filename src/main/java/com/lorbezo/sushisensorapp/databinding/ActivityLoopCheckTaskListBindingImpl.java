/*
 * Binds the loop check task list layout, whose root is the scroll view itself. A static table
 * gives the five mode selectors slots 1 to 5. One tree walk fills a six-slot array, and slot 0,
 * the root, goes to the parent as scrollView, so no separate root field exists. A synchronized
 * dirty-flag word tracks pending work. invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ActivityLoopCheckTaskListBindingImpl extends ActivityLoopCheckTaskListBinding {

    /**
     * Null since the layout includes no bound sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the selectors need ids here. The root fills slot 0 without an entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loop_check_task_mode_one, 1);
        sViewsWithIds.put(R.id.loop_check_task_mode_two, 2);
        sViewsWithIds.put(R.id.loop_check_task_mode_three, 3);
        sViewsWithIds.put(R.id.loop_check_task_mode_four, 4);
        sViewsWithIds.put(R.id.loop_check_task_mode_five, 5);
    }

    public ActivityLoopCheckTaskListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: root slot 0, 5 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is passed on as the NestedScrollView root rather than kept in a private field. A root
     * of another type throws ClassCastException here.
     */
    private ActivityLoopCheckTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.lorbezo.sushisensorapp.widget.LoopCheckTaskSelectView) bindings[1]
            , (com.lorbezo.sushisensorapp.widget.LoopCheckTaskSelectView) bindings[2]
            , (com.lorbezo.sushisensorapp.widget.LoopCheckTaskSelectView) bindings[3]
            , (com.lorbezo.sushisensorapp.widget.LoopCheckTaskSelectView) bindings[4]
            , (com.lorbezo.sushisensorapp.widget.LoopCheckTaskSelectView) bindings[5]
            );
        // Goes through the parent's scrollView field, which is the root, so the layout tag is
        // cleared before setRootTag attaches this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Placed after the fields are set, so a scheduled pass finds them ready.
        invalidateAll();
    }

    /**
     * Initialised to all bits set, so a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // One locked read-and-clear stops a parallel invalidateAll from being lost.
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
                // A non-zero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. The pass it schedules ends in executeBindings, which resets the
        // flags.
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
