/*
 * Concrete binding for the status information layout. It finds the root LinearLayout and five text
 * views by id and passes the text views to the base class. Since the layout has no variables, its
 * only state is a dirty-flag word: invalidateAll sets it, executeBindings clears it, and both run
 * under this object's lock.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ViewInformationStatusBindingImpl extends ViewInformationStatusBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 5 follow layout order: status, uptime, rssi, rssi unit, battery life. Slot 0 is
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_information_status, 1);
    sViewsWithIds.put(R.id.tv_information_uptime, 2);
    sViewsWithIds.put(R.id.tv_information_rssi, 3);
    sViewsWithIds.put(R.id.tv_information_rssi_unit, 4);
    sViewsWithIds.put(R.id.tv_information_battery_life, 5);
  }

  // views
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1 so the binding stays pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ViewInformationStatusBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Six slots: the root plus the five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewInformationStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders the slots into the base parameter order: slot 5 (battery life) comes first, then 3
    // (rssi), 4 (rssi unit), 1 (status) and 2 (uptime). A change to the id map must be mirrored
    // here.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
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
      // Clears the flags under the lock; with no variables nothing else is applied.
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
      // Sets a non-zero flag so hasPendingBindings reports true until the queued rebind runs.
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
