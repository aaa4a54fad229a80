/*
 * Declares the typed handles for the temperature configuration screen. A protected constructor
 * receives the twelve views already found in the layout and stores each in a public final field,
 * so callers reach them without id lookups. The first three arguments pass straight to the base
 * binding. The other twelve are positional and must arrive in the order of the field declarations.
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
 * Temperature configuration form: tag name, sensor type, sending interval, the switches of the two
 * measurement values, rows to the extended configuration and the device information, and the save
 * and write buttons.
 */
public abstract class ActivityEditConfigurationOfTemperatureBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the base tracks, and the shown subclass passes
   * 0. Swapping two views of the same type, such as the two Switches or two TextViews, still
   * compiles but binds each name to the wrong view.
   */
  protected ActivityEditConfigurationOfTemperatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clTemperatureConfigContent,
      EditText etTemperatureConfigTagName, TextView tvTemperatureConfigSensorType,
      RelativeLayout rlTemperatureConfigInterval, TextView tvTemperatureConfigIntervalUnit,
      TextView tvTemperatureConfigIntervalValue, Switch switchTemperatureMeasurementValue1,
      Switch switchTemperatureMeasurementValue2,
      RelativeLayout rlTemperatureConfigExtendConfiguration,
      RelativeLayout rlTemperatureConfigDeviceInformation, Button btnTemperatureConfigSave,
      Button btnTemperatureConfigWrite) {
    // The base must be set up before the fields are assigned, as Java requires super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTemperatureConfigContent = clTemperatureConfigContent;
    this.etTemperatureConfigTagName = etTemperatureConfigTagName;
    this.tvTemperatureConfigSensorType = tvTemperatureConfigSensorType;
    this.rlTemperatureConfigInterval = rlTemperatureConfigInterval;
    this.tvTemperatureConfigIntervalUnit = tvTemperatureConfigIntervalUnit;
    this.tvTemperatureConfigIntervalValue = tvTemperatureConfigIntervalValue;
    this.switchTemperatureMeasurementValue1 = switchTemperatureMeasurementValue1;
    this.switchTemperatureMeasurementValue2 = switchTemperatureMeasurementValue2;
    this.rlTemperatureConfigExtendConfiguration = rlTemperatureConfigExtendConfiguration;
    this.rlTemperatureConfigDeviceInformation = rlTemperatureConfigDeviceInformation;
    this.btnTemperatureConfigSave = btnTemperatureConfigSave;
    this.btnTemperatureConfigWrite = btnTemperatureConfigWrite;
  }

  /**
   * Holds a LinearLayout taken from slot 1 of the mapped array, which is a different view from the
   * root layout.
   */
  public final LinearLayout clTemperatureConfigContent;

  public final EditText etTemperatureConfigTagName;

  public final TextView tvTemperatureConfigSensorType;

  public final RelativeLayout rlTemperatureConfigInterval;

  /**
   * The interval unit and the interval value are separate TextViews, so setting one leaves the
   * other unchanged.
   */
  public final TextView tvTemperatureConfigIntervalUnit;

  public final TextView tvTemperatureConfigIntervalValue;

  /**
   * Both measurement switches share the Switch type, so only their position in the constructor
   * tells them apart.
   */
  public final Switch switchTemperatureMeasurementValue1;

  public final Switch switchTemperatureMeasurementValue2;

  public final RelativeLayout rlTemperatureConfigExtendConfiguration;

  public final RelativeLayout rlTemperatureConfigDeviceInformation;

  /**
   * Save and write are separate Buttons, each from its own slot.
   */
  public final Button btnTemperatureConfigSave;

  public final Button btnTemperatureConfigWrite;
}
