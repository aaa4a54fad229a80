/*
 * Holds the three views of the key card activation complete screen in final public fields, which
 * the constructor sets once from views a subclass has found.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Key card activation complete: the activated gateway, then done or continue with another card.
 */
public abstract class ActivityCompleteActivateKeyCardBinding extends ViewDataBinding {
  /**
   * Arguments follow field order: the gateway text, then done, then continue.
   */
  protected ActivityCompleteActivateKeyCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGateway, Button btnDone, Button btnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGateway = tvGateway;
    this.btnDone = btnDone;
    this.btnContinue = btnContinue;
  }

  public final TextView tvGateway;

  public final Button btnDone;

  public final Button btnContinue;
}
