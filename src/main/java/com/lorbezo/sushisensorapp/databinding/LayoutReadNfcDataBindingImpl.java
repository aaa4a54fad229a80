/*
 * Concrete binding for the NFC read layout. mapBindings finds the root LinearLayout and two text
 * views by id, and the constructor passes the text views to the base class. The layout has no
 * variables, so the only state is a dirty-flag word: invalidateAll sets it and executeBindings
 * clears it, both under this object's lock.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class LayoutReadNfcDataBindingImpl extends LayoutReadNfcDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // tv_loop_check_tag_name takes slot 1 and tv_loop_check_describe takes slot 2. Slot 0 is the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_loop_check_tag_name, 1);
    sViewsWithIds.put(R.id.tv_loop_check_describe, 2);
  }

  // views
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1 so the binding counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutReadNfcDataBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two id entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutReadNfcDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to describe and slot 1 to tagName, because describe is the first parameter of
    // the base constructor.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock; there are no variables to apply afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Here the pending bit is 0x1L. It only has to be non-zero for hasPendingBindings to report
      // pending work.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so none is ever set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
