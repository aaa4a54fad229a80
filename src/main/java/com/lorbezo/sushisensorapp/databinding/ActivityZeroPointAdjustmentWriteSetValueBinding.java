package com.lorbezo.sushisensorapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Writing of the zero-point set value to the sensor, through the shared NFC read block.
 */
public abstract class ActivityZeroPointAdjustmentWriteSetValueBinding extends ViewDataBinding {
  protected ActivityZeroPointAdjustmentWriteSetValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutReadNfcDataBinding layoutReadNfcData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReadNfcData = layoutReadNfcData;
    // Makes this binding the NFC block's container, so rebinds the include requests go through
    // this binding.
    setContainedBinding(this.layoutReadNfcData);
  }

  public final LayoutReadNfcDataBinding layoutReadNfcData;
}
