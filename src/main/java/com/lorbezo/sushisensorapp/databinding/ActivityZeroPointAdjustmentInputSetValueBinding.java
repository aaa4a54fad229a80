package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Zero-point set value input: the measured value and unit, the set value field with its unit, the
 * write and clear-adjustment buttons, and the on-screen keyboard (keyboard_kv) that KeyboardHelper
 * drives.
 */
public abstract class ActivityZeroPointAdjustmentInputSetValueBinding extends ViewDataBinding {
  /**
   * Arguments follow the Impl's slots 1 to 6: current value, its unit, set value input, its unit,
   * write, clear adjustment.
   */
  protected ActivityZeroPointAdjustmentInputSetValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentValue, TextView currentUnit, EditText setValueInput,
      TextView setValueUnit, Button writeButton, Button clearAdjustmentButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentValue = currentValue;
    this.currentUnit = currentUnit;
    this.setValueInput = setValueInput;
    this.setValueUnit = setValueUnit;
    this.writeButton = writeButton;
    this.clearAdjustmentButton = clearAdjustmentButton;
  }

  public final TextView currentValue;

  public final TextView currentUnit;

  /**
   * The only editable view. The layout binds no variable to it, so its text is read and set
   * through this field.
   */
  public final EditText setValueInput;

  public final TextView setValueUnit;

  public final Button writeButton;

  public final Button clearAdjustmentButton;
}
