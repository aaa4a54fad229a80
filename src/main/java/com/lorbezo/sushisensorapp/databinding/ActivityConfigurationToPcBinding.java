/*
 * Declares the base type for the ToPc layout. It exposes a LinearLayout edit container, a
 * RecyclerView and two TextViews as public final fields that the protected constructor sets once.
 * The subclass supplies all four from its bindings array.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityConfigurationToPcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editVisibleLayout;

  @NonNull
  public final RecyclerView startList;

  @NonNull
  public final TextView readBakText;

  @NonNull
  public final TextView toPcText;

  /**
   * Views are matched by position. readBakText and toPcText are both TextView, so swapping them
   * compiles but exchanges the two views.
   */
  protected ActivityConfigurationToPcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout editVisibleLayout, RecyclerView startList,
      TextView readBakText, TextView toPcText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editVisibleLayout = editVisibleLayout;
    this.startList = startList;
    this.readBakText = readBakText;
    this.toPcText = toPcText;
  }
}
