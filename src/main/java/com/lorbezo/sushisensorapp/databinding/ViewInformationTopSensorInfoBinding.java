/*
 * Base binding type for the sensor summary header. It exposes a refresh ImageView and five text
 * views (EUI, interval, primary gateway, secondary gateway and sushi number), which the subclass
 * finds by id and passes to the constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewInformationTopSensorInfoBinding extends ViewDataBinding {

  public final ImageView refreshIcon;

  public final TextView eui;

  public final TextView interval;

  public final TextView primaryGateway;

  public final TextView secondaryGateway;

  public final TextView sushiNum;

  /**
   * The ImageView comes first. The text views follow in alphabetical order of their fields, not in
   * layout order.
   */
  protected ViewInformationTopSensorInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView refreshIcon, TextView eui, TextView interval,
      TextView primaryGateway, TextView secondaryGateway, TextView sushiNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshIcon = refreshIcon;
    this.eui = eui;
    this.interval = interval;
    this.primaryGateway = primaryGateway;
    this.secondaryGateway = secondaryGateway;
    this.sushiNum = sushiNum;
  }
}
