/*
 * Shows the result of a successful sensor read on three swipeable pages (status, values, and X/Y
 * values), plus interval, name, EUI and gateway text on the main layout. initData inflates the
 * three page bindings, builds the ViewPager from their roots, attaches listeners and then fills
 * the fields from the Bundle that start put under "TAG". A page index from the intent picks the
 * first page shown. updateTabSelection keeps the radio tabs and the three indicator views in step
 * with that page. A missing Bundle opens the error screen and closes this one.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityNewInformationSucBinding;
import com.lorbezo.sushisensorapp.databinding.ViewInformationStatusBinding;
import com.lorbezo.sushisensorapp.databinding.ViewInformationValueBinding;
import com.lorbezo.sushisensorapp.databinding.ViewInformationXYValueBinding;
import com.lorbezo.sushisensorapp.nfc.utils.ByteUtils;
import com.lorbezo.sushisensorapp.units.UnitConverter;
import com.lorbezo.sushisensorapp.util.AppNavigator;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.TimeUtils;
import com.lorbezo.sushisensorapp.util.UnitFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InformationCommunicationSucActivity extends BaseActivity {

    /**
     * Main layout binding created in initViews; it holds the pager, the tab group, the indicators
     * and the interval, name, EUI and gateway views.
     */
    ActivityNewInformationSucBinding binding;

    private TabPagerAdapter adapter;

    /**
     * Root views of the three page bindings, taken in setupPager; their list order status, value,
     * X/Y fixes the page indexes 0, 1 and 2.
     */
    private View statusView, valueView, xyValueView;

    /**
     * Page bindings are inflated without a parent in inflateBindings so the pager adapter can
     * attach their roots later; showInformation writes into them, so they must exist before it
     * runs.
     */
    private ViewInformationStatusBinding statusBinding;

    private ViewInformationValueBinding valueBinding;

    private ViewInformationXYValueBinding xyValueBinding;

    /**
     * Picks the RSSI text colour from three bands: above -100 is colorGreen, above -120 up to -100
     * is colorBlack, and -120 or lower is colorRed; for example -99.5 is green, -100 black and
     * -120 red.
     */
    private void setRssiColor(float rssi) {
        if (rssi > -100) {
            //緑
            statusBinding.rssi.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        } else if (rssi > -120 && rssi <= -100) {
            //黒
            statusBinding.rssi.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        } else if (rssi <= -120) {
            //赤
            statusBinding.rssi.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
        }
    }

    /**
     * Formats the RSSI to one decimal with ByteUtils; when that text equals the str_float_zero
     * resource the value shows as a hyphen and the unit label is hidden, otherwise it goes into
     * str_rssi_format and the unit is shown.
     */
    private void setRssiText(float mfRssi) {
        String batteryNum = ByteUtils.toOneDecimalString(mfRssi);
        if (batteryNum.equals(getString(R.string.str_float_zero))) {
            statusBinding.rssi.setText(R.string.str_hyphen);
            statusBinding.rssiUnit.setVisibility(View.GONE);
            return;
        }
        statusBinding.rssi.setText(getResources().getString(R.string.str_rssi_format, batteryNum));
        statusBinding.rssiUnit.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the pager from the three page roots and opens it on displayPageIndex. It reads the
     * page bindings, so inflateBindings must run before it.
     */
    private void setupPager(int displayPageIndex) {
        statusView = statusBinding.getRoot();
        valueView = valueBinding.getRoot();
        xyValueView = xyValueBinding.getRoot();
        List<View> pages = new ArrayList<>();
        pages.add(statusView);
        pages.add(valueView);
        pages.add(xyValueView);
        adapter = new TabPagerAdapter(pages);
        binding.vpStatusScreen.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.vpStatusScreen.setCurrentItem(displayPageIndex);

        // The page-change listener is only attached later in bindListeners, so the starting tab
        // and indicator have to be set here directly.
        updateTabSelection(displayPageIndex);

    }

    /**
     * Inflates the three page layouts with no parent and attachToRoot false; the adapter adds each
     * root to the pager container when that page is instantiated.
     */
    private void inflateBindings() {
        statusBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_information_status, null, false);
        valueBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_information_value, null, false);
        xyValueBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_information_x_y_value, null, false);
    }

    /**
     * Runs after setupPager, so the initial setCurrentItem has already happened before the
     * page-change and tab listeners are attached.
     */
    private void bindListeners() {
        binding.refreshImage.setOnClickListener(new InformationSucCloseListener(this));
        binding.rgStatusScreen.setOnCheckedChangeListener(new InfoTabCheckListener(this));
        binding.vpStatusScreen.addOnPageChangeListener(new InformationPageChangeListener(this));
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_information_suc);
    }

    /**
     * Back finishes only this screen, unlike goBack, which also calls AppNavigator finishAll;
     * other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Order matters here: page bindings are inflated before the pager uses them and before
     * showInformation writes into them, and the page index defaults to 1, the value page, when the
     * intent has none.
     */
    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_information));
        inflateBindings();
        int pageIndex = getIntent().getIntExtra("pageIndex", 1);
        setupPager(pageIndex);
        bindListeners();
        showInformation(getIntent().getBundleExtra("TAG"));
    }

    /**
     * Closes this screen and every screen above the start screen, back home.
     */
    @Override
    protected void goBack() {
        super.goBack();
        AppNavigator.getInstance().finishAll();
    }

    /**
     * Checks the tab for the given page and makes only the matching indicator visible; any index
     * other than 0 or 1, such as 2 or -1, selects the X/Y tab and the right indicator.
     */
    final void updateTabSelection(int pageIndex) {
        if (pageIndex == 0) {
            binding.rgStatusScreen.check(R.id.rb_status);
            binding.indicatorLeft.setVisibility(View.VISIBLE);
            binding.indicatorMiddle.setVisibility(View.INVISIBLE);
            binding.indicatorRight.setVisibility(View.INVISIBLE);
        } else if (pageIndex == 1) {
            binding.rgStatusScreen.check(R.id.rb_value);
            binding.indicatorLeft.setVisibility(View.INVISIBLE);
            binding.indicatorMiddle.setVisibility(View.VISIBLE);
            binding.indicatorRight.setVisibility(View.INVISIBLE);
        } else {
            binding.rgStatusScreen.check(R.id.rb_x_y_value);
            binding.indicatorLeft.setVisibility(View.INVISIBLE);
            binding.indicatorMiddle.setVisibility(View.INVISIBLE);
            binding.indicatorRight.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Pager adapter over a fixed list of already inflated views; each view is its own page key, so
     * instantiateItem returns the view and isViewFromObject compares by identity.
     */
    class TabPagerAdapter extends PagerAdapter {

        private List<View> pages;

        public TabPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view instance is added each time its page is created; destroyItem removes
            // it again, so it can be re-added when the user swipes back.
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            // A null page list counts as zero pages.
            return pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            return v == obj;
        }
    }

    /**
     * 通信成功画面
     */
    public static void start(Context context, Bundle bundle, int displayPageIndex) {
        // The Bundle goes under "TAG" and the page index under "pageIndex"; initData reads both
        // back, with the index defaulting to 1.
        Intent intent = new Intent(context, InformationCommunicationSucActivity.class);
        intent.putExtra("TAG", bundle);
        intent.putExtra("pageIndex", displayPageIndex);
        context.startActivity(intent);
    }

    /**
     * Fills the main layout and all three pages from the Bundle. Each (int) or (float) cast on
     * bundle.get unboxes the value, so every key read here must be present with that type, or a
     * NullPointerException or ClassCastException is thrown.
     */
    private void showInformation(Bundle bundle) {
        if (bundle != null) {
            //通信周期
            int intervalPeriod = (int) bundle.get("intervalPeriod");
            binding.tvInterval.setText(getResources().getString(R.string.str_interval_time_format, TimeUtils.formatMinutesOrHours(context, intervalPeriod)));
            //センサー名
            String tagName = (String) bundle.get("tagName");
            binding.tvSushiNum.setText(tagName);
            //EUI
            Object devEui = bundle.get("devEui");
            binding.tvEui.setText(getResources().getString(R.string.str_eui_format, devEui));
            //優先GW
            String gw1 = (String) bundle.get("gw1");
            // access_condition decides which gateway gets the str_access_condition suffix: 1 marks
            // the primary and 2 the secondary. For example, gw1 "GW-A" with access_condition 1
            // shows "GW-A" plus that suffix inside str_primary_gateway_format, while gw2 stays
            // plain.
            int access_condition = (int) bundle.get("access_condition");
            // An empty or null gateway name is shown as a hyphen inside the same format string.
            if (!TextUtils.isEmpty(gw1)) {
                StringBuffer stringBuffer = new StringBuffer(gw1);
                if (access_condition == 1) {
                    stringBuffer.append(getResources().getString(R.string.str_access_condition));
                }
                binding.tvPrimaryGateway.setText(getResources().getString(R.string.str_primary_gateway_format, stringBuffer.toString()));
            } else {
                binding.tvPrimaryGateway.setText(
                        getResources().getString(R.string.str_primary_gateway_format,
                                getResources().getString(R.string.str_hyphen)));
            }
            //代わりGW
            String gw2 = (String) bundle.get("gw2");
            if (!TextUtils.isEmpty(gw2)) {
                StringBuffer stringBuffer = new StringBuffer(gw2);
                if (access_condition == 2) {
                    stringBuffer.append(getResources().getString(R.string.str_access_condition));
                }
                binding.tvSecondaryGateway.setText(
                        getResources().getString(R.string.str_secondary_gateway_format, stringBuffer.toString()));
            } else {
                binding.tvSecondaryGateway.setText(getResources().getString(R.string.str_secondary_gateway_format, getResources().getString(R.string.str_hyphen)));
            }
            //稼働時間
            statusBinding.uptime.setText(
                    getResources().getString(R.string.str_uptime_day_format, bundle.get("upTime")));
            //最新結果時間（RSSI）
            setRssiText((float) bundle.get("rssi"));
            // 传感器状态
            int status = (int) bundle.get("status");
            int statusDetail = (int) bundle.get("status_detail");
            // ChannelMaskUtils turns the status code and its detail into a message and a colour;
            // the returned map must hold "status_msg" as text and "status_color" as an int.
            Map<String, Object> channelMap = ChannelMaskUtils.getVibrationStatus(context, 2, status, statusDetail);
            statusBinding.status.setText((CharSequence) channelMap.get("status_msg"));
            statusBinding.status.setTextColor((int) channelMap.get("status_color"));

            // RSSI颜色
            float rssi = (float) bundle.get("rssi");
            setRssiColor(rssi);
            //寿命（バッテリー）
            float batteryNum = (float) bundle.get("battery_life");
            setBatteryText(batteryNum);

            // Bundle.getInt returns 0 for a missing key, so a Bundle without REGION_TYPE takes the
            // else branch. With region type 3, each value goes through UnitFormatter with the
            // display unit from the Bundle, and its unit label is set in a separate view.
            // Otherwise each value is rounded to one decimal and placed in a fixed format
            // resource.
            if (bundle.getInt("REGION_TYPE") == 3) {
                int tempUnitDisplayApp = bundle.getInt("TEMP_UNIT_DISPLAY_APP");
                int accelerUnitDisplayApp = bundle.getInt("ACCELERATION_UNIT_DISPLAY_APP");
                int velociryUnitDisplayApp = bundle.getInt("VELOCITY_UNIT_DISPLAY_APP");

//                加速度 单位
                String unitLabelA = UnitConverter.getUnitLabel(4, accelerUnitDisplayApp);
//                速度 单位
                String unitLabelV = UnitConverter.getUnitLabel(5, velociryUnitDisplayApp);

                // Acceleration fields use accelerUnitDisplayApp and unitLabelA, and velocity
                // fields use velociryUnitDisplayApp and unitLabelV, alike for the Z, combined, X
                // and Y values.
                float zAccPeak = (float) bundle.get("Z_ACC_PEAK");
                valueBinding.zaccPeak.setText(UnitFormatter.formatAcceleration(accelerUnitDisplayApp, zAccPeak));
                valueBinding.zaccPeakUnit.setText(unitLabelA);
                float zVelRms = (float) bundle.get("Z_VEL_RMS");
                valueBinding.zvelRms.setText(UnitFormatter.formatVelocity(velociryUnitDisplayApp, zVelRms));
                valueBinding.zvelRmsUnit.setText(unitLabelV);
                float combAccPeak = (float) bundle.get("COMB_ACC_PEAK");
                valueBinding.combAccPeak.setText(UnitFormatter.formatAcceleration(accelerUnitDisplayApp, combAccPeak));
                valueBinding.combAccPeakUnit.setText(unitLabelA);
                float combVelRms = (float) bundle.get("COMB_VEL_RMS");
                valueBinding.combVelRms.setText(UnitFormatter.formatVelocity(velociryUnitDisplayApp, combVelRms));
                valueBinding.combVelRmsUnit.setText(unitLabelV);
                float temp = (float) bundle.get("TEMARATURE");
                // Temperature goes through formatLimitedValue instead of the acceleration or
                // velocity formatters, and its label comes from the temperature unit setting.
                valueBinding.temperature.setText(UnitFormatter.formatLimitedValue(tempUnitDisplayApp, temp));
                valueBinding.temperatureUnit.setText(UnitConverter.getUnitLabel(1, tempUnitDisplayApp));
//              //X軸 加速度ピーク[XACC]
                float xAccPeak = (float) bundle.get("X_ACC_PEAK");
                xyValueBinding.xAccPeak.setText(UnitFormatter.formatAcceleration(accelerUnitDisplayApp, xAccPeak));
                xyValueBinding.xAccPeakUnit.setText(unitLabelA);
//                X軸 速度実効値[XVEL]
                float xVelRms = (float) bundle.get("X_VEL_RMS");
                xyValueBinding.xAccRms.setText(UnitFormatter.formatVelocity(velociryUnitDisplayApp, xVelRms));
                xyValueBinding.xAccRmsUnit.setText(unitLabelV);
//                Y軸 加速度ピーク[YACC]
                float yAccPeak = (float) bundle.get("Y_ACC_PEAK");
                xyValueBinding.yAccPeak.setText(UnitFormatter.formatAcceleration(accelerUnitDisplayApp, yAccPeak));
                xyValueBinding.yAccPeakUnit.setText(unitLabelA);
//                Y軸 速度実効値[YVEL]
                float yVelRms = (float) bundle.get("Y_VEL_RMS");
                xyValueBinding.yAccRms.setText(UnitFormatter.formatVelocity(velociryUnitDisplayApp, yVelRms));
                xyValueBinding.yAccRmsUnit.setText(unitLabelV);
            } else {
//                Z軸 加速度ピーク[ZACC]
                float zAccPeak = (float) bundle.get("Z_ACC_PEAK");
                // In this branch the unit is part of each format resource, so the separate unit
                // views keep whatever the layout set.
                valueBinding.zaccPeak.setText(getResources().getString(R.string.str_zacc_peak_format, ByteUtils.toOneDecimalString(zAccPeak)));
//              Z軸 速度実効値[ZVEL]
                float zVelRms = (float) bundle.get("Z_VEL_RMS");
                valueBinding.zvelRms.setText(getResources().getString(R.string.str_zvel_rms_format, ByteUtils.toOneDecimalString(zVelRms)));
//              ZComb 加速度ピーク[CA]
                float combAccPeak = (float) bundle.get("COMB_ACC_PEAK");
                valueBinding.combAccPeak.setText(getResources().getString(R.string.str_comb_acc_peak_format, ByteUtils.toOneDecimalString(combAccPeak)));
//              ZComb 速度実効値[CV]
                float combVelRms = (float) bundle.get("COMB_VEL_RMS");
                valueBinding.combVelRms.setText(getResources().getString(R.string.str_comb_vel_rms_format, ByteUtils.toOneDecimalString(combVelRms)));
//              温度
                float temp = (float) bundle.get("TEMARATURE");
                valueBinding.temperature.setText(getResources().getString(R.string.str_temperature_format, ByteUtils.toOneDecimalString(temp)));
//              //X軸 加速度ピーク[XACC]
                float xAccPeak = (float) bundle.get("X_ACC_PEAK");
                // The X and Y fields reuse the Z acceleration and Z velocity format strings.
                xyValueBinding.xAccPeak.setText(getResources().getString(R.string.str_zacc_peak_format, ByteUtils.toOneDecimalString(xAccPeak)));
//                X軸 速度実効値[XVEL]
                float xVelRms = (float) bundle.get("X_VEL_RMS");
                xyValueBinding.xAccRms.setText(getResources().getString(R.string.str_zvel_rms_format, ByteUtils.toOneDecimalString(xVelRms)));
//                Y軸 加速度ピーク[YACC]
                float yAccPeak = (float) bundle.get("Y_ACC_PEAK");
                xyValueBinding.yAccPeak.setText(getResources().getString(R.string.str_zacc_peak_format, ByteUtils.toOneDecimalString(yAccPeak)));
//                Y軸 速度実効値[YVEL]
                float yVelRms = (float) bundle.get("Y_VEL_RMS");
                xyValueBinding.yAccRms.setText(getResources().getString(R.string.str_zvel_rms_format, ByteUtils.toOneDecimalString(yVelRms)));
            }
        } else {
            // finish follows the start, so leaving the error screen does not return to an unfilled
            // result page.
            AllNfcCommunicationErrorActivity.start(this, 3, true);
            finish();
        }
    }

    /**
     * Maps the battery value to a range label. Up to 25 gives "0-25" in red, above 25 to 50 gives
     * "25-50" in black, above 50 to 75 gives "50-75" in black, and above 75 gives "75-100" in
     * green. For example, 25 gives "0-25" and 25.1 gives "25-50".
     */
    private void setBatteryText(float numBattery) {
        if (numBattery <= 25) {
            statusBinding.batteryLife.setText("0-25");
            statusBinding.batteryLife.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
        } else if (numBattery > 25 && numBattery <= 50) {
            statusBinding.batteryLife.setText("25-50");
            statusBinding.batteryLife.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        } else if (numBattery > 50 && numBattery <= 75) {
            statusBinding.batteryLife.setText("50-75");
            statusBinding.batteryLife.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        } else if (numBattery > 75) {
            statusBinding.batteryLife.setText("75-100");
            statusBinding.batteryLife.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        }
    }

}
