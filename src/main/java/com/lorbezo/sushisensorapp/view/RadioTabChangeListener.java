/*
 * Keeps the status pager in step with the radio buttons. The status button shows page 0 and the
 * sensor-type button shows page 1. Any other checked id leaves the page as it is.
 * TemperaturePressurePageChangeListener handles the opposite direction, from page to tab.
 */
package com.lorbezo.sushisensorapp.view;

import android.widget.RadioGroup;

import com.lorbezo.sushisensorapp.R;

/**
 * RadioGroup のチェック変更で状態/センサータイプ表示を切り替える。
 */
class RadioTabChangeListener implements RadioGroup.OnCheckedChangeListener {
    final InformationTemperaturePressureCommunicationSuccessActivity activity;

    RadioTabChangeListener(InformationTemperaturePressureCommunicationSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup checkedGroup, int checkedId) {
        if (checkedId == R.id.rb_status) {
            activity.binding.statusPager.setCurrentItem(0);
        } else if (checkedId == R.id.rb_sensor_type) {
            activity.binding.statusPager.setCurrentItem(1);
        }
    }
}
