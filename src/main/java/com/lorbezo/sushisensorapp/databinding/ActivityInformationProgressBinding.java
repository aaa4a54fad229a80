/*
 * Holds the progress bar of the sensor information screen as one public final field, set by the
 * protected constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Progress of reading the sensor information.
 */
public abstract class ActivityInformationProgressBinding extends ViewDataBinding {
  /**
   * The progress bar is the only argument after the three passed to the base binding.
   */
  protected ActivityInformationProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public final ProgressBar progressBar;
}
