/*
 * Exposes the views of a dialog layout as final fields: a JustifyTextView, a LinearLayout, a
 * LicenseScrollView and two TextViews, all passed in by a concrete subclass.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.widget.JustifyTextView;
import com.lorbezo.sushisensorapp.widget.LicenseScrollView;

public abstract class DialogLicenseBinding extends ViewDataBinding {
    @NonNull
    public final JustifyTextView licenseText;
    @NonNull
    public final LinearLayout menuGroup;
    @NonNull
    public final LicenseScrollView licenseScrollView;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    /**
     * The parameter order fixes which field each view fills, and each parameter is typed to its
     * widget class, so a subclass must cast its found views first.
     */
    protected DialogLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , JustifyTextView licenseText
        , LinearLayout menuGroup
        , LicenseScrollView licenseScrollView
        , TextView cancelButton
        , TextView confirmButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.licenseText = licenseText;
        this.menuGroup = menuGroup;
        this.licenseScrollView = licenseScrollView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

}
