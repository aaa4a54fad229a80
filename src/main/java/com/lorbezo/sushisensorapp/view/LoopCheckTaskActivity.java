/*
 * Shows one sensor's loop-check task screen and launches the chosen check. initData reads the
 * sensor type from the intent. For types 2, 3 and 5 it fills the name and status labels and hides
 * or limits the mode rows; any other type shows a toast and stops before listeners are bound. Each
 * mode row reports clicks back through onModeSelected, which records loopMode and highlights one
 * row. The check button then runs startLoopCheck, which validates the mode-one inputs where needed
 * and packs sensorType, mode, tag name and mode-specific values into a Bundle for the next screen.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.databinding.ActivityLoopCheckTaskBinding;
import com.lorbezo.sushisensorapp.listener.SelectorModeListener;
import com.lorbezo.sushisensorapp.model.LoopCheckReadInfoBean;
import com.lorbezo.sushisensorapp.model.LoopCheckSimulationValueBean;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.KeyboardHelper;
import com.lorbezo.sushisensorapp.util.ToastUtil;

import java.util.Map;

/**
 * 回路检查查看页面
 */
public class LoopCheckTaskActivity extends BaseActivity implements View.OnClickListener, SelectorModeListener {

    /**
     * Set in initViews; every view access in this class goes through it.
     */
    ActivityLoopCheckTaskBinding binding;
    // 当前选择的是回路检查页面哪个模式:模式一到模式五
    int loopMode = 1;
    // 当前检测传感器型号
    int sensorType;

    /**
     * Set only for sensor types 3 and 5, from the loop_check_read_info extra; it stays null for
     * type 2.
     */
    LoopCheckReadInfoBean readInfo;

    /**
     * tagName, status and statusDetail come from separate intent extras for type 2 and from
     * readInfo for types 3 and 5. statusInfo is the map built from them, and its status_msg entry
     * fills the type label.
     */
    private String tagName;
    private int status;
    private int statusDetail;
    private Map statusInfo;


    /**
     * Both are taken from the mode-one view in bindListeners, whatever the sensor type, and each
     * gets its own touch listener there.
     */
    EditText oneEditText;
    EditText twoEditText;

    /**
     * Every use here checks it for null first; onBackPressed clears it.
     */
    KeyboardHelper keyboardHelper = null;

    /**
     * Clears the highlight on all five rows so selectMode can then mark exactly one.
     */
    private void resetModeViews() {
        binding.taskListBinding.modeOneView.setModeSelected(false);
        binding.taskListBinding.modeTwoView.setModeSelected(false);
        binding.taskListBinding.modeThreeView.setModeSelected(false);
        binding.taskListBinding.modeFourView.setModeSelected(false);
        binding.taskListBinding.modeFiveView.setModeSelected(false);
    }

