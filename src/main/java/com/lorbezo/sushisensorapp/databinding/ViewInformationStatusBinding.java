/*
 * Base binding type for the status information layout. It holds five text views (status, uptime,
 * RSSI value, RSSI unit and battery life) in fields that the subclass fills through the
 * constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewInformationStatusBinding extends ViewDataBinding {

  public final TextView batteryLife;

  public final TextView rssi;

  public final TextView rssiUnit;

  public final TextView status;

  public final TextView uptime;

  /**
   * The parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout, so callers must map slots to match.
   */
  protected ViewInformationStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView batteryLife, TextView rssi, TextView rssiUnit, TextView status,
      TextView uptime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryLife = batteryLife;
    this.rssi = rssi;
    this.rssiUnit = rssiUnit;
    this.status = status;
    this.uptime = uptime;
  }
}
