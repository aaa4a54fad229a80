/*
 * Holds the sensor information screen's views as public final fields that a subclass fills once
 * from its constructor, so callers read each view directly instead of looking it up by id.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Vibration sensor information: tag name, interval, EUI and gateways above a three-page pager
 * (status, value, X/Y value) with its tab group, tab indicators and the refresh image.
 */
public abstract class ActivityNewInformationSucBinding extends ViewDataBinding {
  /**
   * Arguments run in the subclass's slot order, from tvSushiNum to vpStatusScreen; swapping two of
   * one type, such as tvInterval and tvEui, would still compile but hand callers the wrong view.
   */
  protected ActivityNewInformationSucBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSushiNum, ImageView refreshImage, TextView tvInterval,
      TextView tvEui, TextView tvPrimaryGateway, TextView tvSecondaryGateway,
      RadioGroup rgStatusScreen, View indicatorLeft, View indicatorMiddle, View indicatorRight,
      ViewPager vpStatusScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSushiNum = tvSushiNum;
    this.refreshImage = refreshImage;
    this.tvInterval = tvInterval;
    this.tvEui = tvEui;
    this.tvPrimaryGateway = tvPrimaryGateway;
    this.tvSecondaryGateway = tvSecondaryGateway;
    this.rgStatusScreen = rgStatusScreen;
    this.indicatorLeft = indicatorLeft;
    this.indicatorMiddle = indicatorMiddle;
    this.indicatorRight = indicatorRight;
    this.vpStatusScreen = vpStatusScreen;
  }

  public final TextView tvSushiNum;

  public final ImageView refreshImage;

  public final TextView tvInterval;

  public final TextView tvEui;

  public final TextView tvPrimaryGateway;

  public final TextView tvSecondaryGateway;

  public final RadioGroup rgStatusScreen;

  /**
   * The three indicators are typed only as View, so callers get plain View methods such as
   * visibility without a cast.
   */
  public final View indicatorLeft;

  public final View indicatorMiddle;

  public final View indicatorRight;

  public final ViewPager vpStatusScreen;
}
