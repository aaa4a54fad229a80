/*
 * Abstract binding that exposes a radio group with two radio buttons, a ViewPager, two indicator
 * views and an included top-sensor-info binding. The implementing subclass maps the view tree and
 * passes all of them to the protected constructor, and the fields are final afterwards.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityInformationTempPressCommunicationSuccessBinding extends ViewDataBinding {

  protected ActivityInformationTempPressCommunicationSuccessBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ViewInformationTopSensorInfoBinding topSensorInfoBinding,
      View indicatorLeft, View indicatorRight, RadioButton rbSensorType, RadioButton rbStatus,
      RadioGroup rgStatusScreen, ViewPager vpStatusScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topSensorInfoBinding = topSensorInfoBinding;
    // Registers this binding as the container of the included one, so the child's rebind requests
    // are routed through this binding rather than scheduled on their own.
    setContainedBinding(this.topSensorInfoBinding);
    this.leftIndicatorView = indicatorLeft;
    this.rightIndicatorView = indicatorRight;
    this.sensorTypeButton = rbSensorType;
    this.statusButton = rbStatus;
    this.statusRadioGroup = rgStatusScreen;
    this.statusPager = vpStatusScreen;
  }

  @NonNull
  public final ViewInformationTopSensorInfoBinding topSensorInfoBinding;

  @NonNull
  public final View leftIndicatorView;

  @NonNull
  public final View rightIndicatorView;

  @NonNull
  public final RadioButton sensorTypeButton;

  @NonNull
  public final RadioButton statusButton;

  @NonNull
  public final RadioGroup statusRadioGroup;

  @NonNull
  public final ViewPager statusPager;
}
