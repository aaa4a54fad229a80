/*
 * Concrete binding for the sensor summary header. mapBindings collects the root RelativeLayout,
 * five text views and one ImageView by id, and the constructor reorders them into the base class's
 * parameters. The layout has no variables, so the binding's only state is a dirty-flag word
 * guarded by this object's lock, which invalidateAll sets and executeBindings clears.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ViewInformationTopSensorInfoBindingImpl extends ViewInformationTopSensorInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 hold the text views in layout order, and slot 6 holds the refresh icon. Slot 0
    // is the root.
    sViewsWithIds.put(R.id.tv_information_status_sushi_num, 1);
    sViewsWithIds.put(R.id.tv_information_status_interval, 2);
    sViewsWithIds.put(R.id.tv_information_status_eui, 3);
    sViewsWithIds.put(R.id.tv_information_status_primary_gateway, 4);
    sViewsWithIds.put(R.id.tv_information_status_secondary_gateway, 5);
    sViewsWithIds.put(R.id.iv_information_status_refresh, 6);
  }

  // views
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Starts at -1 so a fresh binding reports pending work until it first executes.
   */
  private long mDirtyFlags = -1L;

  public ViewInformationTopSensorInfoBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Seven slots: the root plus the six id entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewInformationTopSensorInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 6 (the refresh ImageView) is passed first, then eui from slot 3, interval from 2,
    // primary gateway from 4, secondary gateway from 5 and the sushi number from 1. Each cast must
    // match the view type in that slot.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock; with no variables there is nothing more to
      // apply.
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
      // The pending bit here is 0x1L; only being non-zero matters to hasPendingBindings.
      mDirtyFlags = 0x1L;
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
