/*
 * Exposes the provisioning failure screen's try-again button as a single final field assigned when
 * a subclass constructor runs.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Provisioning failure screen with its try-again button.
 */
public abstract class ActivityProvisioningErrorBinding extends ViewDataBinding {
  protected ActivityProvisioningErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tryAgainButton = tryAgainButton;
  }

  public final Button tryAgainButton;
}
