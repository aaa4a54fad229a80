/*
 * Holds the six views of the setting-confirmation screen as final public fields. The subclass
 * fills them once from slots 1 to 6 of its mapped array.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Confirmation of the zero-point setting: the measured value and the set value with their units,
 * and the done and readjust buttons.
 */
public abstract class ActivityZeroPointAdjustmentSettingConfirmationBinding extends ViewDataBinding {
  /**
   * Parameters come in the subclass's slot order: measured value and unit, set value and unit,
   * then done and readjust. Reordering them here without changing the casts puts views in the
   * wrong fields.
   */
  protected ActivityZeroPointAdjustmentSettingConfirmationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView adjustedValue, TextView adjustedUnit,
      TextView zeroPointSetValue, TextView zeroPointSetUnit, Button doneButton,
      Button readjustButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustedValue = adjustedValue;
    this.adjustedUnit = adjustedUnit;
    this.zeroPointSetValue = zeroPointSetValue;
    this.zeroPointSetUnit = zeroPointSetUnit;
    this.doneButton = doneButton;
    this.readjustButton = readjustButton;
  }

  public final TextView adjustedValue;

  public final TextView adjustedUnit;

  public final TextView zeroPointSetValue;

  public final TextView zeroPointSetUnit;

  public final Button doneButton;

  public final Button readjustButton;
}
