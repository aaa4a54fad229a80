/*
 * Exposes the firmware choice list as one final RecyclerView field assigned by a subclass
 * constructor; nothing here gives it an adapter.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List of the firmware versions to choose from.
 */
public abstract class ActivitySelectFirmwareBinding extends ViewDataBinding {
  protected ActivitySelectFirmwareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView firmwareList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firmwareList = firmwareList;
  }

  public final RecyclerView firmwareList;
}
