/*
 * Final screen after a store finishes: it shows the last segment of the backup path passed in the
 * "status" extra, and Done opens StartConfigurationActivity. Title back is hidden and the back key
 * is consumed, so Done is the only way on from here.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationToPcFileCompleteBinding;

/**
 * title."Store" processing is complete，Show "Store" complete.
 */
public class ConfigurationToPcFileComplete extends BaseActivity implements View.OnClickListener {
    private ActivityConfigurationToPcFileCompleteBinding binding;

    /**
     * The path travels in the "status" extra, which initData reads.
     */
    public static void launch(Context context,String filePath) {
        Intent intent = new Intent(context, ConfigurationToPcFileComplete.class);
        intent.putExtra("status", filePath);
        context.startActivity(intent);
    }

    /**
     * click listener
     */
    private void setupListeners() {
        binding.btnDone.setOnClickListener(this);
    }


    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_to_pc_file_complete);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_done:
                StartConfigurationActivity.start(this);
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) { // Listen to back key events
             // Consumes the back key so that it does nothing on this screen.
             return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        hideBackButton();
        setupListeners();
        setTitleText(getString(R.string.str_store));

        String filePath = getIntent().getStringExtra("status");
        if (filePath!=null){
            // A path with no "/" leaves the directory text unset.
            int index = filePath.lastIndexOf("/");
            if(index != -1){
                // substring(index) keeps the leading slash; for example "/dir/backup/a.csv" gives
                // "/a.csv".
                String lastPart = filePath.substring(index);
                binding.tvBackupDirectory.setText(String.format(getString(R.string.str_directory_of_backup_data),lastPart));
            }
        }
    }
}
