package com.lorbezo.sushisensorapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Instruction to hold the phone to the sensor to clear its zero-point adjustment, through the
 * shared NFC read block.
 */
public abstract class ActivityZeroAdjustmentInstructionClearAdjustmentBinding extends ViewDataBinding {
  protected ActivityZeroAdjustmentInstructionClearAdjustmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LayoutReadNfcDataBinding layoutReadNfcData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReadNfcData = layoutReadNfcData;
    // Makes this binding the include's container, so a rebind the NFC block requests is routed
    // through this binding's rebind.
    setContainedBinding(this.layoutReadNfcData);
  }

  public final LayoutReadNfcDataBinding layoutReadNfcData;
}
