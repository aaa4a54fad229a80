/*
 * Exposes the views of a card layout as final, typed fields: two Guidelines, an ImageView, the
 * ConstraintLayout and four TextViews, all passed in by a subclass when the binding is created.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class InformationCardViewBinding extends ViewDataBinding {
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView unitText;

    /**
     * Eight views follow the three ViewDataBinding arguments. Several share a type, so a subclass
     * passing them in the wrong order would still compile but fill the wrong fields.
     */
    protected InformationCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline startGuideline
        , Guideline endGuideline
        , ImageView iconImage
        , ConstraintLayout cardLayout
        , TextView titleText
        , TextView subtitleText
        , TextView valueText
        , TextView unitText
        ) {
        // The base class gets the component, root and field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconImage = iconImage;
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
    }
}
