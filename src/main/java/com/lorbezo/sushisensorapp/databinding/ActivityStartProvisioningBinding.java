/*
 * Keeps final references to the provisioning screen's views: a primary and a secondary name group,
 * each with a LinearLayout, a TextView and a Button, plus a provision-to-sensor button and a
 * time-left text. A subclass supplies all eight through the protected constructor, and none is
 * reassigned afterwards.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartProvisioningBinding extends ViewDataBinding {
  /**
   * Three Buttons come first, then two layouts, then three texts. The subclass casts follow this
   * order, so reordering these parameters means reordering the casts too.
   */
  protected ActivityStartProvisioningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryNameButton, Button secondaryNameButton,
      Button provisionToSensorButton, LinearLayout primaryNameLayout,
      LinearLayout secondaryNameLayout, TextView activateTimeLeftText, TextView primaryNameText,
      TextView secondaryNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryNameButton = primaryNameButton;
    this.secondaryNameButton = secondaryNameButton;
    this.provisionToSensorButton = provisionToSensorButton;
    this.primaryNameLayout = primaryNameLayout;
    this.secondaryNameLayout = secondaryNameLayout;
    this.activateTimeLeftText = activateTimeLeftText;
    this.primaryNameText = primaryNameText;
    this.secondaryNameText = secondaryNameText;
  }

  public final Button primaryNameButton;

  public final Button secondaryNameButton;

  public final Button provisionToSensorButton;

  public final LinearLayout primaryNameLayout;

  public final LinearLayout secondaryNameLayout;

  public final TextView activateTimeLeftText;

  public final TextView primaryNameText;

  public final TextView secondaryNameText;
}
