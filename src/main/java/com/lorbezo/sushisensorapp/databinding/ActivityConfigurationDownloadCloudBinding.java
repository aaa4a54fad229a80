package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the cloud download screen's select-all box, its download and refresh buttons, the edit
 * panel, the file list and the time label. All fields are non-null and assigned once.
 */
public abstract class ActivityConfigurationDownloadCloudBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * The download button (ib_download_cloud).
   */
  @NonNull
  public final TextView primaryText;

  /**
   * The refresh button (ib_refresh_cloud).
   */
  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final LinearLayout editVisibleLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView configTimeText;

  /**
   * The parameter order is fixed by the Impl's casts; reordering it would swap views between
   * fields.
   */
  protected ActivityConfigurationDownloadCloudBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, TextView primaryText, TextView secondaryText,
      LinearLayout editVisibleLayout, RecyclerView recyclerList, TextView configTimeText) {
    // _localFieldCount is the number of observable fields this binding watches; it is 0 when none
    // are bound.
    super(_bindingComponent, _root, _localFieldCount);
    // Nothing here checks for null. The @NonNull marks hold only if the caller passes a view for
    // every argument.
    this.checkBox = checkBox;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.editVisibleLayout = editVisibleLayout;
    this.recyclerList = recyclerList;
    this.configTimeText = configTimeText;
  }
}
