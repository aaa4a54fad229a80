/*
 * Error screen for a failed store step, opened for a result with request code 1 from
 * ConfigurationToPcProgressActivity. The try-again button hands result code 1 back to that caller
 * and closes this screen. The back key and the title-bar back action both open
 * ConfigurationBakFileActivity instead, without setting a result.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityArchiveProgressErrorBinding;

public class ArchiveProgressErrorActivity extends BaseActivity implements View.OnClickListener {
    private ActivityArchiveProgressErrorBinding binding;
    /**
     * Request code 1 identifies this launch when the result comes back to the calling activity.
     */
    public static void launchForResult(ConfigurationToPcProgressActivity activity) {
        Intent intent = new Intent(activity, ArchiveProgressErrorActivity.class);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_archive_progress_error);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_try_again) {
            // Result code 1 equals Activity.RESULT_FIRST_USER, so the caller can tell a retry
            // apart from RESULT_OK or RESULT_CANCELED.
            setResult(1);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the default back handling does not finish
            // this screen.
            ConfigurationBakFileActivity.start(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_store));
        // binding is assigned only in initViews, so this line needs initViews to have run first.
        binding.btnTryAgain.setOnClickListener(this);
    }

    @Override
    protected void goBack() {
        ConfigurationBakFileActivity.start(this);
    }
}
