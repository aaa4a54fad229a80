package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Progress of reading the configuration of the sensor to be replaced.
 */
public abstract class ActivityReadConfigurationProgressBinding extends ViewDataBinding {
  /**
   * The progress bar is stored once in a final field; the Impl passes it from slot 1.
   */
  protected ActivityReadConfigurationProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public final ProgressBar progressBar;
}
