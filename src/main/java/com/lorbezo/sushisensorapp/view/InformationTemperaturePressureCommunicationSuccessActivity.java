/*
 * Fills an information screen for one sensor from the extras of the intent that opened it, after
 * NFC communication has succeeded. initData keeps the extras and reads the sensor type. It then
 * inflates a status page plus one sensor page (type 3 temperature, type 5 air pressure), builds
 * the two-tab pager at the requested index, attaches listeners, and finally binds gateway, uptime,
 * RSSI, status, battery and sensor readings into those pages. Readings go through a LimitConverter
 * whose strategy is swapped per value before SensorValueFormatter turns them into text. The page
 * bindings must be inflated before initViewPager and bindIntentData, since both dereference them.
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
import com.lorbezo.sushisensorapp.databinding.ActivityInformationTempPressCommunicationSuccessBinding;
import com.lorbezo.sushisensorapp.databinding.ViewInformationPressureBinding;
import com.lorbezo.sushisensorapp.databinding.ViewInformationStatusBinding;
import com.lorbezo.sushisensorapp.databinding.ViewInformationTemperatureBinding;
import com.lorbezo.sushisensorapp.converter.AlternateUnitStrategy;
import com.lorbezo.sushisensorapp.converter.DefaultConversionStrategy;
import com.lorbezo.sushisensorapp.converter.DefaultUnitStrategy;
import com.lorbezo.sushisensorapp.converter.LimitConverter;
import com.lorbezo.sushisensorapp.util.AppNavigator;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.SensorValueFormatter;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.util.TimeUtils;
import com.lorbezo.sushisensorapp.nfc.utils.ByteUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Instruction -> Information Screen displayed when Temperature Sensor and Air Pressure Temperature Sensor are selected
 */
public class InformationTemperaturePressureCommunicationSuccessActivity extends BaseActivity {


    /**
     * Root layout binding assigned in initViews; tabs, indicators, pager and the top sensor info
     * block are all reached through it.
     */
    ActivityInformationTempPressCommunicationSuccessBinding binding;

    //Page0 View of Status Item
    private ViewInformationStatusBinding statusBinding;
    //Page1 View of Sensor Type Item
    private ViewInformationTemperatureBinding temperatureBinding;
    /**
     * Only the binding matching the sensor type is inflated by inflateSensorViews
     * (temperatureBinding for 3, pressureBinding for 5); the other stays null and is never
     * touched, because every use is behind the same type switch.
     */
    private ViewInformationPressureBinding pressureBinding;


    /**
     * Adapter over the prebuilt page views; rebuilt on each initViewPager call.
     */
    private PageAdapter pageAdapter;
    /**
     * Copied from the "sensorType" extra; it selects the page, the tab label, the update routine
     * and the status lookup.
     */
    private int sensorType;
    /**
     * Kept as a field because updateTemperatureSensors and updatePressureViews read their keys
     * from it directly rather than taking a parameter.
     */
    private Bundle extras;
    /**
     * Converted display values written by updateTemperatureSensors; sensor2Value is left unchanged
     * when sensor 2 is marked unused (type 65535).
     */
    private float sensor1Value, sensor2Value, rjTempValue;

    private View statusPage;

    private View temperaturePage, pressurePage;

    /**
     * method to navigate to this object
     */
    public static void start(Context context, Bundle extras, int pageIndex) {
        // The caller's extras are copied first and "pageIndex" is added on top, so a "pageIndex"
        // already inside extras is overwritten.
        Intent intent = new Intent(context, InformationTemperaturePressureCommunicationSuccessActivity.class);
        intent.putExtras(extras);
        intent.putExtra("pageIndex", pageIndex);
        context.startActivity(intent);
    }

