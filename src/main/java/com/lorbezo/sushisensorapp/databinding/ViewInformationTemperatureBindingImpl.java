/*
 * Concrete binding for the temperature information layout. mapBindings finds the root ScrollView
 * and three InformationCardView widgets by id, and the constructor passes the cards to the base
 * class. The binding has no variables and keeps only a dirty-flag word under this object's lock,
 * which invalidateAll sets and executeBindings clears.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.widget.InformationCardView;

public class ViewInformationTemperatureBindingImpl extends ViewInformationTemperatureBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two temperature cards take slots 1 and 2, and the junction box card takes slot 3. Slot 0
    // is the root ScrollView.
    sViewsWithIds.put(R.id.information_card_view_temperature_one, 1);
    sViewsWithIds.put(R.id.information_card_view_temperature_two, 2);
    sViewsWithIds.put(R.id.information_card_view_temperature_junction_box, 3);
  }

  // views
  private final android.widget.ScrollView mboundView0;

  /**
   * Starts at -1 so the binding reports pending work until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ViewInformationTemperatureBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four slots: the root ScrollView plus the three cards.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewInformationTemperatureBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 3 is passed first because junctionBox leads the base parameter list. Slots 1 and 2
    // follow as temperatureOne and temperatureTwo.
    super(bindingComponent, root, 0
        , (InformationCardView) bindings[3]
        , (InformationCardView) bindings[1]
        , (InformationCardView) bindings[2]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and zeroes the flags under the lock, leaving hasPendingBindings false; nothing else
      // needs binding.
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
      // A non-zero value, here 0x2L, is all that marks the binding as pending.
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
