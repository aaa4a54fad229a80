/*
 * Declares the base type for the Synccloud layout. It holds download and upload TextViews, a
 * LinearLayout edit container, a RecyclerView and an edit TextView as public final fields. The
 * protected constructor sets each of them once.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityConfigurationSynccloudBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final TextView uploadButton;

  @NonNull
  public final LinearLayout editVisibleLayout;

  @NonNull
  public final RecyclerView startListView;

  @NonNull
  public final TextView editText;

  /**
   * The five views arrive by position. Three of them are TextViews, so swapping two of those still
   * compiles but binds the wrong view.
   */
  protected ActivityConfigurationSynccloudBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView downloadButton, TextView uploadButton,
      LinearLayout editVisibleLayout, RecyclerView startListView, TextView editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.uploadButton = uploadButton;
    this.editVisibleLayout = editVisibleLayout;
    this.startListView = startListView;
    this.editText = editText;
  }
}
