/*
 * Abstract binding that holds one TextView, sensorNameView, which the implementing subclass
 * locates in the mapped view tree and passes to the protected constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInstructionResetEnergyLeftBinding extends ViewDataBinding {

  protected ActivityInstructionResetEnergyLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sensorNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sensorNameView = sensorNameView;
  }

  @NonNull
  public final TextView sensorNameView;
}
