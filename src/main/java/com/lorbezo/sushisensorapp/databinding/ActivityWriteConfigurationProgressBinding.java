/*
 * Holds a single final reference to the write-configuration progress screen's ProgressBar, passed
 * in once by a subclass through the protected constructor along with the root view.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWriteConfigurationProgressBinding extends ViewDataBinding {
  protected ActivityWriteConfigurationProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public final ProgressBar progressBar;
}
