package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

/**
 * Binding for the write progress screen: one progress bar with an id, no variables and no
 * expressions.
 */
public class ActivityWriteConfigurationProgressBindingImpl extends ActivityWriteConfigurationProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the progress bar; slot 0 is reserved for the root layout.
    sViewsWithIds.put(R.id.pb_config_states, 1);
  }

  /**
   * Slot 0 from mapBindings; its tag is cleared in the constructor.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Nonzero means a rebind is pending; -1 only holds until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityWriteConfigurationProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 2 covers the root in slot 0 plus the progress bar in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taken and cleared under the lock invalidateAll uses, so a later invalidation stays pending.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True from invalidateAll until the next executeBindings clears the flags.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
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
    // Nothing observable is bound; the constructor passes a local field count of 0.
    return false;
  }

  private ActivityWriteConfigurationProgressBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A view other than a ProgressBar at pb_config_states makes this cast throw
    // ClassCastException.
    super(bindingComponent, root, 0, (ProgressBar) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
