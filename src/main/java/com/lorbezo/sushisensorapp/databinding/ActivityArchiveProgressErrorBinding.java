/*
 * Gives the screen a typed reference to one button, set once by the constructor and never changed.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Error screen of the backup export with its try-again button.
 */
public abstract class ActivityArchiveProgressErrorBinding extends ViewDataBinding {
  /**
   * The Impl subclass calls this with 0 local fields and the button from slot 1.
   */
  protected ActivityArchiveProgressErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
  }

  public final Button btnTryAgain;
}
