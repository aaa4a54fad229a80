/*
 * Holds the done and readjust buttons as final public fields. The subclass constructor sets them
 * once from the views it found by id.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Zero-point adjustment cleared: done, or adjust again.
 */
public abstract class ActivityZeroPointAdjustmentCompleteClearAdjustmentBinding extends ViewDataBinding {
  protected ActivityZeroPointAdjustmentCompleteClearAdjustmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button doneButton, Button readjustButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.readjustButton = readjustButton;
  }

  public final Button doneButton;

  public final Button readjustButton;
}
