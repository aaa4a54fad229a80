/*
 * Keeps the error screen's try-again button in a final public field that the constructor sets
 * once.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Cloud communication error with its try-again button.
 */
public abstract class ActivityConfigurationCloudErrorBinding extends ViewDataBinding {
  /**
   * A subclass finds the button and passes it in.
   */
  protected ActivityConfigurationCloudErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
  }

  public final Button btnTryAgain;
}
