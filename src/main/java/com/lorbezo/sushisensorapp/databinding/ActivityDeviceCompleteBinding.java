/*
 * Exposes the completion layout's two text views and button as final fields, filled once by
 * ActivityDeviceCompleteBindingImpl through the protected constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Storage or restart finished: the completion message, the restart hint and the complete button.
 */
public abstract class ActivityDeviceCompleteBinding extends ViewDataBinding {
  /**
   * The two TextView parameters share a type, so passing them in swapped order would compile; the
   * subclass passes slot 1, then slot 2.
   */
  protected ActivityDeviceCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCompleteMessage, TextView tvRestartHint,
      Button btnComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompleteMessage = tvCompleteMessage;
    this.tvRestartHint = tvRestartHint;
    this.btnComplete = btnComplete;
  }

  public final TextView tvCompleteMessage;

  public final TextView tvRestartHint;

  public final Button btnComplete;
}
