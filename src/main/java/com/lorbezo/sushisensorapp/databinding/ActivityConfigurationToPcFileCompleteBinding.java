/*
 * Exposes the two views of the backup-complete layout as final fields, filled once by
 * ActivityConfigurationToPcFileCompleteBindingImpl through the protected constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Backup file stored: the directory it went to and the done button.
 */
public abstract class ActivityConfigurationToPcFileCompleteBinding extends ViewDataBinding {
  /**
   * Arguments come as text view, then button, matching the subclass's slots 1 and 2.
   */
  protected ActivityConfigurationToPcFileCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBackupDirectory, Button btnDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBackupDirectory = tvBackupDirectory;
    this.btnDone = btnDone;
  }

  public final TextView tvBackupDirectory;

  public final Button btnDone;
}
