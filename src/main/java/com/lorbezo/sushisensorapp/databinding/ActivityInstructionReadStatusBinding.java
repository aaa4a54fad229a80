/*
 * Abstract binding that holds a single TextView, readStatusView, which the implementing subclass
 * finds in the view tree and passes to the protected constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInstructionReadStatusBinding extends ViewDataBinding {

  protected ActivityInstructionReadStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView readStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readStatusView = readStatusView;
  }

  @NonNull
  public final TextView readStatusView;
}
