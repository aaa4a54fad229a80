/*
 * Updates the backup list screen's select-all checkbox label whenever its checked state changes:
 * checked shows the deselect-all text, unchecked shows select-all.
 */
package com.lorbezo.sushisensorapp.view;

import android.widget.CompoundButton;

import com.lorbezo.sushisensorapp.R;

/**
 * 전체 선택 체크 리스너
 */
class ConfigurationReadPCBackupCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ConfigurationReadPCBackupListActivity activity;

    /**
     * 생성자
     * @param activity 백업 목록 화면
     */
    ConfigurationReadPCBackupCheckListener(ConfigurationReadPCBackupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // With no adapter or an empty list, neither branch runs and the label keeps whatever text
        // it had.
        if(isChecked && activity.adapter != null && activity.adapter.getItemCount() > 0) {
            activity.binding.cbSelect.setText(R.string.str_deselect_all);
        } else if(activity.adapter != null && activity.adapter.getItemCount() > 0) {
            activity.binding.cbSelect.setText(activity.getString(R.string.str_select_all));
        }
    }
}
