/*
 * Opens the editor that matches the tapped configuration row's device type. For temperature and
 * pressure rows, the adapter's builders make a Bundle, and a null result shows an
 * unsupported-region toast instead of starting the editor. Vibration rows are handed to the
 * adapter with a normalized region code, and that method either starts its editor or shows its own
 * toast. Unknown device types are logged and shown in a toast.
 */
package com.lorbezo.sushisensorapp.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.MyApplication;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.ToastUtil;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.view.EditConfigurationOfPressureActivity;
import com.lorbezo.sushisensorapp.view.EditConfigurationOfTemperatureActivity;

class StartClickListener implements View.OnClickListener {
    final ConfigurationStartListAdapter adapter;
    final int position;

    StartClickListener(ConfigurationStartListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Any exception during lookup, JSON parsing or launching ends in the invalid-data toast
        // instead of a crash, for example when a row's FILE is not valid JSON.
        try {
            ConfigRowDataBean row = adapter.configs.get(this.position);
            switch (row.getDeviceType()) {
                case 3: // temperature sensor
                    Bundle temperatureBundle = adapter.buildTemperatureBundle(row);
                    if (temperatureBundle != null) {
                        EditConfigurationOfTemperatureActivity.start(view.getContext(), temperatureBundle);
                    }else{
                        ToastUtil.showToastResource(R.string.str_unsupported_region);
                    }
                    return;
                case 2: // vibration sensor
                    // The code is normalized here because openVibrationEditor switches on it as
                    // given.
                    adapter.openVibrationEditor(view.getContext(), this.position, SensorCodes.normalizeUnit(row.getRegionCode()));
                    return;
                case 5: // pressure sensor
                    Bundle pressureBundle = adapter.buildPressureBundle(row);
                    if (pressureBundle != null) {
                        EditConfigurationOfPressureActivity.start(view.getContext(), pressureBundle);
                    }else{
                        ToastUtil.showToastResource(R.string.str_unsupported_region);
                    }
                    // The break, followed by the return after the switch, ends the method just as
                    // the other branches' return does.
                    break;
                default:
                    FileLogger.logInfo(MyApplication.instance.getString(R.string.str_illegal_sensor));
                    ToastUtil.showToastText(MyApplication.instance.getString(R.string.str_illegal_sensor));
                    return;
            }
            return;

        } catch (Exception ex) {
            Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.toast_invalid_data), Toast.LENGTH_SHORT).show();
        }
    }
}
