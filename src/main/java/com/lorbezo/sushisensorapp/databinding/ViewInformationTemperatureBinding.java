/*
 * Base binding type for the temperature information layout. It exposes three InformationCardView
 * widgets: a junction box card and two temperature cards, all supplied by the subclass.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.widget.InformationCardView;

public abstract class ViewInformationTemperatureBinding extends ViewDataBinding {

  public final InformationCardView junctionBox;

  public final InformationCardView temperatureOne;

  public final InformationCardView temperatureTwo;

  /**
   * junctionBox is the first parameter even though its view is found last in the layout, so the
   * subclass must pass its slot first.
   */
  protected ViewInformationTemperatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InformationCardView junctionBox, InformationCardView temperatureOne,
      InformationCardView temperatureTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.junctionBox = junctionBox;
    this.temperatureOne = temperatureOne;
    this.temperatureTwo = temperatureTwo;
  }
}
