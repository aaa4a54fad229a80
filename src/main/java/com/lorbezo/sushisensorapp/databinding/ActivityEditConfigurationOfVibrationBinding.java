/*
 * Declares the typed handles for the vibration configuration screen. The protected constructor
 * takes eleven already-located views after the three base arguments and keeps each in a public
 * final field. Callers then use those fields instead of searching by id. The arguments are
 * positional, so their order must match the field order.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Vibration configuration form: tag name, sensor type, sending interval, the Z axis switch, rows to
 * the extended configuration and the device information, and the save and write buttons.
 */
public abstract class ActivityEditConfigurationOfVibrationBinding extends ViewDataBinding {
  /**
   * The single Switch argument is the only Switch, so it cannot be swapped with another. The four
   * TextView and three RelativeLayout arguments can be swapped and still compile.
   */
  protected ActivityEditConfigurationOfVibrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, EditText etTagName, TextView tvSensorType,
      RelativeLayout rlConfigTime, TextView tvIntervalUnit, TextView tvInterval, Switch switchAxisZ,
      RelativeLayout rlConfigExtend, RelativeLayout rlDeviceInformation, Button btnSave,
      Button btnWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.etTagName = etTagName;
    this.tvSensorType = tvSensorType;
    // rlConfigTime is set from the RelativeLayout argument that comes right before the interval
    // unit and value.
    this.rlConfigTime = rlConfigTime;
    this.tvIntervalUnit = tvIntervalUnit;
    this.tvInterval = tvInterval;
    this.switchAxisZ = switchAxisZ;
    this.rlConfigExtend = rlConfigExtend;
    this.rlDeviceInformation = rlDeviceInformation;
    this.btnSave = btnSave;
    this.btnWrite = btnWrite;
  }

  public final LinearLayout contentLayout;

  public final EditText etTagName;

  public final TextView tvSensorType;

  public final RelativeLayout rlConfigTime;

  public final TextView tvIntervalUnit;

  public final TextView tvInterval;

  /**
   * Only one axis switch is held here, unlike the two measurement switches of the temperature
   * form.
   */
  public final Switch switchAxisZ;

  public final RelativeLayout rlConfigExtend;

  public final RelativeLayout rlDeviceInformation;

  public final Button btnSave;

  public final Button btnWrite;
}
