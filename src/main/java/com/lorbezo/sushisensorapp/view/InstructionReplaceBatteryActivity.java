/*
 * Static instruction screen for battery replacement; a click on the start button goes to
 * InstructionReplaceBatteryClickListener, which is given this activity.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

/**
 * 更换电池指令页面
 */
public class InstructionReplaceBatteryActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, InstructionReplaceBatteryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_instruction_replace_battery);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_replace_battery));
        // The button must exist in this layout, or findViewById returns null and the listener
        // cannot be set.
        findViewById(R.id.btn_start_replace_battery).setOnClickListener(new InstructionReplaceBatteryClickListener(this));

    }
}
