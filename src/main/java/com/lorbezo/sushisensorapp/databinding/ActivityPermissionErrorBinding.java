/*
 * Exposes the permission error screen's message view as one final field, set once by a subclass
 * constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Permission error screen with the status message.
 */
public abstract class ActivityPermissionErrorBinding extends ViewDataBinding {
  protected ActivityPermissionErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
  }

  public final TextView errorMessage;
}
