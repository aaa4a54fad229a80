/*
 * Holds the write-progress layout's one bound view as a final field, filled once by
 * ActivityConfigurationWriteLoadingBindingImpl from slot 1 of its mapped views.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Progress of writing a configuration to the sensor.
 */
public abstract class ActivityConfigurationWriteLoadingBinding extends ViewDataBinding {
  protected ActivityConfigurationWriteLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar x) {
    super(_bindingComponent, _root, _localFieldCount);
    this.x = x;
  }

  public final ProgressBar x;
}
