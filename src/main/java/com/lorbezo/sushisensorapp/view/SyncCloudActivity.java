/*
 * Checks the login form before any sync starts: the first empty field among server, user and
 * password gets focus and a failure dialog. Only a complete form reaches the presenter. Input
 * filters and stored values are applied in initData, after initViews has created binding and
 * presenter.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.callback.EditTextWatcher;
import com.lorbezo.sushisensorapp.config.SyncCloudPresenter;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationCloudLoginBinding;
import com.lorbezo.sushisensorapp.util.EditTextFilters;

/**
 * Cloud login form; the presenter saves the fields, performs the sync and reports back through
 * showLoadingDialog, onLoginFailed and onLoginSuccess.
 */
public class SyncCloudActivity extends BaseActivity implements View.OnClickListener {
    ActivityConfigurationCloudLoginBinding binding;
    private SyncCloudPresenter presenter;
    /**
     * Set by showLoadingDialog and possibly still null when a login result arrives, hence the null
     * checks.
     */
    private Dialog dialog;

    private void setListeners() {
        binding.btnCloudLogin.setOnClickListener(this);
        // The password-visibility check box and scroll-view touches are handled by separate
        // listener classes that hold this activity.
        binding.cbPwdVisible.setOnCheckedChangeListener(new SyncCloudPasswordToggleListener(this));
        binding.scrollView.setOnTouchListener(new SyncCloudTouchListener(this));
    }

    private void showLoginError(){
        DialogHelper.showMessageDialog(this, getString(R.string.str_login_failed), getString(R.string.str_failed_information_please_input_again));
    }

    @Override
    protected void initViews()  {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_cloud_login);
        presenter = new SyncCloudPresenter(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_cloud_login) {
            String server = binding.etCloudIp.getText().toString();
            String user = binding.etUserName.getText().toString();
            String password = binding.etUserPassword.getText().toString();
            // Fields are checked in order, so only the first empty one gets focus: for example, if
            // both server and user are empty, the server field is focused.
            if (TextUtils.isEmpty(server)) {
                binding.etCloudIp.requestFocus();
                showLoginError();
            } else if (TextUtils.isEmpty(user)) {
                binding.etUserName.requestFocus();
                showLoginError();
            } else if (TextUtils.isEmpty(password)) {
                binding.etUserPassword.requestFocus();
                showLoginError();
            } else {
                // The fields are saved before the sync starts.
                presenter.saveServerFields(server, user, password);
                presenter.syncCloud();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.register();
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_sync_cloud));
        // The server text is trimmed, while the user and password fields reject spaces.
        EditTextFilters.setTrimFilter(binding.etCloudIp);
        EditTextFilters.setNoSpaceFilter(binding.etUserName);
        EditTextFilters.setNoSpaceFilter(binding.etUserPassword);
        binding.etCloudIp.addTextChangedListener(new EditTextWatcher(binding.etCloudIp));
        // Stored values are filled in before the listeners are attached.
        presenter.fillServerFields(binding.etCloudIp, binding.etUserName, binding.etUserPassword);
        setListeners();
    }

    public void onLoginFailed() {
        if (dialog != null) {
            dialog.dismiss();
        }
        showLoginError();
    }

    public void showLoadingDialog() {
        dialog = DialogHelper.showLoadingDialog(this.context, this.context.getResources().getString(R.string.str_loading));
    }

    public void onLoginSuccess() {
        if (dialog != null) {
            dialog.dismiss();
        }
        StartCloudActivity.start(context);
        // Finishing means back does not return to the login form.
        finish();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SyncCloudActivity.class);
        context.startActivity(starter);
    }
}
