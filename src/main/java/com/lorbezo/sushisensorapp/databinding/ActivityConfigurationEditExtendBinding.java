/*
 * Holds typed references to the extended configuration edit layout: six RelativeLayout rows, four
 * Switch toggles, and a set of labels, unit texts, icons and dividers. The protected constructor
 * takes all of them in one fixed order and stores each in a public final field. Because the fields
 * are final, no view can be swapped in after construction.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConfigurationEditExtendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accelerationIcon;

  @NonNull
  public final TextView degreeLabel;

  /**
   * The dividers are typed as plain View, so only View methods such as setVisibility are reachable
   * without a cast.
   */
  @NonNull
  public final View highSpeedDivider;

  @NonNull
  public final ImageView loraSubBandIcon;

  @NonNull
  public final View accelerationDivider;

  @NonNull
  public final View loraSubBandDivider;

  @NonNull
  public final View temperatureDivider;

  @NonNull
  public final View velocityDivider;

  @NonNull
  public final ImageView rightIcon;

  /**
   * The six row containers are declared as RelativeLayout, so a subclass must supply views of that
   * exact type or its casts fail.
   */
  @NonNull
  public final RelativeLayout accelerationRow;

  @NonNull
  public final RelativeLayout configAngleRow;

  @NonNull
  public final RelativeLayout loraSubBandRow;

  @NonNull
  public final RelativeLayout highSpeedModeRow;

  @NonNull
  public final RelativeLayout temperatureRow;

  @NonNull
  public final RelativeLayout velocityRow;

  /**
   * xSwitch, xyzSwitch, ySwitch and highSpeedSwitch are the only Switch fields this binding
   * exposes.
   */
  @NonNull
  public final Switch xSwitch;

  @NonNull
  public final Switch xyzSwitch;

  @NonNull
  public final Switch ySwitch;

  @NonNull
  public final Switch highSpeedSwitch;

  @NonNull
  public final ImageView temperatureIcon;

  @NonNull
  public final TextView accelerationUnit;

  @NonNull
  public final TextView xLabel;

  @NonNull
  public final TextView xyAngleLabel;

  @NonNull
  public final TextView xyzLabel;

  @NonNull
  public final TextView yLabel;

  @NonNull
  public final TextView loraSubBandLabel;

  @NonNull
  public final TextView temperatureUnit;

  @NonNull
  public final TextView velocityUnit;

  @NonNull
  public final ImageView velocityIcon;

  /**
   * The 29 views arrive by position after the three ViewDataBinding arguments. A caller that swaps
   * two parameters of the same type still compiles but binds each field to the wrong view. The
   * concrete subclass fills them from slots 1 to 29 of a 30-slot array.
   */
  protected ActivityConfigurationEditExtendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView accelerationIcon, TextView degreeLabel,
      View highSpeedDivider, ImageView loraSubBandIcon, View accelerationDivider,
      View loraSubBandDivider, View temperatureDivider, View velocityDivider, ImageView rightIcon,
      RelativeLayout accelerationRow, RelativeLayout configAngleRow, RelativeLayout loraSubBandRow,
      RelativeLayout highSpeedModeRow, RelativeLayout temperatureRow, RelativeLayout velocityRow,
      Switch xSwitch, Switch xyzSwitch, Switch ySwitch, Switch highSpeedSwitch,
      ImageView temperatureIcon, TextView accelerationUnit, TextView xLabel, TextView xyAngleLabel,
      TextView xyzLabel, TextView yLabel, TextView loraSubBandLabel, TextView temperatureUnit,
      TextView velocityUnit, ImageView velocityIcon) {
    // ViewDataBinding has to be constructed before any field is set. Each assignment below only
    // copies a reference, with no null check or conversion.
    super(_bindingComponent, _root, _localFieldCount);
    this.accelerationIcon = accelerationIcon;
    this.degreeLabel = degreeLabel;
    this.highSpeedDivider = highSpeedDivider;
    this.loraSubBandIcon = loraSubBandIcon;
    this.accelerationDivider = accelerationDivider;
    this.loraSubBandDivider = loraSubBandDivider;
    this.temperatureDivider = temperatureDivider;
    this.velocityDivider = velocityDivider;
    this.rightIcon = rightIcon;
    this.accelerationRow = accelerationRow;
    this.configAngleRow = configAngleRow;
    this.loraSubBandRow = loraSubBandRow;
    this.highSpeedModeRow = highSpeedModeRow;
    this.temperatureRow = temperatureRow;
    this.velocityRow = velocityRow;
    this.xSwitch = xSwitch;
    this.xyzSwitch = xyzSwitch;
    this.ySwitch = ySwitch;
    this.highSpeedSwitch = highSpeedSwitch;
    this.temperatureIcon = temperatureIcon;
    this.accelerationUnit = accelerationUnit;
    this.xLabel = xLabel;
    this.xyAngleLabel = xyAngleLabel;
    this.xyzLabel = xyzLabel;
    this.yLabel = yLabel;
    this.loraSubBandLabel = loraSubBandLabel;
    this.temperatureUnit = temperatureUnit;
    this.velocityUnit = velocityUnit;
    this.velocityIcon = velocityIcon;
  }
}
