/*
 * Exposes one typed button reference, fixed by the constructor, so the screen can reach the button
 * without looking it up by id.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Key card activation failure screen with its OK button.
 */
public abstract class ActivityActivateErrorBinding extends ViewDataBinding {
  /**
   * The Impl subclass calls this with 0 local fields.
   */
  protected ActivityActivateErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }

  public final Button btnOk;
}
