/*
 * Concrete binding for the x- and y-axis acceleration layout. mapBindings collects the root
 * LinearLayout and eight text views by id, and the constructor passes the text views to the base
 * class. The layout has no variables, so the binding keeps only a dirty-flag word under this
 * object's lock, which invalidateAll sets and executeBindings clears.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ViewInformationXYValueBindingImpl extends ViewInformationXYValueBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The x-axis views take slots 1 to 4 and the y-axis views slots 5 to 8, each value directly
    // followed by its unit. Slot 0 is the root.
    sViewsWithIds.put(R.id.tv_information_x_acc_peak, 1);
    sViewsWithIds.put(R.id.tv_information_x_acc_peak_unit, 2);
    sViewsWithIds.put(R.id.tv_information_x_acc_rms, 3);
    sViewsWithIds.put(R.id.tv_information_x_acc_rms_unit, 4);
    sViewsWithIds.put(R.id.tv_information_y_acc_peak, 5);
    sViewsWithIds.put(R.id.tv_information_y_acc_peak_unit, 6);
    sViewsWithIds.put(R.id.tv_information_y_acc_rms, 7);
    sViewsWithIds.put(R.id.tv_information_y_acc_rms_unit, 8);
  }

  // views
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1 so the binding reports pending work until it first executes.
   */
  private long mDirtyFlags = -1L;

  public ViewInformationXYValueBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Nine slots: the root plus the eight id entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewInformationXYValueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Unlike the other bindings here, the slot order matches the parameter order one to one. Slot
    // 1 becomes xAccPeak and slot 8 becomes yAccRmsUnit, so reordering the id map means reordering
    // these casts too.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock; nothing else is bound because the layout has no
      // variables.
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
      // Sets a non-zero flag so the binding shows as pending until the queued rebind runs.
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
