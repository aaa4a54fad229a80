/*
 * Declares typed view fields for the battery check result screen. A subclass finds the views and
 * passes them to the constructor, which stores each one in a final public field for screen code to
 * read.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Battery check result: tag name, interval, EUI, both gateways and the estimated energy left, with
 * a close button.
 */
public abstract class ActivityBatteryLeftCheckResultBinding extends ViewDataBinding {
  /**
   * Arguments arrive in field order. The local field count goes to the parent and is 0 in the
   * subclass shown.
   */
  protected ActivityBatteryLeftCheckResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTagName, TextView tvInterval, TextView tvDevEui,
      TextView tvPrimaryGateway, TextView tvSecondaryGateway, TextView tvEnergyLeft,
      Button btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagName = tvTagName;
    this.tvInterval = tvInterval;
    this.tvDevEui = tvDevEui;
    this.tvPrimaryGateway = tvPrimaryGateway;
    this.tvSecondaryGateway = tvSecondaryGateway;
    this.tvEnergyLeft = tvEnergyLeft;
    this.btnClose = btnClose;
  }

  public final TextView tvTagName;

  public final TextView tvInterval;

  public final TextView tvDevEui;

  public final TextView tvPrimaryGateway;

  public final TextView tvSecondaryGateway;

  public final TextView tvEnergyLeft;

  public final Button btnClose;
}
