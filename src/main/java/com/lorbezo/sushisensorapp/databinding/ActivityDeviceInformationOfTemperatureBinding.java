package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Device information of a temperature or pressure sensor: EUI and the MS codes and serial numbers
 * of the RF and measurement modules.
 */
public abstract class ActivityDeviceInformationOfTemperatureBinding extends ViewDataBinding {
  /**
   * The Impl passes slots 1 to 5 in this parameter order. All five are TextViews, so reordering
   * parameters or slots compiles and silently shows an EUI, MS code or serial number in the wrong
   * field.
   */
  protected ActivityDeviceInformationOfTemperatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView euiText, TextView rfModuleMsCode, TextView rfModuleSerialNo,
      TextView measurementModuleMsCode, TextView measurementModuleSerialNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.euiText = euiText;
    this.rfModuleMsCode = rfModuleMsCode;
    this.rfModuleSerialNo = rfModuleSerialNo;
    this.measurementModuleMsCode = measurementModuleMsCode;
    this.measurementModuleSerialNo = measurementModuleSerialNo;
  }

  public final TextView euiText;

  public final TextView rfModuleMsCode;

  public final TextView rfModuleSerialNo;

  public final TextView measurementModuleMsCode;

  public final TextView measurementModuleSerialNo;
}
