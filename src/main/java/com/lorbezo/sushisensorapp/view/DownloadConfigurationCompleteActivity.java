/*
 * Final screen of a configuration download. Back is disabled by hiding the title-bar button and by
 * consuming the back key (code 4), so the complete button, handled by
 * DownloadCompleteClickListener, is the exit the screen offers.
 */
package com.lorbezo.sushisensorapp.view;

import android.view.KeyEvent;
import android.view.View;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

public class DownloadConfigurationCompleteActivity extends BaseActivity {
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_configuration_download_complete);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == 4) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void initData() {
        hideBackButton();
        setTitleText(getString(R.string.str_download_config));
        View completeBtn = findViewById(R.id.btn_config_complete);
        completeBtn.setOnClickListener(new DownloadCompleteClickListener(this));
    }

}