    /**
     * Checks the tab of the given page and shows its indicator.
     */
    final void selectTab(int position) {
        // Page 0 is the status page and page 1 the sensor page, matching the order initViewPager
        // adds them; any other position leaves the tabs unchanged.
        if (position == 0) {
            binding.statusRadioGroup.check(R.id.rb_status);
            binding.leftIndicatorView.setVisibility(View.VISIBLE);
            binding.rightIndicatorView.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            binding.statusRadioGroup.check(R.id.rb_sensor_type);
            binding.rightIndicatorView.setVisibility(View.VISIBLE);
            binding.leftIndicatorView.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Creați și inițializați ViewPager.
     */
    private void initViewPager(int currentPos) {
        // Index order matters: status first (0), sensor page second (1), so pager positions line
        // up with selectTab and the tab ids.
        List<View> pageList = new ArrayList<>();

        statusPage = statusBinding.getRoot();
        pageList.add(statusPage);

        // For a type other than 3 or 5 no sensor page is added, so the pager holds only the status
        // page.
        switch (sensorType) {
            case 3: // Temperature Sensor
                temperaturePage = temperatureBinding.getRoot();
                pageList.add(temperaturePage);
                break;
            case 5: // Air Pressure Temperature Sensor
                pressurePage = pressureBinding.getRoot();
                pageList.add(pressurePage);
                break;
        }

        pageAdapter = new PageAdapter(pageList);
        binding.statusPager.setAdapter(pageAdapter);
        pageAdapter.notifyDataSetChanged();

        // bindListeners runs only after this in initData, so the page change listener does not see
        // this initial selection; selectTab is called directly to keep the tabs and indicators in
        // step with the shown page.
        binding.statusPager.setCurrentItem(currentPos);
        selectTab(currentPos);

    }

    private void bindIntentData(Bundle extras) {

        // With no extras nothing can be shown, so the NFC error screen opens with code 3 and this
        // screen finishes; the return stops the casts below from running.
        if (extras == null) {
            AllNfcCommunicationErrorActivity.start(this,
                    3, true);
            finish();
            return;
        }

        // "intervalPeriod" must hold an Integer, which is unboxed and formatted as minutes or
        // hours.
        binding.topSensorInfoBinding.interval.setText(getResources().getString(R.string.str_interval_time_format,
                TimeUtils.formatMinutesOrHours(context, ((Integer) extras.get("intervalPeriod")).intValue())));
        binding.topSensorInfoBinding.sushiNum.setText((String) extras.get("tagName"));
        binding.topSensorInfoBinding.eui.setText(getResources().getString(R.string.str_eui_format, extras.get("devEui")));
        String gw1 = (String) extras.get("gw1");
        // Unboxed to int, so the key must hold an Integer; 1 appends the access-condition text to
        // the primary gateway, 2 to the secondary, and any other value marks neither.
        int activeGW = (Integer) extras.get("access_condition");
        // TextUtils.isEmpty is true for both null and "", so a missing or blank gateway name shows
        // a hyphen instead.
        if (!TextUtils.isEmpty(gw1)) {
            StringBuffer sb = new StringBuffer(gw1);
            if (activeGW == 1)
                sb.append(getResources().getString(R.string.str_access_condition));
            binding.topSensorInfoBinding.primaryGateway.setText(getResources().getString(R.string.str_primary_gateway_format, sb.toString()));
        } else {
            binding.topSensorInfoBinding.primaryGateway.setText(getResources().getString(R.string.str_primary_gateway_format,
                    getResources().getString(R.string.str_hyphen)));
        }
        String gw2 = (String) extras.get("gw2");
        if (!TextUtils.isEmpty(gw2)) {
            StringBuffer sb = new StringBuffer(gw2);
            if (activeGW == 2)
                sb.append(getResources().getString(R.string.str_access_condition));
            binding.topSensorInfoBinding.secondaryGateway.setText(getResources().getString(R.string.str_secondary_gateway_format, sb.toString()));
        } else {
            binding.topSensorInfoBinding.secondaryGateway.setText(getResources().getString(R.string.str_secondary_gateway_format,
                    getResources().getString(R.string.str_hyphen)));
        }
        statusBinding.uptime.setText(getResources().getString(R.string.str_uptime_day_format, extras.get("upTime")));

        // The cast unboxes, so "rssi" must hold a Float; the same value drives both the text here
        // and the colour set below.
        float rssi = (float) extras.get("rssi");
        updateRssiText(rssi);

        int statusCode = (int) extras.get("status");
        int statusDetailCode = (int) extras.get("status_detail");
        // The status lookup combines sensor type with both codes and returns a map whose
        // "status_msg" is shown as text and whose "status_color" is an int colour.
        Map<String, Object> map = ChannelMaskUtils.getStatusByType(context, sensorType, statusCode, statusDetailCode);
        statusBinding.status.setText((CharSequence) map.get("status_msg"));
        statusBinding.status.setTextColor((int) map.get("status_color"));

        updateRssiColor(rssi);

        float battery = (float) extras.get("battery_life");
        updateBatteryLabel(battery); // Update Battery Life
        // Fills the sensor page that initViewPager added; other types leave only the status page
        // filled.
        switch (sensorType) {
            case 3: // Temperature Sensor
                updateTemperatureSensors(); // Update Information Display for Temperature Sensor
                break;
            case 5: // Air Pressure Temperature Sensor
                updatePressureViews(); // Update information display for air pressure temperature sensors
                break;
        }

    }


    /**
     * Update the battery lifespan label.
     *
     * @param battery_life battery lifespan value
     */
    private void updateBatteryLabel(float battery_life) {
        // Buckets by inclusive upper bound: 25 gives "0-25" in red, 25.5 gives "25-50" and 75
        // gives "50-75" in black, and 80 gives "75-100" in green. A NaN value fails every test and
        // leaves the label unchanged.
        if (battery_life <= 25) {
            statusBinding.batteryLife.setText("0-25");
            statusBinding.batteryLife.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
        } else if (battery_life > 25 && battery_life <= 50) {
            statusBinding.batteryLife.setText("25-50");
            statusBinding.batteryLife.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        } else if (battery_life > 50 && battery_life <= 75) {
            statusBinding.batteryLife.setText("50-75");
            statusBinding.batteryLife.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        } else if (battery_life > 75) {
            statusBinding.batteryLife.setText("75-100");
            statusBinding.batteryLife.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        }
    }

    /**
     * Update Temperature Sensor View Display
     * <p>
     * TEMPERATURE & Junction Box Temperatura display/TC Sensors
     */
    private void updateTemperatureSensors() {

        // Bundle getFloat and getInt return 0 when a key is missing, so absent readings show as
        // zero rather than failing.
        float sensor1 = extras.getFloat("TEMP_SENS1_VALUE");
        int sensor1Status = extras.getInt("TEMP_SENS1_STATUS");
        // Temperature unit shared by the junction box value and any sensor not of type 10.
        int rj45_Unit = extras.getInt("TEMP_UNIT_DISPLAY_APP");
        // Unit used instead of the temperature unit for sensors of type 10.
        int info_VoltageUnit = extras.getInt("VOLT_UNIT_DISPLAY_APP");


        int sensor1Type = extras.getInt("TEMP_SENS1_TYPE");
        int sensor2Type = extras.getInt("TEMP_SENS2_TYPE");
        float sensor2 = extras.getFloat("TEMP_SENS2_VALUE");
        int sensor2Status = extras.getInt("TEMP_SENS2_STATUS");
        float value = extras.getFloat("INFORMATION_RJ_TEMP_VALUE");
        int status = extras.getInt("INFORMATION_RJ_TEMP_STATUS");

        LimitConverter convUnitSensor1 = new LimitConverter(new DefaultUnitStrategy());
        // The junction box value is a temperature, so it is converted with the default strategy
        // and the temperature unit, before sensor 1's type can change the strategy.
        rjTempValue = convUnitSensor1.convert(rj45_Unit, value);

        // A type 10 sensor is converted with the alternate strategy and the voltage unit, and its
        // card info is set with category 3; any other type keeps the default strategy and the
        // temperature unit with category 1.
        if (sensor1Type == 10) {
            convUnitSensor1.setStrategy(new AlternateUnitStrategy());
            sensor1Value = convUnitSensor1.convert(info_VoltageUnit, sensor1);

            temperatureBinding.temperatureOne.setInfo(3, info_VoltageUnit);
        } else {
            sensor1Value = convUnitSensor1.convert(rj45_Unit, sensor1);

            temperatureBinding.temperatureOne.setInfo(1, rj45_Unit);
        }

        // The temperature unit is passed to the formatter for sensor 1 whichever branch converted
        // it.
        String smSensor1Value = SensorValueFormatter.formatSensorValue(sensorType,
                sensor1Value, rj45_Unit, 1,
                2, 3);
        temperatureBinding.temperatureOne.setValue(smSensor1Value);
        temperatureBinding.temperatureOne.setIcon(sensor1Status);


        temperatureBinding.junctionBox.setInfo(1, rj45_Unit);
        String rjTempValue_str = SensorValueFormatter.formatSensorValue(sensorType,
                rjTempValue, rj45_Unit, 1,
                2, 3);
        temperatureBinding.junctionBox.setValue(rjTempValue_str);

        temperatureBinding.junctionBox.setIcon(status);

        // 65535 marks sensor 2 as not used: the card is flagged unused and shows the not-used
        // text, and no value or icon is set.
        if (sensor2Type == 65535) {
            temperatureBinding.temperatureTwo.setUsed(false);
            temperatureBinding.temperatureTwo.setValue(getResources().getString(R.string.str_information_not_used));
        } else {
            // Sensor 2 sets its own strategy, so a type 10 sensor 1 does not change how sensor 2
            // is converted.
            if (sensor2Type == 10) {
                convUnitSensor1.setStrategy(new AlternateUnitStrategy());
                sensor2Value = convUnitSensor1.convert(info_VoltageUnit, sensor2);

                temperatureBinding.temperatureTwo.setInfo(3, info_VoltageUnit);
            } else {
                // Reset is needed because the converter still carries the alternate strategy when
                // sensor 1 was type 10; without it sensor 2 would be converted as a voltage.
                convUnitSensor1.setStrategy(new DefaultUnitStrategy());
                sensor2Value = convUnitSensor1.convert(rj45_Unit, sensor2);

                temperatureBinding.temperatureTwo.setInfo(1, rj45_Unit);
            }


            String smSensor2Value = SensorValueFormatter.formatSensorValue(sensorType,
                    sensor2Value, rj45_Unit, 1,
                    2, 3);
            temperatureBinding.temperatureTwo.setValue(smSensor2Value);
            temperatureBinding.temperatureTwo.setIcon(sensor2Status);
        }
    }

    /*
     * Update the RSSI label.
     */
    private void updateRssiText(float value) {
        // Compares the one-decimal text, not the float, against the zero string, so any RSSI that
        // rounds to that text shows a hyphen and hides the unit label.
        String res = ByteUtils.toOneDecimalString(value);
        if (res.equals(getString(R.string.str_float_zero))) {
            statusBinding.rssi.setText(R.string.str_hyphen);
            statusBinding.rssiUnit.setVisibility(View.GONE);
        } else {
            statusBinding.rssi.setText(getResources().getString(R.string.str_rssi_format, res));
            statusBinding.rssiUnit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Update the RSSI label color.
     *
     * @param rssi rssi value
     */
    private void updateRssiColor(float rssi) {
        // Thresholds: -99.5 is green, -100 and -119.9 are black, and -120 or lower is red. NaN
        // matches none and leaves the colour unchanged.
        if (rssi > -100) {
            statusBinding.rssi.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        } else if (rssi > -120 && rssi <= -100) {
            statusBinding.rssi.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        } else if (rssi <= -120) {
            statusBinding.rssi.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
        }
    }

    /**
     * Update the sensor item label.
     */
    private void updatePressureViews() {
        int info_TC_Unit = extras.getInt("TEMP_UNIT_DISPLAY_APP");
        int info_PressureUnit = extras.getInt("INFORMATION_PRESS_UNIT_DISPLAY_APP");

        int pressTempStatus = extras.getInt("INFORMATION_PRESSURE_TEMP_STATUS");
        int pressStatus = extras.getInt("INFORMATION_PRESS_STATUS");

        float pressureValue = extras.getFloat("INFORMATION_PRESS_VALUE");
        float pressureTemperature = extras.getFloat("INFORMATION_PRESSURE_TEMP_VALUE");
        // One converter serves both readings, so the pressure sensor's temperature must be
        // converted here, while the default temperature strategy is still set.
        LimitConverter convUnitTempSensor = new LimitConverter(new DefaultUnitStrategy());
        pressureTemperature = convUnitTempSensor.convert(info_TC_Unit, pressureTemperature);

        // The temperature reading is formatted with category 1, like the other temperature cards.
        String smRjTemperatureValue = SensorValueFormatter.formatSensorValue(sensorType,
                pressureTemperature, info_TC_Unit, 1,
                2, 3);
        pressureBinding.temperatureSensorCard.setValue(smRjTemperatureValue);
        pressureBinding.temperatureSensorCard.setInfo(1, info_TC_Unit);
        pressureBinding.temperatureSensorCard.setIcon(pressTempStatus);

        // Switching strategy after the temperature conversion is required; swapping it earlier
        // would convert the temperature as a pressure.
        convUnitTempSensor.setStrategy(new DefaultConversionStrategy()); // pressure unit

        pressureValue = convUnitTempSensor.convert(info_PressureUnit, pressureValue);
        // Category 2 tells the formatter this is a pressure value in the pressure unit rather than
        // a temperature.
        String smPressureValue = SensorValueFormatter.formatSensorValue(sensorType,
                pressureValue, info_PressureUnit,
                2, 2, 3);
        pressureBinding.pressureCard.setValue(smPressureValue);

        // Card info category 2 with the pressure unit, pairing with the category used when
        // formatting.
        pressureBinding.pressureCard.setInfo(2, info_PressureUnit);
        pressureBinding.pressureCard.setIcon(pressStatus);
    }


    /**
     * Inflates the status page and the page of the given sensor type.
     *
     * @param type sensor type
     */
    private void inflateSensorViews(int type) {
        // The status page is inflated for every type; pages are inflated with no parent and
        // unattached, because the pager adds them to its container in instantiateItem.
        statusBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_information_status, null, false);
        // Besides inflating the sensor page, each case sets the sensor tab's label; an unknown
        // type leaves both the label and every sensor binding unset.
        switch (type) {
            case 3: // Temperature Sensor
                binding.sensorTypeButton.setText(
                        StringHelper.getStringResource(R.string.str_temperature_TC));
                temperatureBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.view_information_temperature, null, false);
                break;
            case 5: // Air Pressure Temperature Sensor
                binding.sensorTypeButton.setText(
                        StringHelper.getStringResource(R.string.str_pressure_temp));
                pressureBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.view_information_pressure, null, false);
                break;
        }
    }

    /**
     * Sets the listeners of the close button, the tabs and the pager.
     */
    private void bindListeners() {
        // Each listener is given this activity, and all three are attached after the pager's first
        // page has been set.
        binding.topSensorInfoBinding.refreshIcon.setOnClickListener(new InformationTemperatureCloseListener(this));
        binding.statusRadioGroup.setOnCheckedChangeListener(new RadioTabChangeListener(this));
        binding.statusPager.addOnPageChangeListener(new TemperaturePressurePageChangeListener(this));
    }

    @Override
    protected void initViews() {
        // Assigns binding, which initData and every update method dereference.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_temp_press_communication_success);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only finishes this screen, whereas goBack also clears the other activities through
        // AppNavigator.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish(); // back button
                return true; // Select true to prevent processing from being sent to the system
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void goBack() {
        // Runs the base handling first, then asks the navigator to finish every activity it
        // tracks.
        super.goBack();
        AppNavigator.getInstance().finishAll();
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_information));
        // Kept in the field so the update methods can read extra keys without parameters.
        extras = getIntent().getExtras();
        sensorType = extras.getInt("sensorType");
        // Must precede initViewPager, which takes the roots of the inflated page bindings.
        inflateSensorViews(sensorType); // View coincides with item
        // Missing "pageIndex" defaults to 1, the sensor page.
        initViewPager(getIntent().getIntExtra("pageIndex", 1));
        bindListeners();
        // Runs last, once pages exist, so the bound values land in views already in the pager.
        bindIntentData(extras); // view intent
    }


    /**
     * Serves fixed, prebuilt views: each page object is the View itself, so isViewFromObject can
     * compare by identity.
     */
    class PageAdapter extends PagerAdapter {

        private List<View> pages;

        public PageAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same View instance is added each time; destroyItem removes it first, so it is
            // never added twice to the container.
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is only detached and stays in the list, ready to be added again when its
            // page comes back.
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            // A null list reports zero pages rather than failing.
            return pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
