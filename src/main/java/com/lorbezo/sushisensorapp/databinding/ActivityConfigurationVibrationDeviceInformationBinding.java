/*
 * Exposes the vibration device-information layout's EUI text view as a final field, filled once by
 * ActivityConfigurationVibrationDeviceInformationBindingImpl from its slot 1.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Device information of a vibration sensor: its EUI.
 */
public abstract class ActivityConfigurationVibrationDeviceInformationBinding extends ViewDataBinding {
  protected ActivityConfigurationVibrationDeviceInformationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvDeviceEui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceEui = tvDeviceEui;
  }

  public final TextView tvDeviceEui;
}
