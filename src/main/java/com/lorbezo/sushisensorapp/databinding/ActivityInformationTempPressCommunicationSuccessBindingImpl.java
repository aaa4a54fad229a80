/*
 * Builds the binding for a layout whose root LinearLayout includes a top-sensor-info layout and
 * holds six id-mapped views. mapBindings fills an eight-slot array, and the private constructor
 * casts the slots into the base fields. executeBindings, hasPendingBindings and invalidateAll each
 * handle this binding's own flags and then forward to the included binding, so parent and child
 * rebind together.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorbezo.sushisensorapp.R;

public class ActivityInformationTempPressCommunicationSuccessBindingImpl extends ActivityInformationTempPressCommunicationSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits inside slot 0, the root, and its binding is placed in slot 1. The 8 matches
    // the array size given to mapBindings.
    sIncludes.setIncludes(0, 
            new String[] {"view_information_top_sensor_info"},
            new int[] {1},
            new int[] {R.layout.view_information_top_sensor_info});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the casts in the private constructor; for example, slot 5
    // becomes leftIndicatorView and slot 7 becomes statusPager.
    sViewsWithIds.put(R.id.rg_status_screen, 2);
    sViewsWithIds.put(R.id.rb_status, 3);
    sViewsWithIds.put(R.id.rb_sensor_type, 4);
    sViewsWithIds.put(R.id.indicator_left, 5);
    sViewsWithIds.put(R.id.indicator_right, 6);
    sViewsWithIds.put(R.id.vp_status_screen, 7);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityInformationTempPressCommunicationSuccessBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After clearing its own flags, runs the included binding's pending work in the same pass.
    executeBindingsOn(topSensorInfoBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include alone makes the whole binding count as pending.
    if (topSensorInfoBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    // Invalidating the include as well makes the next pass refresh its views, and not only this
    // binding's views.
    topSensorInfoBinding.invalidateAll();
    requestRebind();
  }

  private ActivityInformationTempPressCommunicationSuccessBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ViewInformationTopSensorInfoBinding) bindings[1], (View) bindings[5], (View) bindings[6], (RadioButton) bindings[4], (RadioButton) bindings[3], (RadioGroup) bindings[2], (ViewPager) bindings[7]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after super has set topSensorInfoBinding, which invalidateAll dereferences.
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
