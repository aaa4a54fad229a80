/*
 * A row of the loop check task list whose contents come from two setters. setModeDefaultValue
 * fixes the mode, and setSimulationSelectViewByDeviceType chooses between the percentage selector
 * and the two typed inputs. setup wires taps to the listener and to the select-item dialogs.
 * bindReadInfo stores the sensor reading that the unit labels and the input checks read, so it
 * must run before any validation. The chosen values come back from the dialogs through listener
 * objects that receive this view, and the getters return them to the caller.
 */
package com.lorbezo.sushisensorapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.listener.SelectorModeListener;
import com.lorbezo.sushisensorapp.model.LoopCheckReadInfoBean;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.units.UnitConverter;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.DisplayTextHelper;
import com.lorbezo.sushisensorapp.util.SensorLimits;
import com.lorbezo.sushisensorapp.util.ToastUtil;
import com.lorbezo.sushisensorapp.view.DialogHelper;

import java.util.ArrayList;
import java.util.Map;

/**
 * One mode of the loop check task list (LOOP_TASK_MODE 1 to 5). Mode 1 takes the simulated values
 * (a percentage for vibration, values with their data status for temperature and pressure), mode 4
 * the diagnosis status to simulate and mode 5 which temperature sensor to adjust; modes 2 and 3
 * take nothing. Tapping the mode reports it to the SelectorModeListener.
 */
public class LoopCheckTaskSelectView extends LinearLayout {
    /**
     * Id of the mode 4 value while no diagnosis status has been chosen.
     */
    private static final long NOTHING_SELECTED = 255;

    /**
     * Stays 0 until setModeDefaultValue; it decides which dialog showSelector opens and what
     * getLoopSelectorModeValue returns.
     */
    int mode;
    /**
     * Written by both setSimulationSelectViewByDeviceType and setup, and the last call wins;
     * diagnosisStatusOptions gives six status bits for type 3 and four for any other type.
     */
    int sensorType;
    /**
     * Set in setup, the same method that wires the head click, so the click never finds it unset.
     */
    SelectorModeListener listener;
    /**
     * Null until bindReadInfo; the range checks and the unit conversion dereference it.
     */
    LoopCheckReadInfoBean readInfo;
    /**
     * Blocks the mode tap and the selector but not the data status pickers, whose clicks do not
     * check it.
     */
    boolean isDisable;

    // Data status of input one and two (mode 1, temperature and pressure)
    SelectBean firstSelectedBean;
    SelectBean secondSelectedBean;
    // Diagnosis status (mode 4)
    SelectBean thirdSelectedBean;
    // Temperature sensor to adjust (mode 5)
    SelectBean fourthSelectedBean;
    // Simulation percentage (mode 1, vibration); percentText is its text with "%"
    SelectBean percentSelectedBean;
    /**
     * Empty until a percentage is picked; getLoopSelectorModeValue returns it as the mode 1 text.
     */
    String percentText = "";

    /**
     * Options of the mode 5 selector, with ids 21 and 22; setOptionEnabled removes and restores
     * entries.
     */
    private ArrayList<SelectBean> zeroPointOptions = new ArrayList<>();

    private ImageView flagView;
    private TextView nameText;
    private TextView contentText;
    private View selectorLayout;
    private TextView selectorNameText;
    /**
     * The tappable value of the selector; in mode 5 its tag holds the id of the chosen option.
     */
    TextView selectedValueText;
    private View inputOneLayout;
    private View inputTwoLayout;
    private TextView inputOneNameText;
    private TextView inputTwoNameText;
    private EditText oneEditText;
    private EditText twoEditText;
    private TextView inputOneUnitText;
    private TextView inputTwoUnitText;
    private TextView inputOneStatusText;
    private TextView inputTwoStatusText;

