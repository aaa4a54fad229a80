/*
 * Exposes the upload-progress layout's single progress bar as a final field, filled once by
 * ActivityConfigurationUploadLoadingBindingImpl from its slot 1.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Progress of the upload to the cloud.
 */
public abstract class ActivityConfigurationUploadLoadingBinding extends ViewDataBinding {
  protected ActivityConfigurationUploadLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public final ProgressBar progressBar;
}
