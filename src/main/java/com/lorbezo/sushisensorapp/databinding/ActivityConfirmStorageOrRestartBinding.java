package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Confirmation before switching the sensor between storage and normal mode: current mode, question
 * and the cancel and confirm buttons.
 */
public abstract class ActivityConfirmStorageOrRestartBinding extends ViewDataBinding {
  /**
   * The Impl passes slots 1 to 4 in this parameter order: mode name, message, cancel, confirm.
   * Swapping the two TextViews or the two Buttons would still compile but exchange the views.
   */
  protected ActivityConfirmStorageOrRestartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView modeName, TextView message, Button btnCancel,
      Button btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modeName = modeName;
    this.message = message;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  public final TextView modeName;

  public final TextView message;

  public final Button btnCancel;

  public final Button btnConfirm;
}
