/*
 * Exposes the provisioning finished screen's two buttons as final fields that a subclass sets once
 * from its constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Provisioning finished: done, or continue with another sensor.
 */
public abstract class ActivityProvisioningCompleteBinding extends ViewDataBinding {
  /**
   * Done comes before continue; passing both Buttons in the other order would compile yet swap
   * them.
   */
  protected ActivityProvisioningCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button doneButton, Button continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.continueButton = continueButton;
  }

  public final Button doneButton;

  public final Button continueButton;
}
