/*
 * Provisioning failure screen started for a result. Leaving by the back key or by goBack sets
 * result code 200 before closing, so the caller's onActivityResult sees 200 rather than the
 * default canceled code. The try-again button goes to ProvisioningErrorClickListener, which
 * finishes the screen without setting a result code itself.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityProvisioningErrorBinding;

public class ProvisioningErrorActivity extends BaseActivity {

    private ActivityProvisioningErrorBinding binding;

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ProvisioningErrorActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_provisioning_error);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(200);
        }
        // Passing the event on keeps normal back handling, so the screen still closes, now with
        // code 200 set.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_provisioning));
        binding.tryAgainButton.setOnClickListener(new ProvisioningErrorClickListener(this));
    }

    @Override
    protected void goBack() {
        setResult(200);
        super.goBack();
    }
}
