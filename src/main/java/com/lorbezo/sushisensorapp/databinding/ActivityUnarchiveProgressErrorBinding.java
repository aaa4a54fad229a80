/*
 * Holds one final reference, the unarchive progress screen's error message TextView, assigned once
 * by a subclass through the protected constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUnarchiveProgressErrorBinding extends ViewDataBinding {
  protected ActivityUnarchiveProgressErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessageText = errorMessageText;
  }

  public final TextView errorMessageText;
}
