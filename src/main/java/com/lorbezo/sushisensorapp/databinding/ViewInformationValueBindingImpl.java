/*
 * Concrete binding for the measurement value layout. mapBindings finds the root LinearLayout and
 * ten text views by id, and the constructor reorders them into the base class's value and unit
 * fields. The layout has no variables, so the only state is a dirty-flag word under this object's
 * lock, which invalidateAll sets and executeBindings clears.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class ViewInformationValueBindingImpl extends ViewInformationValueBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The z-axis views take slots 1 to 4, the combined views 5 to 8, and temperature 9 to 10. In
    // each pair the unit view is the slot after its value.
    sViewsWithIds.put(R.id.tv_information_zacc_peak, 1);
    sViewsWithIds.put(R.id.tv_information_zacc_peak_unit, 2);
    sViewsWithIds.put(R.id.tv_information_zvel_rms, 3);
    sViewsWithIds.put(R.id.tv_information_zvel_rms_unit, 4);
    sViewsWithIds.put(R.id.tv_information_comb_acc_peak, 5);
    sViewsWithIds.put(R.id.tv_information_comb_acc_peak_unit, 6);
    sViewsWithIds.put(R.id.tv_information_comb_vel_rms, 7);
    sViewsWithIds.put(R.id.tv_information_comb_vel_rms_unit, 8);
    sViewsWithIds.put(R.id.tv_information_temperature, 9);
    sViewsWithIds.put(R.id.tv_information_temperature_unit, 10);
  }

  // views
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1 so the binding counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ViewInformationValueBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Eleven slots: the root plus the ten id entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ViewInformationValueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 5 to 10 are passed before slots 1 to 4 because the base lists the combined and
    // temperature fields ahead of the z-axis ones. For example, slot 9 (temperature) becomes the
    // fifth argument and slot 1 (z acceleration peak) the seventh.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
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
      // Zeroes the flags under the lock so hasPendingBindings becomes false; no variables exist to
      // bind.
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
      // Any non-zero value, here 0x2L, keeps hasPendingBindings true until executeBindings runs.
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
