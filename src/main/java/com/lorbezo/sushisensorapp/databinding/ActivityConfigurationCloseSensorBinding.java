package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Instruction to hold the phone to the sensor, naming the sensor (or the read instruction).
 */
public abstract class ActivityConfigurationCloseSensorBinding extends ViewDataBinding {
  /**
   * The single TextView is whatever the layout holds under tv_sensor_name. Its text is not set by
   * this binding.
   */
  protected ActivityConfigurationCloseSensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSensorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSensorName = tvSensorName;
  }

  public final TextView tvSensorName;
}
