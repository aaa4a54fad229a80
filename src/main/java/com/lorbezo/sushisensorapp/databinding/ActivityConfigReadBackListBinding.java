/*
 * Stores the backup list screen's four views in final public fields that screen code reads
 * directly. They are assigned once, in the constructor, from views a subclass supplies.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List of stored configuration backups with the select-all box, refresh and download actions.
 */
public abstract class ActivityConfigReadBackListBinding extends ViewDataBinding {
  /**
   * The list arrives as a plain RecyclerView; nothing here sets its adapter or layout manager.
   */
  protected ActivityConfigReadBackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, TextView tvRefreshBak, TextView tvDownloadBak,
      RecyclerView rvBakList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvRefreshBak = tvRefreshBak;
    this.tvDownloadBak = tvDownloadBak;
    this.rvBakList = rvBakList;
  }

  public final CheckBox cbSelect;

  public final TextView tvRefreshBak;

  public final TextView tvDownloadBak;

  public final RecyclerView rvBakList;
}
