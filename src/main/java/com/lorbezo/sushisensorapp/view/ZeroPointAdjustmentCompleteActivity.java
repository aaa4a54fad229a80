/*
 * Completion screen for zero-point adjustment that hides the back button and swallows the hardware
 * back key, so the completion button is the only way off it. It stores the incoming extras in a
 * package-visible field before handing itself to ZeroPointCompleteClickListener.
 */
package com.lorbezo.sushisensorapp.view;

import android.os.Bundle;
import android.view.KeyEvent;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;

/**
 * [0点調整完了画面]
 */
public class ZeroPointAdjustmentCompleteActivity extends BaseActivity {
   /**
    * 遷移前の画面から渡されたデータ
    */
   Bundle extras;

   @Override
   protected void initViews() {
      setContentView(R.layout.activity_zero_point_adjustment_complete);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
         return true;
      } else {
         return super.onKeyDown(keyCode, event);
      }
   }

   @Override
   protected void initData() {
      hideBackButton();
      setTitleText(getResources().getString(R.string.str_0_point_adjustment));

      extras = getIntent().getExtras();
      findViewById(R.id.btn_loop_check_complete).setOnClickListener(new ZeroPointCompleteClickListener(this));
   }

}
