/*
 * Exposes the configuration start screen's views as final fields: two TextViews named as buttons,
 * an edit label, a LinearLayout and a RecyclerView. A subclass sets them once through the
 * protected constructor, in a fixed argument order.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityStartConfigurationBinding extends ViewDataBinding {
  protected ActivityStartConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cloudAccessButton, TextView readConfigurationButton,
      LinearLayout editVisibleLayout, RecyclerView configStartList, TextView editLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudAccessButton = cloudAccessButton;
    this.readConfigurationButton = readConfigurationButton;
    this.editVisibleLayout = editVisibleLayout;
    this.configStartList = configStartList;
    this.editLabel = editLabel;
  }

  /**
   * This field is typed as TextView although it is named a button, so only TextView methods apply.
   * The subclass fills it from the view with id ib_cloud_access_button.
   */
  public final TextView cloudAccessButton;

  public final TextView readConfigurationButton;

  public final LinearLayout editVisibleLayout;

  public final RecyclerView configStartList;

  public final TextView editLabel;
}
