/*
 * Stores the six views of the cloud login form in final public fields, set once by the
 * constructor. Screen code reads the address, name and password fields from them and wires the
 * check box and button.
 */
package com.lorbezo.sushisensorapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

/**
 * Cloud login form: cloud address, user name and password with a show-password box and the log-in
 * button.
 */
public abstract class ActivityConfigurationCloudLoginBinding extends ViewDataBinding {
  /**
   * Arguments must follow field order: the scroll container, the three text fields, the check box,
   * then the button.
   */
  protected ActivityConfigurationCloudLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView scrollView, EditText etCloudIp, EditText etUserName,
      EditText etUserPassword, CheckBox cbPwdVisible, Button btnCloudLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.etCloudIp = etCloudIp;
    this.etUserName = etUserName;
    this.etUserPassword = etUserPassword;
    this.cbPwdVisible = cbPwdVisible;
    this.btnCloudLogin = btnCloudLogin;
  }

  public final ScrollView scrollView;

  public final EditText etCloudIp;

  public final EditText etUserName;

  public final EditText etUserPassword;

  public final CheckBox cbPwdVisible;

  public final Button btnCloudLogin;
}
