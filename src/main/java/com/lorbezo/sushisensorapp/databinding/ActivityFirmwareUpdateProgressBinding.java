/*
 * Keeps two typed handles for the firmware update progress screen, a version text and a progress
 * bar, which the constructor stores in public final fields. They arrive in that order after the
 * three base arguments.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Progress of a firmware update, naming the version being written.
 */
public abstract class ActivityFirmwareUpdateProgressBinding extends ViewDataBinding {
  /**
   * The two views have different types, so a swapped order fails to compile.
   */
  protected ActivityFirmwareUpdateProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvVersionName, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersionName = tvVersionName;
    this.progressBar = progressBar;
  }

  public final TextView tvVersionName;

  public final ProgressBar progressBar;
}