    /**
     * Builds the launch Bundle for the current loopMode and opens the next screen. Modes 1 to 4 go
     * to StartLoopCheckActivity and mode 5 goes to the zero-point screen. A failed mode-one input
     * check returns early, so nothing launches.
     */
    private void startLoopCheck() {
        Bundle bundle = new Bundle();
        bundle.putInt("sensorType", sensorType);
        bundle.putInt("LOOP_TASK_MODE", loopMode);
        bundle.putString("tagName", tagName);
        // A loopMode outside 1 to 5 matches no case, so the button does nothing.
        switch (loopMode) {
            case 1:
                // Only types 2, 5 and 3 add a simulation value; any other type still launches with
                // just the base extras.
                switch (sensorType) {
                    case 2: {//振动
                        String value = binding.taskListBinding.modeOneView.getLoopSelectorModeValue().getMsg();
                        // The selector message must contain a percent sign, and the number before
                        // it becomes the float; e.g. "30%" gives 30.0. An empty message falls back
                        // to 50.
                        float vibrationWaveShape = TextUtils.isEmpty(value) ? 50 : Float.valueOf(value.substring(0, value.indexOf("%")));
                        bundle.putFloat("loop_simulation_value", vibrationWaveShape);
                    }
                    break;
                    case 5: {//压力
                        // Both the pressure input and its temperature input must pass the view's
                        // checks; either failure returns before the launch.
                        if (binding.taskListBinding.modeOneView.isPressInputValid()) {
                            if (binding.taskListBinding.modeOneView.isPressTemperatureInputValid()) {
                                LoopCheckSimulationValueBean simulationValueBean = new LoopCheckSimulationValueBean();
                                // Units are copied from readInfo so the bean carries the entered
                                // values and their units together.
                                simulationValueBean.setTemperatureUnit(readInfo.getTemperatureUnit());
                                simulationValueBean.setPressUnit(readInfo.getPressUnit());
                                simulationValueBean.setTemperatureValue(
                                        binding.taskListBinding.modeOneView.getSimulationTemperatureValue());
                                simulationValueBean.setPressureValue(
                                        binding.taskListBinding.modeOneView.getSimulationPressureValue());

                                // 初始化模拟温度和压力的原始数据范围
                                simulationValueBean.setOriginalPressTempLimitMap(
                                        com.lorbezo.sushisensorapp.util.SensorLimits.defaultLimits());
                                // The pressure limits depend on the measurement mode type in
                                // readInfo, while the temperature limits above use the defaults.
                                simulationValueBean.setOriginalPressLimitMap(
                                        com.lorbezo.sushisensorapp.util.SensorLimits.limitsForType(
                                                readInfo.getMeasModType()));

                                simulationValueBean
                                        .setPressureDataStatus(binding.taskListBinding.modeOneView.getSimulationPressDataStatus());
                                simulationValueBean
                                        .setTemperatureDataStatus(binding.taskListBinding.modeOneView.getSimulationPressTemperatureDataStatus());

                                // Stored under loop_simulation_info; mode-one types 5 and 3 use
                                // this key, while type 2 uses loop_simulation_value instead.
                                bundle.putSerializable("loop_simulation_info", simulationValueBean);
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                    break;
                    case 3: {//设置模拟值
                        if (binding.taskListBinding.modeOneView.isTemperatureOneInputValid()) {
                            // Any second sensor type other than 65535 makes the second temperature
                            // input required; with 65535 only the first input is checked.
                            if (readInfo.getSensorTwoType() != 65535) {
                                if (!binding.taskListBinding.modeOneView.isTemperatureTwoInputValid()) {
                                    return;
                                }
                            }
                            LoopCheckSimulationValueBean simulationValueBean = new LoopCheckSimulationValueBean();
                            simulationValueBean.setTemperatureUnit(readInfo.getTemperatureUnit());//保存单位
                            simulationValueBean.setVoltUnit(readInfo.getVoltUnit());

                            simulationValueBean.setTemperatureOneValue(
                                    binding.taskListBinding.modeOneView.getSimulationTemperatureOneValue());

                            simulationValueBean.setSensorOneType(readInfo.getSensorOneType());
                            simulationValueBean.setSensorTwoType(readInfo.getSensorTwoType());

                            // 初始化
                            simulationValueBean.setOriginalTempOneLimitMap(
                                    com.lorbezo.sushisensorapp.util.SensorLimits.limitsForSensor(
                                            readInfo.getSensorOneType()));

                            // Same 65535 test as above. The second value, its limits and its data
                            // status are filled only when the second input was also validated;
                            // e.g. with 65535 all three stay unset in the bean.
                            if (readInfo.getSensorTwoType() != 65535) {
                                simulationValueBean.setTemperatureTwoValue(
                                        binding.taskListBinding.modeOneView.getSimulationTemperatureTwoValue());
                                simulationValueBean.setOriginalTempTwoLimitMap(
                                        com.lorbezo.sushisensorapp.util.SensorLimits.limitsForSensor(
                                                readInfo.getSensorTwoType()));//初始化
                                simulationValueBean.setTemperatureTwoDataStatus(
                                        binding.taskListBinding.modeOneView.getSimulationTemperatureTwoDataStatus());
                            }

                            simulationValueBean
                                    .setTemperatureOneDataStatus(
                                            binding.taskListBinding.modeOneView.getSimulationTemperatureOneDataStatus());

                            bundle.putSerializable("loop_simulation_info", simulationValueBean);
                        } else return;
                    }
                    break;
                }
                // Reached only when the matching sub-case did not return, so mode 1 never launches
                // after a failed input check.
                StartLoopCheckActivity.start(LoopCheckTaskActivity.this, bundle);
                break;
            // Modes 2 and 3 need nothing beyond the base extras.
            case 2:
            case 3:
                StartLoopCheckActivity.start(LoopCheckTaskActivity.this, bundle);
                break;
            case 4:
                // An id of 255 from the mode-four selector is rejected with a prompt toast, and
                // nothing launches. Any other id is passed on as LOOP_DIAG_STATUS_VALUE.
                if (binding.taskListBinding.modeFourView.getLoopSelectorModeValue().getId() == 255) {
                    ToastUtil.showToastText(
                            com.lorbezo.sushisensorapp.util.StringHelper.getStringResource(
                                    R.string.str_please_select_alert));
                    return;
                }
                bundle.putInt("LOOP_DIAG_STATUS_VALUE",
                        (int) binding.taskListBinding.modeFourView.getLoopSelectorModeValue().getId());

                StartLoopCheckActivity.start(LoopCheckTaskActivity.this, bundle);
                break;
            case 5:
                // Type 3 passes the chosen zero-point option id, and type 5 passes readInfo's
                // measurement mode type; other types add nothing.
                switch (sensorType) {
                    case 3:
                        //指定0点调整选择的点位
                        bundle.putInt("LOOP_0_POINT_ADJUSTMENT_SELECT_MODE",
                                (int) binding.taskListBinding.modeFiveView.getLoopSelectorModeValue().getId());
                        break;
                    case 5:
                        bundle.putInt("MEAS_MOD_TYPE", readInfo.getMeasModType());
                        break;
                }
                // The same Bundle is both stored in AppSettings and passed as the launch extras.
                AppSettings.getInstance().setExtras(bundle);
                ZeroPointAdjustmentCurrentValueMeasurementActivity
                        .start(LoopCheckTaskActivity.this, bundle);
                break;
        }
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loop_check_task);
    }

    @Override
    public void onBackPressed() {
        if (keyboardHelper != null) {
            if (keyboardHelper.isShowing()) {
                keyboardHelper.hide();
            } else {
                super.onBackPressed();
            }
            keyboardHelper = null;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_loop_check_start:
                startLoopCheck();
                break;
            // The refresh image ends this activity with finish.
            case R.id.iv_loop_check_refresh:
                finish();
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch-down that reaches the activity hides a visible keypad, and the event still goes
        // on to the default handler.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (keyboardHelper != null) {
                if (keyboardHelper.isShowing()) {
                    keyboardHelper.hide();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_site_instruction));

        // Each row gets its mode number, matching the cases in selectMode and startLoopCheck.
        binding.taskListBinding.modeOneView.setModeDefaultValue(1);
        binding.taskListBinding.modeTwoView.setModeDefaultValue(2);
        binding.taskListBinding.modeThreeView.setModeDefaultValue(3);
        binding.taskListBinding.modeFourView.setModeDefaultValue(4);
        binding.taskListBinding.modeFiveView.setModeDefaultValue(5);

        // A missing extra gives 0, which falls to the default branch below. That branch shows a
        // toast and returns before the labels and listeners are set.
        sensorType = getIntent().getIntExtra("sensorType", 0);

        binding.taskListBinding.modeOneView.setSimulationSelectViewByDeviceType(sensorType);

        switch (sensorType) {
            case 2:
                // Type 2 takes its tag and status from the plain extras put by startLoopTask, and
                // it hides modes 4 and 5.
                tagName = getIntent().getStringExtra("tagName");
                status = getIntent().getIntExtra("status", 0);
                statusDetail = getIntent().getIntExtra("status_detail", 0);
                statusInfo = ChannelMaskUtils.getVibrationStatus(context, sensorType, status, statusDetail);
                binding.statusValueView.setText(com.lorbezo.sushisensorapp.util.StringHelper.getStringResource(R.string.str_vibration));
                binding.taskListBinding.modeFourView.setVisibility(View.GONE);
                binding.taskListBinding.modeFiveView.setVisibility(View.GONE);
                break;
            // Type 3 hides mode 3 and drives the rest from the read-info bean put by
            // startWithReadInfo.
            case 3:
                binding.taskListBinding.modeThreeView.setVisibility(View.GONE);

                readInfo = (LoopCheckReadInfoBean) getIntent()
                        .getSerializableExtra("loop_check_read_info");
                if (readInfo != null) {
                    //没有模拟输入的权限传感器
                    if (!binding.taskListBinding.modeOneView.bindReadInfo(readInfo)) {
                        // When bindReadInfo returns false, the check button is greyed and
                        // disabled, so it cannot trigger startLoopCheck.
                        binding.checkButton.setTextColor(getResources().getColor(R.color.colorTextGraySecond));
                        binding.checkButton.setBackgroundResource(R.color.colorLiteGray);
                        binding.checkButton.setEnabled(false);
                    } else {
                        binding.checkButton.setEnabled(true);
                    }
                    tagName = readInfo.getTagName();
                    status = readInfo.getStatus();
                    statusDetail = readInfo.getDiagStatusDetail();
                    statusInfo = ChannelMaskUtils.getStatusByType(context, sensorType, status, statusDetail);
                    // An unsafe temperature status disables mode 5 entirely; otherwise the unit
                    // code decides which of its two options stay open.
                    if (!ChannelMaskUtils.isSafeTemperatureStatus(readInfo.getDiagStatusDetail())) {
                        binding.taskListBinding.modeFiveView.setIsDisable(true);
                    } else {
                        int diagCode = ChannelMaskUtils.getTemperatureUnitCode(readInfo.getDiagStatusDetail());
                        // Code 9 closes the second option only when the second sensor type is
                        // 65535, and code 8 always closes it. With code 7 and a second sensor type
                        // other than 65535, only the second option stays open, preselected as id
                        // 22; with 65535, mode 5 is disabled. Other codes leave both options open.
                        switch (diagCode) {
                            case 9:
                                if (readInfo.getSensorTwoType() == 65535) {
                                    binding.taskListBinding.modeFiveView.setSecondOptionEnabled(false);
                                }
                                break;
                            case 8:
                                binding.taskListBinding.modeFiveView.setSecondOptionEnabled(false);
                                break;
                            case 7:
                                if (readInfo.getSensorTwoType() != 65535) {
                                    binding.taskListBinding.modeFiveView.setFirstOptionEnabled(false);
                                    binding.taskListBinding.modeFiveView.selectOption(22,
                                            com.lorbezo.sushisensorapp.util.StringHelper
                                                    .getStringResource(R.string.str_temperature_2));
                                } else {
                                    binding.taskListBinding.modeFiveView.setIsDisable(true);
                                }
                                break;
                        }
                    }
                }
                binding.statusValueView.setText(
                        com.lorbezo.sushisensorapp.util.StringHelper.getStringResource(R.string.str_temperature_tc));
                binding.taskListBinding.modeTwoView.setVisibility(View.GONE);
                binding.taskListBinding.modeFourView.setVisibility(View.VISIBLE);
                binding.taskListBinding.modeFiveView.setVisibility(View.VISIBLE);
                break;

            // Type 5 mirrors type 3 for the read-info bean, but it tests isSafeStatus for mode 5
            // and hides that row's selector. Mode 5 therefore launches with MEAS_MOD_TYPE instead
            // of an option id.
            case 5:
                binding.taskListBinding.modeThreeView.setVisibility(View.GONE);
                readInfo = (LoopCheckReadInfoBean) getIntent()
                        .getSerializableExtra("loop_check_read_info");

                if (readInfo != null) {
                    if (!binding.taskListBinding.modeOneView.bindReadInfo(readInfo)) {
                        binding.checkButton.setTextColor(getResources().getColor(R.color.colorTextGraySecond));
                        binding.checkButton.setBackgroundResource(R.color.colorLiteGray);
                        binding.checkButton.setEnabled(false);
                    } else {
                        binding.checkButton.setEnabled(true);
                    }
                    tagName = readInfo.getTagName();
                    status = readInfo.getStatus();
                    statusDetail = readInfo.getDiagStatusDetail();
                    statusInfo = ChannelMaskUtils.getStatusByType(context, sensorType, status, statusDetail);
                }

                if (!ChannelMaskUtils.isSafeStatus(readInfo.getDiagStatusDetail())) {
                    binding.taskListBinding.modeFiveView.setIsDisable(true);
                }
                binding.statusValueView.setText(com.lorbezo.sushisensorapp.util.StringHelper.getStringResource(R.string.str_pressure));
                binding.taskListBinding.modeTwoView.setVisibility(View.GONE);
                binding.taskListBinding.modeFourView.setVisibility(View.VISIBLE);
                binding.taskListBinding.modeFiveView.setVisibility(View.VISIBLE);
                binding.taskListBinding.modeFiveView.setSelectorVisible(false);
                break;
            default:
                ToastUtil.showToastText(getString(R.string.str_illegal_sensor));
                return;
        }

        // Reached only for types 2, 3 and 5; the type label shows the status_msg entry of the map
        // built above.
        binding.nameView.setText(tagName);
        binding.typeValueView.setText((CharSequence) statusInfo.get("status_msg"));

        bindListeners();
    }

    /**
     * Wires the button, the refresh image and each mode row to this activity. setup passes this
     * activity as the SelectorModeListener behind onModeSelected. The scroll listener and both
     * edit-text touch listeners also receive this activity.
     */
    private void bindListeners() {
        binding.checkButton.setOnClickListener(this);
        binding.refreshImageView.setOnClickListener(this);

        binding.taskListBinding.modeOneView.setup(sensorType, this);
        binding.taskListBinding.modeThreeView.setup(sensorType, this);
        binding.taskListBinding.modeTwoView.setup(sensorType, this);
        binding.taskListBinding.modeFourView.setup(sensorType, this);
        binding.taskListBinding.modeFiveView.setup(sensorType, this);

        oneEditText = binding.taskListBinding.modeOneView.getOneEditText();
        twoEditText = binding.taskListBinding.modeOneView.getTwoEditText();

        binding.taskListBinding.scrollView.setOnScrollChangeListener(new ScrollChangeListener(this));

        oneEditText.setOnTouchListener(new LoopCheckFirstTouchListener(this));
        twoEditText.setOnTouchListener(new LoopCheckSecondTouchListener(this));
    }


    @Override
    public void onModeSelected(int mode) {
        selectMode(mode);
    }

    /**
     * Hides the keypad first, then records the mode and highlights only its row. A mode outside 1
     * to 5 is still stored but leaves every row cleared.
     */
    private void selectMode(int mode) {
        dismissDialog();
        loopMode = mode;
        resetModeViews();
        switch (mode) {
            case 1:
                binding.taskListBinding.modeOneView.setModeSelected(true);
                break;
            case 2:
                binding.taskListBinding.modeTwoView.setModeSelected(true);
                break;
            case 3:
                binding.taskListBinding.modeThreeView.setModeSelected(true);
                break;
            case 4:
                binding.taskListBinding.modeFourView.setModeSelected(true);
                break;
            case 5:
                binding.taskListBinding.modeFiveView.setModeSelected(true);
                break;
        }
    }

    /**
     * Hides the keypad if there is one but keeps the reference, unlike onBackPressed.
     */
    final void dismissDialog() {
        if (keyboardHelper != null) {
            keyboardHelper.hide();
        }
    }

    /**
     * Puts the plain extras read by the type 2 branch of initData; types 3 and 5 read these values
     * from the bean given to startWithReadInfo instead.
     */
    public static void startLoopTask(Context context, int sensorType, String tagName, int status, int statusDetail) {
        Intent intent = new Intent(context, LoopCheckTaskActivity.class);
        intent.putExtra("sensorType", sensorType);
        intent.putExtra("tagName", tagName);
        intent.putExtra("status", status);
        intent.putExtra("status_detail", statusDetail);
        context.startActivity(intent);
    }

    /**
     * Passes no extras, so initData sees sensorType 0 and shows the illegal-sensor toast.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoopCheckTaskActivity.class);
        context.startActivity(intent);
    }

    /**
     * The sensor type comes from the bean's device type, so the bean decides which initData branch
     * runs.
     */
    public static void startWithReadInfo(Context context, LoopCheckReadInfoBean loopCheckReadInfo) {
        Intent intent = new Intent(context, LoopCheckTaskActivity.class);
        intent.putExtra("sensorType", loopCheckReadInfo.getDeviceType());
        intent.putExtra("loop_check_read_info", loopCheckReadInfo);
        context.startActivity(intent);
    }
}
