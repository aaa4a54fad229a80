/*
 * Shows the activation error screen, titled with the key card text. Its OK button is handled by
 * ErrorActivateKeyCardClickListener, which is given this activity.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityActivateErrorBinding;

public class ErrorActivateKeyCardActivity extends BaseActivity {
    private ActivityActivateErrorBinding binding;

    /**
     * Starts the screen with no extras; it needs no input.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ErrorActivateKeyCardActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_error);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_use_key_card));
        binding.btnOk.setOnClickListener(new ErrorActivateKeyCardClickListener(this));
    }
}
