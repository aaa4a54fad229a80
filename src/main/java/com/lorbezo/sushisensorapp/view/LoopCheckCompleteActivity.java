/*
 * Final screen of a loop check; it hides the title back button and consumes the hardware back key,
 * so neither one leads back.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

public class LoopCheckCompleteActivity extends BaseActivity {

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_loop_check_complete);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so back does nothing here; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //按了back键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        hideBackButton();
        setTitleText(getResources().getString(R.string.str_site_instruction));
        // The complete button's listener is built with this activity.
        findViewById(R.id.btn_loop_check_complete).setOnClickListener(new LoopCheckCompleteClickListener(this));
    }

    /**
     * The task id goes under "TAG"; the complete button reads it to pick the next screen.
     */
    public static void start(Context context, int taskId) {
        Intent intent = new Intent(context, LoopCheckCompleteActivity.class);
        intent.putExtra("TAG", taskId);
        context.startActivity(intent);
    }
}
