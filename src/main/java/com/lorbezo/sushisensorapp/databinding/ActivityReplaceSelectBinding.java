/*
 * Exposes the replacement choice screen's battery and device buttons as final fields set once by a
 * subclass constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Choice between replacing the battery and replacing the whole device.
 */
public abstract class ActivityReplaceSelectBinding extends ViewDataBinding {
  /**
   * Battery precedes device; both are Buttons, so swapping them compiles but hands out the wrong
   * one.
   */
  protected ActivityReplaceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button batteryButton, Button deviceButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryButton = batteryButton;
    this.deviceButton = deviceButton;
  }

  public final Button batteryButton;

  public final Button deviceButton;
}
