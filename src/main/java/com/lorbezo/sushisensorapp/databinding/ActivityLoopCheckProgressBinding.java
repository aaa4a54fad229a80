/*
 * Abstract binding that holds an ImageView, a ContentLoadingProgressBar and a version TextView.
 * All three are final and are supplied by the implementing subclass's constructor after it maps
 * the layout's views.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoopCheckProgressBinding extends ViewDataBinding {

  protected ActivityLoopCheckProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ContentLoadingProgressBar progressBar,
      TextView versionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.versionView = versionView;
  }

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView versionView;
}