    public LoopCheckTaskSelectView(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout into this view and keeps its children for the setters and getters.
     */
    public LoopCheckTaskSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_loop_check_task_select, this, true);
        flagView = findViewById(R.id.iv_loop_task_mode_flag);
        nameText = findViewById(R.id.tv_loop_task_mode_name);
        contentText = findViewById(R.id.tv_loop_task_mode_content);
        selectorLayout = findViewById(R.id.ll_loop_task_selector);
        selectorNameText = findViewById(R.id.tv_loop_task_selector_name);
        selectedValueText = findViewById(R.id.tv_loop_task_selected_value);
        inputOneLayout = findViewById(R.id.ll_loop_task_input_one);
        inputTwoLayout = findViewById(R.id.ll_loop_task_input_two);
        inputOneNameText = findViewById(R.id.tv_loop_task_input_one_name);
        inputTwoNameText = findViewById(R.id.tv_loop_task_input_two_name);
        oneEditText = findViewById(R.id.et_loop_task_input_one);
        twoEditText = findViewById(R.id.et_loop_task_input_two);
        inputOneUnitText = findViewById(R.id.tv_loop_task_input_one_unit);
        inputTwoUnitText = findViewById(R.id.tv_loop_task_input_two_unit);
        inputOneStatusText = findViewById(R.id.tv_loop_task_input_one_status);
        inputTwoStatusText = findViewById(R.id.tv_loop_task_input_two_status);

