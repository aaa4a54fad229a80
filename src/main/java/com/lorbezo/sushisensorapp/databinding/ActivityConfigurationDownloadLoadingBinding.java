/*
 * Declares the base type for the download-loading layout. It holds a ContentLoadingProgressBar and
 * a TextView as public final fields that the protected constructor sets once.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConfigurationDownloadLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView downloadText;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0. Each view
   * is stored exactly as given.
   */
  protected ActivityConfigurationDownloadLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar progressBar, TextView downloadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.downloadText = downloadText;
  }
}
