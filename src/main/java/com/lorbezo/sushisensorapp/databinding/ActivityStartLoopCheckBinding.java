/*
 * Holds a single final reference to the loop-check screen's tag name TextView, assigned once by a
 * subclass that finds it in the inflated layout.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartLoopCheckBinding extends ViewDataBinding {
  protected ActivityStartLoopCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tagNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagNameText = tagNameText;
  }

  public final TextView tagNameText;
}
