/*
 * Base binding type for the NFC read layout. It holds the two text views found by id, which the
 * generated subclass passes in through the constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutReadNfcDataBinding extends ViewDataBinding {

  public final TextView describe;

  public final TextView tagName;

  protected LayoutReadNfcDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView describe, TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describe = describe;
    this.tagName = tagName;
  }
}
