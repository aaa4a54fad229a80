/*
 * Abstract binding with no view fields, so it keeps only the root view held by ViewDataBinding.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityInstructionSendCommandBinding extends ViewDataBinding {

  protected ActivityInstructionSendCommandBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
