package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Key card screen: a message asking the user to hold the key card to the phone.
 */
public abstract class ActivityActivateKeyCardBinding extends ViewDataBinding {
  /**
   * messageText comes from slot 1, the view with id tv_activate_key_card_message.
   */
  protected ActivityActivateKeyCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public final TextView messageText;
}
