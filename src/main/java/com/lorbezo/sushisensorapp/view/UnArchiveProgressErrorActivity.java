/*
 * Error screen for a failed restore. It shows the message passed as the "status" extra, or hides
 * the message view when there is none. Both the back key and the title back action open
 * ConfigurationBakFileActivity instead of going back to the caller.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityUnarchiveProgressErrorBinding;

public class UnArchiveProgressErrorActivity extends BaseActivity {

    private ActivityUnarchiveProgressErrorBinding binding;

    /**
     * Takes the progress activity rather than any Context because the screen is started for result
     * with request code 1.
     */
    public static void start(ConfigurationReadBakProgressActivity context, String errorInfo) {
        Intent starter = new Intent(context, UnArchiveProgressErrorActivity.class);
        starter.putExtra("status", errorInfo);
        context.startActivityForResult(starter, 1);
    }

    @Override
    protected void initViews()  {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unarchive_progress_error);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ConfigurationBakFileActivity.start(this);
            // Returning true consumes the key, so the default back handling does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_restore));
        String errorInfo = getIntent().getStringExtra("status");
        if (errorInfo != null) {
            binding.errorMessageText.setText(errorInfo);
        } else {
            binding.errorMessageText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void goBack() {
        // Replaces the base back action; super.goBack is not called.
        ConfigurationBakFileActivity.start(this);
    }
}
