/*
 * Abstract binding that exposes two TextViews, one for a firmware version and one for a sensor
 * name. The implementing subclass's constructor supplies both once the view tree is mapped.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInstructionFirmwareUpdateBinding extends ViewDataBinding {

  protected ActivityInstructionFirmwareUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firmwareVersionView, TextView sensorNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firmwareVersionView = firmwareVersionView;
    this.sensorNameView = sensorNameView;
  }

  @NonNull
  public final TextView firmwareVersionView;

  @NonNull
  public final TextView sensorNameView;
}
