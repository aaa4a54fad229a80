/*
 * Exposes the gateway-key download layout's progress bar as a final field, filled once by
 * ActivityDownloadGatewayKeyProgressBindingImpl from slot 1 of its mapped views.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Progress of downloading the gateway keys from the cloud.
 */
public abstract class ActivityDownloadGatewayKeyProgressBinding extends ViewDataBinding {
  protected ActivityDownloadGatewayKeyProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public final ProgressBar progressBar;
}
