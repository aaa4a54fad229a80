/*
 * Static instruction screen for device replacement; a click on the start button goes to
 * InstructionReplaceDeviceClickListener, which is given this activity.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

/**
 * 更换设备指令页面
 */
public class InstructionReplaceDeviceActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, InstructionReplaceDeviceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_instruction_replace_device);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_replace_device));
        // The button must exist in this layout, or findViewById returns null and the listener
        // cannot be set.
        findViewById(R.id.btn_start_replace_device).setOnClickListener(new InstructionReplaceDeviceClickListener(this));

    }
}
