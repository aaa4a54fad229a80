/*
 * Screen shown after a zero-point adjustment is cleared, offering two ways on: Done returns to
 * StartActivity, and Readjust starts current value measurement again. Both buttons share this
 * activity's onClick, which finishes the screen after either choice.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityZeroPointAdjustmentCompleteClearAdjustmentBinding;
import com.lorbezo.sushisensorapp.util.AppSettings;

public class ZeroPointAdjustmentCompleteClearAdjustmentActivity extends BaseActivity implements View.OnClickListener {
   public static void start(Context context) {
      Intent starter = new Intent(context, ZeroPointAdjustmentCompleteClearAdjustmentActivity.class);
      context.startActivity(starter);
   }

   ActivityZeroPointAdjustmentCompleteClearAdjustmentBinding binding;

   @Override
   protected void initViews() {
      binding = DataBindingUtil.setContentView(this, R.layout.activity_zero_point_adjustment_complete_clear_adjustment);
   }

   @Override
   public void onClick(View v) {
      switch (v.getId()) {
         case R.id.btn_zero_point_adjustment_complete_clear_adjustment_done:
            // 完了ボタン タップ
            StartActivity.start(this);
            break;
         // start() passes no extras, so the measurement screen gets the bundle held by the
         // AppSettings singleton instead of this intent's extras.
         case R.id.btn_zero_point_adjustment_complete_clear_adjustment_readjust:
            // 再調整ボタン タップ
            ZeroPointAdjustmentCurrentValueMeasurementActivity.start(this,
                  AppSettings.getInstance().getExtras());
            break;
      }
      // Runs for any click, including a view whose id matches neither case, so this screen closes
      // after every tap.
      finish();
   }

   @Override
   protected void initData() {
      setTitleText(getResources().getString(R.string.str_0_point_adjustment));

      hideBackButton();

      binding.doneButton.setOnClickListener(this);
      binding.readjustButton.setOnClickListener(this);
   }

}
