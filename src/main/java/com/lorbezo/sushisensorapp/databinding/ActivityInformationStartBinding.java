/*
 * Abstract view binding that holds one TextView, exposed as sensorNameView and passed in by the
 * implementing subclass's constructor after the layout's views have been mapped.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInformationStartBinding extends ViewDataBinding {

  protected ActivityInformationStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sensorNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sensorNameView = sensorNameView;
  }

  @NonNull
  public final TextView sensorNameView;
}
