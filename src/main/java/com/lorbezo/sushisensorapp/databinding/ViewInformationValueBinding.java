/*
 * Base binding type for the measurement value layout. It holds ten text views in five value and
 * unit pairs: combined acceleration peak, combined velocity RMS, temperature, z acceleration peak
 * and z velocity RMS. The subclass supplies them through the constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewInformationValueBinding extends ViewDataBinding {

  public final TextView combAccPeak;

  public final TextView combAccPeakUnit;

  public final TextView combVelRms;

  public final TextView combVelRmsUnit;

  public final TextView temperature;

  public final TextView temperatureUnit;

  public final TextView zaccPeak;

  public final TextView zaccPeakUnit;

  public final TextView zvelRms;

  public final TextView zvelRmsUnit;

  /**
   * The parameters are in alphabetical field order, and each value's unit comes right after it.
   * The combined and temperature views therefore come before the z-axis views, unlike their order
   * in the layout.
   */
  protected ViewInformationValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView combAccPeak, TextView combAccPeakUnit, TextView combVelRms,
      TextView combVelRmsUnit, TextView temperature, TextView temperatureUnit, TextView zaccPeak,
      TextView zaccPeakUnit, TextView zvelRms, TextView zvelRmsUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combAccPeak = combAccPeak;
    this.combAccPeakUnit = combAccPeakUnit;
    this.combVelRms = combVelRms;
    this.combVelRmsUnit = combVelRmsUnit;
    this.temperature = temperature;
    this.temperatureUnit = temperatureUnit;
    this.zaccPeak = zaccPeak;
    this.zaccPeakUnit = zaccPeakUnit;
    this.zvelRms = zvelRms;
    this.zvelRmsUnit = zvelRmsUnit;
  }
}
