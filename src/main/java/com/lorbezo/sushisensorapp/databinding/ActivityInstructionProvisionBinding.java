/*
 * Abstract binding holding two TextViews, a primary and a secondary cloud-name view. The
 * implementing subclass's constructor hands both in once the view tree is mapped, and neither
 * field changes after construction.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInstructionProvisionBinding extends ViewDataBinding {

  protected ActivityInstructionProvisionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cloudNamePrimaryView, TextView cloudNameSecondaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudNamePrimaryView = cloudNamePrimaryView;
    this.cloudNameSecondaryView = cloudNameSecondaryView;
  }

  @NonNull
  public final TextView cloudNamePrimaryView;

  @NonNull
  public final TextView cloudNameSecondaryView;
}
