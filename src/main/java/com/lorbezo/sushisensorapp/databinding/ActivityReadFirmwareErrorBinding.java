/*
 * Gives callers the firmware read failure screen's try-again button through one final field,
 * filled by a subclass constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Firmware read failure screen with its try-again button.
 */
public abstract class ActivityReadFirmwareErrorBinding extends ViewDataBinding {
  protected ActivityReadFirmwareErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tryAgainButton = tryAgainButton;
  }

  public final Button tryAgainButton;
}
