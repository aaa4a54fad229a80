/*
 * Builds the binding for a layout with an outer FrameLayout around an inner LinearLayout that
 * includes a task-list data binding and a keyboard layout. mapBindings fills a twelve-slot array.
 * The private constructor casts eight views, takes the task-list binding from slot 2 and wraps
 * slot 11 with LayoutLoopCheckKeyboardBinding.bind. Only the task-list binding takes part in
 * executeBindings, hasPendingBindings and invalidateAll, so the keyboard binding has no rebind
 * cycle here.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ActivityLoopCheckTaskBindingImpl extends ActivityLoopCheckTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The task-list include lives inside slot 1, the inner LinearLayout, and its binding lands in
    // slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"activity_loop_check_task_list"},
            new int[] {2},
            new int[] {R.layout.activity_loop_check_task_list});
    sViewsWithIds = new SparseIntArray();
    // These numbers must line up with the casts in the private constructor; for example, slot 10
    // becomes checkButton and slot 9 becomes refreshImageView.
    sViewsWithIds.put(R.id.iv_loop_check_sushi, 3);
    sViewsWithIds.put(R.id.tv_loop_check_name, 4);
    sViewsWithIds.put(R.id.tv_loop_check_type, 5);
    sViewsWithIds.put(R.id.tv_loop_check_type_value, 6);
    sViewsWithIds.put(R.id.tv_loop_check_status, 7);
    sViewsWithIds.put(R.id.tv_loop_check_status_value, 8);
    sViewsWithIds.put(R.id.iv_loop_check_refresh, 9);
    sViewsWithIds.put(R.id.btn_loop_check_start, 10);
    // The keyboard include is a plain layout, so it is found by the include's id, not as an
    // included binding.
    sViewsWithIds.put(R.id.keyboard_layout, 11);
  }

  @NonNull
  private final FrameLayout contentFrame;

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityLoopCheckTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 12: outer frame in slot 0, inner layout in 1, include in 2, eight id-mapped views in 3
    // to 10, the keyboard include in 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only taskListBinding is rebound here; the keyboard views are left untouched by this pass.
    executeBindingsOn(taskListBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the task list alone makes this binding count as pending.
    if (taskListBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    // Invalidating the task list as well makes the next pass refresh its views too.
    taskListBinding.invalidateAll();
    requestRebind();
  }

  private ActivityLoopCheckTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // If slot 11 is null because no keyboard include was found, null is passed instead of calling
    // bind. Slot 2 already holds the task-list binding that mapBindings created.
    super(bindingComponent, root, 1, (Button) bindings[10], (ImageView) bindings[9], (ImageView) bindings[3], (bindings[11] != null) ? LayoutLoopCheckKeyboardBinding.bind((View) bindings[11]) : null, (ActivityLoopCheckTaskListBinding) bindings[2], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6]);
    this.contentFrame = (FrameLayout) bindings[0];
    // The tags on both the outer frame and the inner layout are cleared, since mapBindings used
    // both to identify slots 0 and 1.
    this.contentFrame.setTag(null);
    this.rootLayout = (LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after super has assigned taskListBinding, which invalidateAll forwards to.
    invalidateAll();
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
