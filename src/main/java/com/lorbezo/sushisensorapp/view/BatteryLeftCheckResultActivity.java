/*
 * Shows one device's battery-left check result: tag name, reporting interval, DevEUI, both
 * gateways and the estimated energy left. All values arrive in a Bundle nested under the "TAG"
 * intent extra, which launchWithBundle puts there. BatteryResultCloseListener handles the close
 * button.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityBatteryLeftCheckResultBinding;
import com.lorbezo.sushisensorapp.util.TimeUtils;

/**
 * Monitor Result
 */
public class BatteryLeftCheckResultActivity extends BaseActivity {
    private ActivityBatteryLeftCheckResultBinding binding;


    /**
     * The caller's bundle must hold tagName, intervalPeriod, devEui, gw1, gw2 and
     * energyleft_by_linkcheck, as read in initData.
     */
    public static void launchWithBundle(Context context, Bundle bundle) {
        Intent intent = new Intent(context, BatteryLeftCheckResultActivity.class);
        intent.putExtra("TAG", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_battery_left_check_result);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_site_instruction));
        // Without the "TAG" extra, bd is null and the next line throws NullPointerException.
        Bundle bd = getIntent().getBundleExtra("TAG");
        String tagName = (String) bd.get("tagName");
        // Casting the stored Object to int unboxes an Integer: a missing key throws
        // NullPointerException and any other type throws ClassCastException.
        int intervalPeriod = (int) bd.get("intervalPeriod");
        String devEui = (String) bd.get("devEui");
        String gw1 = (String) bd.get("gw1");
        String gw2 = (String) bd.get("gw2");
        String energyLeftByLinkCheck = (String) bd.get("energyleft_by_linkcheck");
        binding.tvTagName.setText(tagName);
        // The interval value is passed to TimeUtils.formatMinutesOrHours before it goes into the
        // format string.
        binding.tvInterval.setText(getResources().getString(R.string.str_interval_time_format, TimeUtils.formatMinutesOrHours(context, intervalPeriod)));
        binding.tvDevEui.setText(getResources().getString(R.string.str_eui_format, devEui));
        // A null or empty gateway shows the str_gw_placeholder text instead, and the secondary
        // gateway below follows the same rule.
        if (!TextUtils.isEmpty(gw1)) {
            binding.tvPrimaryGateway.setText(getResources().getString(R.string.str_primary_gateway_format, gw1));
        } else {
            binding.tvPrimaryGateway.setText(getResources().getString(R.string.str_primary_gateway_format, getResources().getString(R.string.str_gw_placeholder)));
        }
        if (!TextUtils.isEmpty(gw2)) {
            binding.tvSecondaryGateway.setText(getResources().getString(R.string.str_secondary_gateway_format, gw2));
        } else {
            binding.tvSecondaryGateway.setText(getResources().getString(R.string.str_secondary_gateway_format, getResources().getString(R.string.str_gw_placeholder)));
        }
        // The energy string is inserted unchanged into the about-date format.
        binding.tvEnergyLeft.setText(getResources().getString(R.string.str_about_date_format, energyLeftByLinkCheck));
        binding.btnClose.setOnClickListener(new BatteryResultCloseListener(this));
    }
}
