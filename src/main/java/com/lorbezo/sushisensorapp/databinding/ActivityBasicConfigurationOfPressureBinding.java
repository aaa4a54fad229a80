/*
 * Holds typed references to every view of the extended pressure configuration layout. All are
 * final and set once by the constructor from the values a subclass passes. Most are containers and
 * text views for the unit, range, sub band, interval and high speed rows, and the five
 * single-letter fields are kept under those names.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Extended pressure configuration: pressure and temperature unit rows, the LoRa sub band row
 * (hidden unless a region shows it), the measuring ranges with their units, the interval and high
 * speed rows with their hints, and the single-letter views E, x, D, C and P used by the AU screen,
 * bound by tag without ids.
 */
public abstract class ActivityBasicConfigurationOfPressureBinding extends ViewDataBinding {
  /**
   * Each parameter is stored in the field of the same name. A subclass must pass its views in
   * exactly the listed order, because neighbouring parameters of one type, such as the four
   * TextViews of the range rows, would be accepted in the wrong places without any error.
   */
  protected ActivityBasicConfigurationOfPressureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout pressureUnitContainer, TextView pressureUnitText,
      RelativeLayout temperatureUnitContainer, TextView temperatureUnitText, View loraSubBandLine,
      LinearLayout loraSubBandContainer, RelativeLayout optionContainer, TextView loraSubBandText,
      TextView pressureRangeText, TextView pressureRangeUnitText, TextView temperatureRangeText,
      TextView temperatureRangeUnitText, RelativeLayout intervalLayout, TextView intervalHint,
      RelativeLayout highSpeedLayout, Switch highSpeedSwitch, TextView highSpeedHint, View E,
      View x, View D, View C, TextView P) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pressureUnitContainer = pressureUnitContainer;
    this.pressureUnitText = pressureUnitText;
    this.temperatureUnitContainer = temperatureUnitContainer;
    this.temperatureUnitText = temperatureUnitText;
    this.loraSubBandLine = loraSubBandLine;
    this.loraSubBandContainer = loraSubBandContainer;
    this.optionContainer = optionContainer;
    this.loraSubBandText = loraSubBandText;
    this.pressureRangeText = pressureRangeText;
    this.pressureRangeUnitText = pressureRangeUnitText;
    this.temperatureRangeText = temperatureRangeText;
    this.temperatureRangeUnitText = temperatureRangeUnitText;
    this.intervalLayout = intervalLayout;
    this.intervalHint = intervalHint;
    this.highSpeedLayout = highSpeedLayout;
    this.highSpeedSwitch = highSpeedSwitch;
    this.highSpeedHint = highSpeedHint;
    this.E = E;
    this.x = x;
    this.D = D;
    this.C = C;
    this.P = P;
  }

  public final RelativeLayout pressureUnitContainer;

  public final TextView pressureUnitText;

  public final RelativeLayout temperatureUnitContainer;

  public final TextView temperatureUnitText;

  /**
   * Typed as a plain View, so only generic View calls such as visibility apply without a cast.
   */
  public final View loraSubBandLine;

  public final LinearLayout loraSubBandContainer;

  public final RelativeLayout optionContainer;

  public final TextView loraSubBandText;

  public final TextView pressureRangeText;

  public final TextView pressureRangeUnitText;

  public final TextView temperatureRangeText;

  public final TextView temperatureRangeUnitText;

  public final RelativeLayout intervalLayout;

  public final TextView intervalHint;

  public final RelativeLayout highSpeedLayout;

  /**
   * A Switch, so callers can read or set its checked state directly.
   */
  public final Switch highSpeedSwitch;

  public final TextView highSpeedHint;

  /**
   * E, x, D and C are typed as plain View, so any widget-specific call on them needs a cast.
   */
  public final View E;

  public final View x;

  public final View D;

  public final View C;

  /**
   * Unlike the four fields before it, P is typed TextView, so its text can be set without a cast.
   */
  public final TextView P;
}
