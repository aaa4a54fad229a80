package com.lorbezo.sushisensorapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Instruction to hold the phone to the sensor so its firmware can be read; no view is bound.
 */
public abstract class ActivityReadFirmwareBinding extends ViewDataBinding {
  /**
   * Only the root is bound, so the constructor takes no views and adds no fields.
   */
  protected ActivityReadFirmwareBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
