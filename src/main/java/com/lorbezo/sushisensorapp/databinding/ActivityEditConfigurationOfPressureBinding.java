/*
 * Exposes twelve views of the pressure configuration layout as public final fields: a scroll view,
 * an edit text, three text views, three RelativeLayout rows, two switches and two buttons. A
 * subclass fills them once through the protected constructor, and being final they cannot be
 * replaced afterwards.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Pressure configuration form: tag name, sensor type, sending interval, the pressure and
 * temperature send switches, rows to the extended configuration and the device information, and the
 * save and write buttons.
 */
public abstract class ActivityEditConfigurationOfPressureBinding extends ViewDataBinding {
  /**
   * Parameters are positional: textOne, textTwo and textThree share a type, as do the two switches
   * and the three rows, so a subclass passing them out of order compiles and binds the wrong
   * views; switchTwo comes before switchOne here.
   */
  protected ActivityEditConfigurationOfPressureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView scrollView, EditText editText, TextView textThree,
      RelativeLayout row3, TextView textOne, TextView textTwo, Switch switchTwo, Switch switchOne,
      RelativeLayout row4, RelativeLayout row5, Button saveButton, Button writeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.editText = editText;
    this.textThree = textThree;
    this.row3 = row3;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.switchTwo = switchTwo;
    this.switchOne = switchOne;
    this.row4 = row4;
    this.row5 = row5;
    this.saveButton = saveButton;
    this.writeButton = writeButton;
  }

  public final ScrollView scrollView;

  public final EditText editText;

  public final TextView textThree;

  public final RelativeLayout row3;

  public final TextView textOne;

  public final TextView textTwo;

  public final Switch switchTwo;

  public final Switch switchOne;

  public final RelativeLayout row4;

  public final RelativeLayout row5;

  public final Button saveButton;

  public final Button writeButton;
}