        // Both data statuses start at the first option, id 0, so the status getters return 0 when
        // no dialog has been used.
        firstSelectedBean = dataStatusOptions().get(0);
        secondSelectedBean = dataStatusOptions().get(0);
        inputOneStatusText.setText(firstSelectedBean.getMsg());
        inputTwoStatusText.setText(secondSelectedBean.getMsg());
    }

    /**
     * Sets which mode this view stands for and shows its name and description.
     */
    public void setModeDefaultValue(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                nameText.setText(R.string.str_loop_task_mode_1);
                contentText.setText(R.string.str_loop_task_mode_1_content);
                break;
            case 2:
                nameText.setText(R.string.str_loop_task_mode_2);
                contentText.setText(R.string.str_loop_task_mode_2_content);
                break;
            case 3:
                nameText.setText(R.string.str_loop_task_mode_3);
                contentText.setText(R.string.str_loop_task_mode_3_content);
                break;
            case 4:
                nameText.setText(R.string.str_loop_task_mode_4);
                contentText.setText(R.string.str_loop_task_mode_4_content);
                selectorNameText.setText(R.string.str_loop_task_diagnosis_status);
                // Shows a hyphen until a status is picked; meanwhile getLoopSelectorModeValue
                // returns id 255.
                selectedValueText.setText(R.string.str_hyphen);
                selectorLayout.setVisibility(VISIBLE);
                break;
            case 5:
                nameText.setText(R.string.str_0_point_adjustment);
                contentText.setText(R.string.str_loop_task_mode_5_content);
                selectorNameText.setText(R.string.str_loop_task_adjustment_target);
                // These are the ids that setOptionEnabled looks up, so both methods work on these
                // entries.
                zeroPointOptions.add(new SelectBean(21, getResources().getString(R.string.str_temperature_1)));
                zeroPointOptions.add(new SelectBean(22, getResources().getString(R.string.str_temperature_2)));
                // Temperature 1 is chosen from the start, so mode 5 always has a value to return.
                selectOption(21, getResources().getString(R.string.str_temperature_1));
                selectorLayout.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Mode 1 only: vibration sensors pick a percentage, temperature and pressure sensors type
     * values (pressure and its temperature, or temperature 1 and 2).
     */
    public void setSimulationSelectViewByDeviceType(int sensorType) {
        // Overwrites any sensorType that setup stored earlier.
        this.sensorType = sensorType;
        switch (sensorType) {
            case 2:
                selectorNameText.setText(R.string.str_loop_task_simulation_value);
                // Nothing picked yet: startLoopCheck falls back to 50 %.
                selectedValueText.setText("50%");
                selectorLayout.setVisibility(VISIBLE);
                break;
            // Both inputs become visible here; bindReadInfo hides the second one again when there
            // is no second sensor.
            case 3:
                inputOneNameText.setText(R.string.str_temperature_1);
                inputTwoNameText.setText(R.string.str_temperature_2);
                inputOneLayout.setVisibility(VISIBLE);
                inputTwoLayout.setVisibility(VISIBLE);
                break;
            case 5:
                inputOneNameText.setText(R.string.str_pressure);
                inputTwoNameText.setText(R.string.str_pressure_temp);
                inputOneLayout.setVisibility(VISIBLE);
                inputTwoLayout.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Keeps the sensor's reading for the input checks and shows the units. Returns false when the
     * values cannot be simulated: a temperature sensor whose sensor 1 type, or whose present sensor 2
     * type, has no known range.
     */
    public boolean bindReadInfo(LoopCheckReadInfoBean readInfo) {
        // Stored before the type check, so the pressure path can also use it later for the range
        // checks.
        this.readInfo = readInfo;
        // Pressure readings need no range check at this point and always return true.
        if (readInfo.getDeviceType() == 5) {
            inputOneUnitText.setText(UnitConverter.getUnitLabel(2, readInfo.getPressUnit()));
            inputTwoUnitText.setText(SensorLimits.unitName(readInfo.getTemperatureUnit()));
            return true;
        }
        // Each input gets its own label, because a sensor of type 10 shows a voltage unit instead.
        inputOneUnitText.setText(temperatureUnitLabel(readInfo.getSensorOneType()));
        inputTwoUnitText.setText(temperatureUnitLabel(readInfo.getSensorTwoType()));
        // 65535: no second sensor, so there is no second value to simulate.
        if (readInfo.getSensorTwoType() == 65535) {
            inputTwoLayout.setVisibility(GONE);
        }
        // Example: sensor one has a known range and sensor two is 65535, so the result is true; if
        // sensor two has a type with an empty range, the result is false.
        return !SensorLimits.limitsForSensor(readInfo.getSensorOneType()).isEmpty()
                && (readInfo.getSensorTwoType() == 65535
                || !SensorLimits.limitsForSensor(readInfo.getSensorTwoType()).isEmpty());
    }

    public void setup(int sensorType, SelectorModeListener listener) {
        this.sensorType = sensorType;
        this.listener = listener;
        findViewById(R.id.ll_loop_task_mode_head).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode taps are ignored while disabled, so the listener sees only enabled modes.
                if (!isDisable) {
                    LoopCheckTaskSelectView.this.listener.onModeSelected(mode);
                }
            }
        });
        selectedValueText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isDisable) {
                    showSelector();
                }
            }
        });
        inputOneStatusText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the current status, and the chosen one comes back through a
                // listener that also gets the text to update.
                DialogHelper.showSelectItemDialog(getContext(), dataStatusOptions(), firstSelectedBean,
                        new LoopCheckTaskFirstSelectListener(LoopCheckTaskSelectView.this, inputOneStatusText));
            }
        });
        inputTwoStatusText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.showSelectItemDialog(getContext(), dataStatusOptions(), secondSelectedBean,
                        new LoopCheckTaskSecondSelectListener(LoopCheckTaskSelectView.this, inputTwoStatusText));
            }
        });
    }

    /**
     * Modes 2 and 3 have no selector, so a tap there opens nothing.
     */
    private void showSelector() {
        switch (mode) {
            case 1: {
                ArrayList<SelectBean> percents = new ArrayList<>();
                // Steps of 25 give five entries: 0, 25, 50, 75 and 100. The texts carry no percent
                // sign.
                for (int percent = 0; percent <= 100; percent += 25) {
                    percents.add(new SelectBean(percent, String.valueOf(percent)));
                }
                DialogHelper.showSelectItemDialog(getContext(), percents, percentSelectedBean,
                        new LoopCheckTaskPercentSelectListener(this));
                break;
            }
            case 4:
                // The list is built anew on each tap from the current sensorType.
                DialogHelper.showSelectItemDialog(getContext(), diagnosisStatusOptions(), thirdSelectedBean,
                        new LoopCheckTaskThirdSelectListener(this));
                break;
            case 5:
                DialogHelper.showSelectItemDialog(getContext(), zeroPointOptions, fourthSelectedBean,
                        new LoopCheckTaskFourthSelectListener(this));
                break;
        }
    }

    /**
     * The current choice of this mode: the percentage text for mode 1, the diagnosis status for
     * mode 4 (id 255 while none is chosen), the temperature sensor (21 or 22) for mode 5.
     */
    public SelectBean getLoopSelectorModeValue() {
        switch (mode) {
            case 1:
                // Example: with nothing picked, the result has id 0 and the text "".
                return new SelectBean(percentSelectedBean == null ? 0 : percentSelectedBean.getId(), percentText);
            case 4:
                return thirdSelectedBean == null ? new SelectBean(NOTHING_SELECTED, "") : thirdSelectedBean;
            case 5:
                // Never null here, because setModeDefaultValue(5) already called selectOption.
                return fourthSelectedBean;
            default:
                // Modes 2, 3 and an unset mode 0 carry no choice and get the 255 placeholder.
                return new SelectBean(NOTHING_SELECTED, "");
        }
    }

    public void setModeSelected(boolean selected) {
        flagView.setSelected(selected);
    }

    /**
     * A disabled mode is greyed out and cannot be selected.
     */
    public void setIsDisable(boolean isDisable) {
        this.isDisable = isDisable;
        // Greying covers only the name and the selector value, and disabling the selector stops
        // its taps.
        int color = getResources().getColor(isDisable ? R.color.colorLiteGray : R.color.colorBlack);
        nameText.setTextColor(color);
        selectedValueText.setEnabled(!isDisable);
    }

    public void setFirstOptionEnabled(boolean enabled) {
        // Adds or removes the temperature 1 option of the mode 5 selector.
        setOptionEnabled(21, R.string.str_temperature_1, enabled);
    }

    public void setSecondOptionEnabled(boolean enabled) {
        // Adds or removes the temperature 2 option of the mode 5 selector.
        setOptionEnabled(22, R.string.str_temperature_2, enabled);
    }

    /**
     * Adds an entry only when it is missing, so there are no duplicates. A restored entry goes to
     * the end of the list, and fourthSelectedBean is left as it is.
     */
    private void setOptionEnabled(long id, int textId, boolean enabled) {
        SelectBean option = null;
        for (SelectBean bean : zeroPointOptions) {
            if (bean.getId() == id) {
                option = bean;
            }
        }
        if (!enabled && option != null) {
            zeroPointOptions.remove(option);
        } else if (enabled && option == null) {
            zeroPointOptions.add(new SelectBean(id, getResources().getString(textId)));
        }
    }

    /**
     * Makes the option with this id the chosen one (mode 5).
     */
    public void selectOption(int id, String msg) {
        fourthSelectedBean = new SelectBean(id, msg);
        selectedValueText.setText(msg);
        // The tag holds the id, so the view itself carries the current mode 5 choice.
        selectedValueText.setTag(fourthSelectedBean.getId());
    }

    public void setSelectorVisible(boolean visible) {
        selectorLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public EditText getOneEditText() {
        return oneEditText;
    }

    public EditText getTwoEditText() {
        return twoEditText;
    }

    public boolean isPressInputValid() {
        // The range depends on the measurement module type and is converted with valueType 5; the
        // 0 passed as the sensor type is not read on that path.
        return isInRange(oneEditText, SensorLimits.limitsForType(readInfo.getMeasModType()), 5, 0);
    }

    public boolean isPressTemperatureInputValid() {
        // The temperature of a pressure sensor is checked against the default limits, with sensor
        // type 0 for the conversion.
        return isInRange(twoEditText, SensorLimits.defaultLimits(), 3, 0);
    }

    public boolean isTemperatureOneInputValid() {
        // The sensor type chooses both the range and, through convertWithMode, how it is converted
        // for display.
        return isInRange(oneEditText, SensorLimits.limitsForSensor(readInfo.getSensorOneType()), 3,
                readInfo.getSensorOneType());
    }

    public boolean isTemperatureTwoInputValid() {
        return isInRange(twoEditText, SensorLimits.limitsForSensor(readInfo.getSensorTwoType()), 3,
                readInfo.getSensorTwoType());
    }

    public float getSimulationPressureValue() {
        // Parses the same way as isInRange, so an empty or unchecked field gives Float.MAX_VALUE.
        return DisplayTextHelper.parseFloatSafe(oneEditText.getText().toString());
    }

    public float getSimulationTemperatureValue() {
        return DisplayTextHelper.parseFloatSafe(twoEditText.getText().toString());
    }

    /**
     * Reads the same field as getSimulationPressureValue; the name only shows which sensor type
     * the caller handles.
     */
    public float getSimulationTemperatureOneValue() {
        return DisplayTextHelper.parseFloatSafe(oneEditText.getText().toString());
    }

    public float getSimulationTemperatureTwoValue() {
        return DisplayTextHelper.parseFloatSafe(twoEditText.getText().toString());
    }

    public int getSimulationPressDataStatus() {
        // The ids 0, 4096 and 32768 all fit in an int, so the cast keeps them unchanged.
        return (int) firstSelectedBean.getId();
    }

    public int getSimulationPressTemperatureDataStatus() {
        return (int) secondSelectedBean.getId();
    }

    public int getSimulationTemperatureOneDataStatus() {
        return (int) firstSelectedBean.getId();
    }

    public int getSimulationTemperatureTwoDataStatus() {
        return (int) secondSelectedBean.getId();
    }

    /**
     * Checks a typed value against the sensor's range shown in the display unit; out of range or
     * unreadable text gives a toast with the range. valueType 5 converts a pressure range from MPa,
     * 3 a temperature range for the given temperature sensor type.
     */
    private boolean isInRange(EditText editText, Map<String, Float> limits, int valueType, int tempSensorType) {
        // Both keys must be present, because the Float from the map is unboxed into a float.
        float lower = toDisplayUnit(limits.get("KEY_LOWER_LIMIT"), valueType, tempSensorType);
        float upper = toDisplayUnit(limits.get("KEY_UPPER_LIMIT"), valueType, tempSensorType);
        // An empty or unreadable text parses to Float.MAX_VALUE, which is never in range.
        float value = DisplayTextHelper.parseFloatSafe(editText.getText().toString());
        // Example: with a range of 0 to 100, the text 150 fails, and an empty text becomes
        // Float.MAX_VALUE and also fails.
        if (value < lower || value > upper) {
            ToastUtil.showToastText(getResources().getString(R.string.str_please_input_value_in_range,
                    DisplayTextHelper.floatToLocalString(lower), DisplayTextHelper.floatToLocalString(upper)));
            // Puts the focus on the wrong field so the user can correct it right away.
            editText.requestFocus();
            return false;
        }
        return true;
    }

    private float toDisplayUnit(float value, int valueType, int tempSensorType) {
        // valueType 5 converts with the pressure display unit; any other type goes through the
        // temperature conversion.
        if (valueType == 5) {
            return SensorLimits.convertValue(value, readInfo.getPressUnit());
        }
        return SensorLimits.convertWithMode(value, tempSensorType, readInfo.getVoltUnit(), readInfo.getTemperatureUnit());
    }

    /**
     * Sensor type 10 measures a voltage; every other type a temperature.
     */
    private String temperatureUnitLabel(int tempSensorType) {
        // Type 10 takes the voltage label; every other type takes the temperature unit name.
        if (tempSensorType == 10) {
            return UnitConverter.getUnitLabel(3, readInfo.getVoltUnit());
        }
        return SensorLimits.unitName(readInfo.getTemperatureUnit());
    }

    /**
     * Data status levels a simulated value can carry, as InformationCardView.setIcon reads them.
     */
    private ArrayList<SelectBean> dataStatusOptions() {
        ArrayList<SelectBean> options = new ArrayList<>();
        // These ids come back unchanged through the data status getters.
        options.add(new SelectBean(0, getResources().getString(R.string.str_data_status_normal)));
        options.add(new SelectBean(4096, getResources().getString(R.string.str_data_status_maintenance)));
        options.add(new SelectBean(32768, getResources().getString(R.string.str_data_status_failure)));
        return options;
    }

    /**
     * One diagnosis status detail per status the app tells apart for this sensor type, named as
     * the information screens name it; 0 is the normal status.
     */
    private ArrayList<SelectBean> diagnosisStatusOptions() {
        // For sensor type 3 the order is bits 24, 31, 21, 20, 11 and 5, with normal (0) added
        // last; 1 << 31 overflows to Integer.MIN_VALUE, so that option's id is negative.
        int[] bits = sensorType == 3 ? new int[]{24, 31, 21, 20, 11, 5} : new int[]{24, 31, 21, 20};
        ArrayList<SelectBean> options = new ArrayList<>();
        for (int bit : bits) {
            options.add(diagnosisStatusOption(1 << bit));
        }
        options.add(diagnosisStatusOption(0));
        return options;
    }

    private SelectBean diagnosisStatusOption(int statusDetail) {
        // The display text comes from ChannelMaskUtils for this sensor type and status detail,
        // read from the status_msg entry.
        Map<String, Object> status = ChannelMaskUtils.getStatusByType(getContext(), sensorType, 0, statusDetail);
        return new SelectBean(statusDetail, (String) status.get("status_msg"));
    }
}
