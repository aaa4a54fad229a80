/*
 * Lets the user choose the backup target: the cloud button opens SyncCloudActivity and the phone
 * button opens ConfigurationBakFileActivity. initViews sets the binding and initData wires the two
 * buttons to onClick.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationSelectModelBinding;

public class ConfigurationSelectModelActivity extends BaseActivity implements View.OnClickListener {

    private ActivityConfigurationSelectModelBinding binding;

    /**
     * Plain start with no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ConfigurationSelectModelActivity.class);
        context.startActivity(intent);
    }

    /**
     * click listener
     */
    private void setupListeners() {
        // The binding must already exist, so this runs from initData after initViews.
        binding.backToCloudButton.setOnClickListener(this);
        binding.backToPhoneButton.setOnClickListener(this);
    }


    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_select_model);
    }

    @Override
    public void onClick(View v) {
        // Only the two backup buttons are handled; other ids fall through with no action.
        switch (v.getId()) {
            case R.id.btn_config_back_to_cloud:
                SyncCloudActivity.start(this);
                break;
            case R.id.btn_config_back_to_phone:
                ConfigurationBakFileActivity.start(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_backup));
        setupListeners();


    }
}
