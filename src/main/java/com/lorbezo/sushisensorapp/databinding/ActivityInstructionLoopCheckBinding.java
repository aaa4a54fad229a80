/*
 * Abstract binding that holds one TextView, exposed as cloudNameView and supplied by the
 * implementing subclass's constructor after the layout's views are mapped.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInstructionLoopCheckBinding extends ViewDataBinding {

  protected ActivityInstructionLoopCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cloudNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudNameView = cloudNameView;
  }

  @NonNull
  public final TextView cloudNameView;
}
