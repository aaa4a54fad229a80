/*
 * Holds the nine views of the written-setting screen as final public fields. The subclass
 * constructor fills them from slots 1 to 9 of its mapped array, in parameter order.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Zero-point adjustment written: the measured value and the written set value with their short or
 * long unit labels in a ConstraintLayout, and the done and readjust buttons.
 */
public abstract class ActivityZeroPointAdjustmentCompleteConfirmSettingBinding extends ViewDataBinding {
  /**
   * The order of the view parameters must match the subclass's casts. First come the measured
   * value, unit and long unit, then the set value's title, value, unit and long unit, then the two
   * buttons.
   */
  protected ActivityZeroPointAdjustmentCompleteConfirmSettingBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView adjustedValue, TextView adjustedUnit,
      TextView adjustedLongUnit, TextView zeroPointSetValueText, TextView zeroPointSetValue,
      TextView zeroPointSetUnit, TextView zeroPointSetLongUnit, Button doneButton,
      Button readjustButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustedValue = adjustedValue;
    this.adjustedUnit = adjustedUnit;
    this.adjustedLongUnit = adjustedLongUnit;
    this.zeroPointSetValueText = zeroPointSetValueText;
    this.zeroPointSetValue = zeroPointSetValue;
    this.zeroPointSetUnit = zeroPointSetUnit;
    this.zeroPointSetLongUnit = zeroPointSetLongUnit;
    this.doneButton = doneButton;
    this.readjustButton = readjustButton;
  }

  public final TextView adjustedValue;

  public final TextView adjustedUnit;

  public final TextView adjustedLongUnit;

  /**
   * Filled from the set-value title id, not from the set value itself.
   */
  public final TextView zeroPointSetValueText;

  public final TextView zeroPointSetValue;

  public final TextView zeroPointSetUnit;

  public final TextView zeroPointSetLongUnit;

  public final Button doneButton;

  public final Button readjustButton;
}
