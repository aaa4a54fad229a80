/*
 * Holds the included NFC read block's binding as a final field. setContainedBinding registers this
 * binding as its container, so the include's rebind requests go through this one.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Current value measurement of the zero-point adjustment, through the shared NFC read block.
 */
public abstract class ActivityZeroPointAdjustmentCurrentValueMeasurementBinding extends ViewDataBinding {
  protected ActivityZeroPointAdjustmentCurrentValueMeasurementBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LayoutReadNfcDataBinding layoutReadNfcData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReadNfcData = layoutReadNfcData;
    setContainedBinding(this.layoutReadNfcData);
  }

  public final LayoutReadNfcDataBinding layoutReadNfcData;
}
