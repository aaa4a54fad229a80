/*
 * Completion screen after a configuration write. The back key and the title back button are
 * disabled, so the only way out is the loop-check button, which WriteCompleteStartListener
 * handles.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

public class WriteConfigurationCompleteActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, WriteConfigurationCompleteActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_configuration_write_complete);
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
        hideBackButton();
        setTitleText(getString(R.string.str_write_configuration));
        // Found by id because this screen uses plain setContentView without data binding.
        View loopCheckStartButton = findViewById(R.id.btn_loop_check_complete);
        loopCheckStartButton.setOnClickListener(new WriteCompleteStartListener(this));
    }
}
