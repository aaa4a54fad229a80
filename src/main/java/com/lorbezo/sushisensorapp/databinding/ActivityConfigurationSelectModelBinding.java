/*
 * Declares the base type for the SelectModel layout. It exposes two Button fields,
 * backToCloudButton and backToPhoneButton, set once by the protected constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConfigurationSelectModelBinding extends ViewDataBinding {
  @NonNull
  public final Button backToCloudButton;

  @NonNull
  public final Button backToPhoneButton;

  /**
   * Both buttons are stored as given; the concrete subclass supplies slot 1 for cloud and slot 2
   * for phone.
   */
  protected ActivityConfigurationSelectModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backToCloudButton, Button backToPhoneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToCloudButton = backToCloudButton;
    this.backToPhoneButton = backToPhoneButton;
  }
}
