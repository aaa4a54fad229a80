/*
 * Exposes the three views of the configuration-delete layout as final fields, so screen code needs
 * no view lookups; ActivityConfigurationDelBindingImpl finds the views and passes them in through
 * the protected constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stored configuration list for deleting: select-all box, delete button and the list.
 */
public abstract class ActivityConfigurationDelBinding extends ViewDataBinding {
  /**
   * Each view is stored once, in the order checkbox, image button, list, which
   * ActivityConfigurationDelBindingImpl follows with slots 1, 2 and 3.
   */
  protected ActivityConfigurationDelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAllFile, ImageButton ibDeleteConfigurationList,
      RecyclerView rvConfigStartList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAllFile = cbSelectAllFile;
    this.ibDeleteConfigurationList = ibDeleteConfigurationList;
    this.rvConfigStartList = rvConfigStartList;
  }

  public final CheckBox cbSelectAllFile;

  public final ImageButton ibDeleteConfigurationList;

  public final RecyclerView rvConfigStartList;
}
