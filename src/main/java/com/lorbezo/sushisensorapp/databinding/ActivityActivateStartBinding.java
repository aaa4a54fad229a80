package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Start of the activation: the user picks the cloud or a key card as the source of the gateway
 * keys.
 */
public abstract class ActivityActivateStartBinding extends ViewDataBinding {
  /**
   * cloudButton and keyCardButton arrive from slots 1 and 2; swapping the Impl's ids would swap
   * the two choices.
   */
  protected ActivityActivateStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cloudButton, Button keyCardButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudButton = cloudButton;
    this.keyCardButton = keyCardButton;
  }

  public final Button cloudButton;

  public final Button keyCardButton;
}
