/*
 * Holds the two buttons of the upload-finished screen in final public fields, which the
 * constructor assigns once.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Upload to the cloud finished: done, or go on to download configurations.
 */
public abstract class ActivityConfigurationCloudCompleteBinding extends ViewDataBinding {
  /**
   * Arguments come in field order: the done button, then the download button.
   */
  protected ActivityConfigurationCloudCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUploadCfDone, Button btnDownloadCf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadCfDone = btnUploadCfDone;
    this.btnDownloadCf = btnDownloadCf;
  }

  public final Button btnUploadCfDone;

  public final Button btnDownloadCf;
}
