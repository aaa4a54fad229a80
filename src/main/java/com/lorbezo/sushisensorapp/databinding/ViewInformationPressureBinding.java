/*
 * Base binding type for the pressure information layout. It exposes two InformationCardView
 * widgets, one for pressure and one for the temperature sensor, which the subclass locates by id
 * and passes to the constructor.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.widget.InformationCardView;

public abstract class ViewInformationPressureBinding extends ViewDataBinding {

  public final InformationCardView pressureCard;

  public final InformationCardView temperatureSensorCard;

  protected ViewInformationPressureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InformationCardView pressureCard,
      InformationCardView temperatureSensorCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pressureCard = pressureCard;
    this.temperatureSensorCard = temperatureSensorCard;
  }
}
