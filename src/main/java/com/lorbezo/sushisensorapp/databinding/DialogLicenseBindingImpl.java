/*
 * Binds a dialog layout to DialogLicenseBinding, whose views include a JustifyTextView, a
 * LicenseScrollView and a LinearLayout as well as two TextViews. mapBindings fills a six-slot
 * array from the root and the five IDs in viewIdMap. The private constructor casts each slot to
 * its widget type and passes them in the base class's parameter order. Dirty flags under the
 * instance lock record whether a rebind is pending, and a rebind only clears them.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

public class DialogLicenseBindingImpl extends DialogLicenseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.menu_group, 1);
        viewIdMap.put(R.id.sv_license, 2);
        // layout_head maps to slot 3, which the constructor casts to JustifyTextView and passes as
        // licenseText.
        viewIdMap.put(R.id.layout_head, 3);
        viewIdMap.put(R.id.tv_licence_cancel, 4);
        viewIdMap.put(R.id.tv_licence_confirm, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DialogLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private DialogLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout, or construction throws
        // ClassCastException; for example, sv_license in slot 2 must be a LicenseScrollView.
        super(bindingComponent, root, 0
            , (com.lorbezo.sushisensorapp.widget.JustifyTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lorbezo.sushisensorapp.widget.LicenseScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's plain tag; setRootTag next attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, and no view changes.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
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
