/*
 * Offers two buttons, one opening the cloud activation screen and one the key card activation
 * screen; this screen stays on the back stack below either one.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityActivateStartBinding;

/**
 * Start of activation: the gateway keys come either from the cloud or from a key card.
 */
public class ActivateStartActivity extends BaseActivity implements View.OnClickListener {
    private ActivityActivateStartBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, ActivateStartActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_start);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_provisioning));
        // onClick matches layout IDs, so these buttons must have the IDs btn_activate_start_cloud
        // and btn_activate_start_key_card, or their clicks do nothing.
        binding.cloudButton.setOnClickListener(this);
        binding.keyCardButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // There is no default case, so a click on any other view is ignored.
        switch (v.getId()) {
            case R.id.btn_activate_start_cloud:
                ActivateCloudActivity.start(this);
                break;
            case R.id.btn_activate_start_key_card:
                ActivateKeyCardActivity.start(this);
                break;
        }
    }
}
