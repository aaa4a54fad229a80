/*
 * Final screen after a cloud upload. The back key and the title back button are both disabled, so
 * the user leaves only through the two buttons: one opens StartDownloadActivity and the other
 * opens StartActivity. Neither button finishes this screen.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationCloudCompleteBinding;

public class UploadCompleteActivity extends BaseActivity implements View.OnClickListener {
    private ActivityConfigurationCloudCompleteBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, UploadCompleteActivity.class);
        context.startActivity(starter);
    }

    private void setListeners() {
        binding.btnUploadCfDone.setOnClickListener(this);
        binding.btnDownloadCf.setOnClickListener(this);
    }

    @Override
    protected void initViews()  {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_cloud_complete);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_download_cf) {
            StartDownloadActivity.start(this);
        } else if (id == R.id.btn_upload_cf_done) {
            StartActivity.start(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes only the back key; all other keys get the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        // Hidden to match the back key being blocked in onKeyDown.
        hideBackButton();
        setTitleText(getString(R.string.str_upload_cloud));
        setListeners();
    }
}
