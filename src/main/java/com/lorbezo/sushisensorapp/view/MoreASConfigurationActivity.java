/*
 * Opens the shared configuration editor, with no extra rows, for the bean passed as
 * Configuration_data_info and waits for a result under request code 1.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.content.Intent;

import com.lorbezo.sushisensorapp.model.VibrationConfigurationBaseBean;

public class MoreASConfigurationActivity extends MoreConfigurationActivity {

    public static void start(Activity activity, VibrationConfigurationBaseBean bean) {
        Intent intent = new Intent(activity, MoreASConfigurationActivity.class);
        intent.putExtra("Configuration_data_info", bean);
        activity.startActivityForResult(intent, 1);
    }
}
