/*
 * Declares the base type for the ReadBakProgress layout. It exposes a ContentLoadingProgressBar
 * and a status TextView as public final fields that the protected constructor sets once.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConfigurationReadBakProgressBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  /**
   * Both views are stored as given; the concrete subclass supplies them from slots 1 and 2 of its
   * bindings array.
   */
  protected ActivityConfigurationReadBakProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar progressBar, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.statusText = statusText;
  }
}
