/*
 * Base binding type for the x- and y-axis acceleration layout. It holds eight text views: peak and
 * RMS values for each axis, each followed by its unit view. The subclass locates them by id and
 * passes them in.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewInformationXYValueBinding extends ViewDataBinding {

  public final TextView xAccPeak;

  public final TextView xAccPeakUnit;

  public final TextView xAccRms;

  public final TextView xAccRmsUnit;

  public final TextView yAccPeak;

  public final TextView yAccPeakUnit;

  public final TextView yAccRms;

  public final TextView yAccRmsUnit;

  /**
   * The parameters alternate value then unit: x peak, x peak unit, x RMS, x RMS unit, then the
   * same four for y.
   */
  protected ViewInformationXYValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView xAccPeak, TextView xAccPeakUnit, TextView xAccRms,
      TextView xAccRmsUnit, TextView yAccPeak, TextView yAccPeakUnit, TextView yAccRms,
      TextView yAccRmsUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xAccPeak = xAccPeak;
    this.xAccPeakUnit = xAccPeakUnit;
    this.xAccRms = xAccRms;
    this.xAccRmsUnit = xAccRmsUnit;
    this.yAccPeak = yAccPeak;
    this.yAccPeakUnit = yAccPeakUnit;
    this.yAccRms = yAccRms;
    this.yAccRmsUnit = yAccRmsUnit;
  }
}
