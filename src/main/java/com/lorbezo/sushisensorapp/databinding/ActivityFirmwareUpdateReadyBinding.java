/*
 * Keeps six views of the firmware update ready screen as public final TextView fields, filled by
 * the protected constructor in the order they are declared.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Firmware update ready: tag name, sensor type, current and new version, a message and the update
 * button.
 */
public abstract class ActivityFirmwareUpdateReadyBinding extends ViewDataBinding {
  /**
   * All six arguments share one type, so a wrong order still compiles but mislabels the views.
   */
  protected ActivityFirmwareUpdateReadyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTagName, TextView tvSensorType, TextView tvCurrentVersion,
      TextView tvNewVersion, TextView tvMessage, TextView btnFirmwareUpdateReady) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagName = tvTagName;
    this.tvSensorType = tvSensorType;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvNewVersion = tvNewVersion;
    this.tvMessage = tvMessage;
    this.btnFirmwareUpdateReady = btnFirmwareUpdateReady;
  }

  public final TextView tvTagName;

  public final TextView tvSensorType;

  public final TextView tvCurrentVersion;

  public final TextView tvNewVersion;

  public final TextView tvMessage;

  /**
   * Typed as TextView, not Button, so only TextView methods are available on it without a cast.
   */
  public final TextView btnFirmwareUpdateReady;
}
