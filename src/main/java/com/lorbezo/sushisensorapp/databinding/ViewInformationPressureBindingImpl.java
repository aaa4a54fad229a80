/*
 * Concrete binding for the pressure information layout. mapBindings collects the root LinearLayout
 * and two InformationCardView widgets by id, and the constructor hands the cards to the base
 * class. The layout has no variables, so the binding keeps only a dirty-flag word under this
 * object's lock, which invalidateAll sets and executeBindings clears.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.widget.InformationCardView;

public class ViewInformationPressureBindingImpl extends ViewInformationPressureBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The pressure card takes slot 1 and the temperature sensor card slot 2. Slot 0 is left for
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.information_card_view_pressure, 1);
    sViewsWithIds.put(R.id.information_card_view_temperature_sensor, 2);
  }

  // views
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1 so a new binding reports pending work until it first executes.
   */
  private long mDirtyFlags = -1L;

  public ViewInformationPressureBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two cards.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewInformationPressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here the slot order matches the parameter order: slot 1 becomes pressureCard and slot 2
    // becomes temperatureSensorCard.
    super(bindingComponent, root, 0
        , (InformationCardView) bindings[1]
        , (InformationCardView) bindings[2]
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
      // Swaps the flags to zero under the lock so hasPendingBindings turns false; no variables
      // remain to bind.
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
      // Any non-zero value, here 0x2L, marks the binding as pending until the next
      // executeBindings.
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
