/*
 * Holds final references to the views of the extended temperature configuration screen. These
 * cover type, unit, temperature and serial number views for two sensors, the temperature and
 * voltage unit rows, a high-speed mode switch, a lora sub-band row and several plain View lines. A
 * subclass finds all twenty-nine views and passes them through the protected constructor, whose
 * argument order must match its casts. The fields are final, so they stay tied to the same views
 * for the binding's lifetime.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTemperatureExtendConfigurationBinding extends ViewDataBinding {
  /**
   * Parameters are grouped by widget type rather than by sensor, so the two serial number
   * EditTexts come first and their TextView labels come last. Keep the subclass casts in step when
   * changing this list.
   */
  protected ActivityTemperatureExtendConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText sensor1SerialNoValue, EditText sensor2SerialNoValue,
      View highSpeedSplitLine, ImageView thermocoupleTypeIcon, ImageView sensor1TypeIcon,
      ImageView temperatureUnitIcon, ImageView voltageUnitIcon, ImageView loraSubBandIcon,
      View loraSubBandLine, RelativeLayout loraSubBandContainer,
      RelativeLayout highSpeedModeContainer, RelativeLayout sensor1TypeContainer,
      RelativeLayout sensor2TypeContainer, RelativeLayout temperatureUnitContainer,
      RelativeLayout voltageUnitContainer, Switch highSpeedModeSwitch, View tempLine,
      View tempVoltLine, TextView sensor1TempValue, TextView sensor1TypeText,
      TextView sensor1UnitText, TextView sensor2TempValue, TextView sensor2TypeText,
      TextView sensor2UnitText, TextView temperatureUnitValue, TextView voltageUnitValue,
      TextView loraSubBandText, TextView sensor1SerialNoText, TextView sensor2SerialNoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sensor1SerialNoValue = sensor1SerialNoValue;
    this.sensor2SerialNoValue = sensor2SerialNoValue;
    this.highSpeedSplitLine = highSpeedSplitLine;
    this.thermocoupleTypeIcon = thermocoupleTypeIcon;
    this.sensor1TypeIcon = sensor1TypeIcon;
    this.temperatureUnitIcon = temperatureUnitIcon;
    this.voltageUnitIcon = voltageUnitIcon;
    this.loraSubBandIcon = loraSubBandIcon;
    this.loraSubBandLine = loraSubBandLine;
    this.loraSubBandContainer = loraSubBandContainer;
    this.highSpeedModeContainer = highSpeedModeContainer;
    this.sensor1TypeContainer = sensor1TypeContainer;
    this.sensor2TypeContainer = sensor2TypeContainer;
    this.temperatureUnitContainer = temperatureUnitContainer;
    this.voltageUnitContainer = voltageUnitContainer;
    this.highSpeedModeSwitch = highSpeedModeSwitch;
    this.tempLine = tempLine;
    this.tempVoltLine = tempVoltLine;
    this.sensor1TempValue = sensor1TempValue;
    this.sensor1TypeText = sensor1TypeText;
    this.sensor1UnitText = sensor1UnitText;
    this.sensor2TempValue = sensor2TempValue;
    this.sensor2TypeText = sensor2TypeText;
    this.sensor2UnitText = sensor2UnitText;
    this.temperatureUnitValue = temperatureUnitValue;
    this.voltageUnitValue = voltageUnitValue;
    this.loraSubBandText = loraSubBandText;
    this.sensor1SerialNoText = sensor1SerialNoText;
    this.sensor2SerialNoText = sensor2SerialNoText;
  }

  /**
   * Typed as EditText, which is the only editable widget type among these fields; the matching
   * serial number labels are plain TextViews.
   */
  public final EditText sensor1SerialNoValue;

  public final EditText sensor2SerialNoValue;

  /**
   * Typed only as View, like loraSubBandLine, tempLine and tempVoltLine; the subclass casts none
   * of these to a more specific widget.
   */
  public final View highSpeedSplitLine;

  /**
   * Filled from the view with id iv_basic_configuration_thermocouple_type, which the subclass maps
   * between the second sensor's type container and its type text.
   */
  public final ImageView thermocoupleTypeIcon;

  public final ImageView sensor1TypeIcon;

  public final ImageView temperatureUnitIcon;

  public final ImageView voltageUnitIcon;

  public final ImageView loraSubBandIcon;

  public final View loraSubBandLine;

  public final RelativeLayout loraSubBandContainer;

  public final RelativeLayout highSpeedModeContainer;

  public final RelativeLayout sensor1TypeContainer;

  public final RelativeLayout sensor2TypeContainer;

  public final RelativeLayout temperatureUnitContainer;

  public final RelativeLayout voltageUnitContainer;

  /**
   * This is an android.widget.Switch, so its state is read with isChecked and set with setChecked.
   */
  public final Switch highSpeedModeSwitch;

  public final View tempLine;

  public final View tempVoltLine;

  /**
   * A TextView, not an EditText, unlike the serial number value fields above.
   */
  public final TextView sensor1TempValue;

  public final TextView sensor1TypeText;

  public final TextView sensor1UnitText;

  public final TextView sensor2TempValue;

  public final TextView sensor2TypeText;

  public final TextView sensor2UnitText;

  public final TextView temperatureUnitValue;

  public final TextView voltageUnitValue;

  public final TextView loraSubBandText;

  public final TextView sensor1SerialNoText;

  public final TextView sensor2SerialNoText;
}
