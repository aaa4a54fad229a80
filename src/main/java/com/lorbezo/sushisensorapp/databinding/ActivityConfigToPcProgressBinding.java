/*
 * Exposes the single progress bar of the backup-storing screen as a final public field set by the
 * constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Progress of storing configurations as a backup file.
 */
public abstract class ActivityConfigToPcProgressBinding extends ViewDataBinding {
  /**
   * The view is supplied by a subclass that finds it in the layout.
   */
  protected ActivityConfigToPcProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbConfigStates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbConfigStates = pbConfigStates;
  }

  public final ProgressBar pbConfigStates;
}
