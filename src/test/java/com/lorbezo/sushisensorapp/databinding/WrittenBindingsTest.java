package com.lorbezo.sushisensorapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

/**
 * Inflates the layouts whose binding classes were written here through DataBindingUtil, as the
 * screens do, and checks that each field the screens use lands on the view meant for it.
 */
@RunWith(RobolectricTestRunner.class)
public class WrittenBindingsTest {

    private static final String[] LAYOUTS = {
            "activity_activate_cloud", "activity_activate_error", "activity_activate_key_card",
            "activity_activate_start", "activity_archive_progress_error",
            "activity_basic_configuration_of_pressure", "activity_battery_left_check_result",
            "activity_complete_activate_key_card", "activity_config_read_back_list",
            "activity_config_to_pc_progress", "activity_configuration_close_sensor",
            "activity_configuration_cloud_complete", "activity_configuration_cloud_error",
            "activity_configuration_cloud_login", "activity_configuration_del",
            "activity_configuration_to_pc_file_complete", "activity_configuration_upload_loading",
            "activity_configuration_vibration_device_information", "activity_configuration_write_loading",
            "activity_confirm_storage_or_restart", "activity_device_complete",
            "activity_device_information_of_temperature", "activity_download_gateway_key_progress",
            "activity_edit_configuration_of_pressure", "activity_edit_configuration_of_temperature",
            "activity_edit_configuration_of_vibration", "activity_firmware_update_error",
            "activity_firmware_update_progress", "activity_firmware_update_ready",
            "activity_information_progress", "activity_loop_check_task_list", "activity_new_information_suc",
            "activity_permission_error", "activity_provisioning_complete", "activity_provisioning_error",
            "activity_read_configuration_progress", "activity_read_firmware", "activity_read_firmware_error",
            "activity_replace_select", "activity_select_firmware",
            "activity_zero_adjustment_instruction_clear_adjustment",
            "activity_zero_point_adjustment_complete_clear_adjustment",
            "activity_zero_point_adjustment_complete_confirm_setting",
            "activity_zero_point_adjustment_current_value_measurement",
            "activity_zero_point_adjustment_input_set_value",
            "activity_zero_point_adjustment_setting_confirmation",
            "activity_zero_point_adjustment_write_set_value"
    };

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(inflater, layout, null, false);
    }

    @Test
    public void everyWrittenLayoutBindsThroughTheMapperWithAllItsFields() throws Exception {
        for (String name : LAYOUTS) {
            StringBuilder cls = new StringBuilder(getClass().getPackage().getName()).append('.');
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            ViewDataBinding binding = inflate(R.layout.class.getField(name).getInt(null));
            assertEquals(name, cls + "BindingImpl", binding.getClass().getName());
            for (Field field : Class.forName(cls + "Binding").getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void pressureExtendedConfigurationBindsIdAndTagViews() {
        ActivityBasicConfigurationOfPressureBinding b = inflate(R.layout.activity_basic_configuration_of_pressure);
        // BasePressConfigMoreActivity and the US/AU screens switch on these ids.
        assertEquals(R.id.rl_pressure_unit_container, b.pressureUnitContainer.getId());
        assertEquals(R.id.rl_pre_temperature_unit_container, b.temperatureUnitContainer.getId());
        assertEquals(R.id.rl_config_lora_sub_band, b.optionContainer.getId());
        assertSame(b.loraSubBandContainer, b.optionContainer.getParent());
        assertSame(b.highSpeedLayout, b.highSpeedSwitch.getParent());
        // The single-letter views have no ids: each is its own view, found by its binding tag.
        Set<View> letters = new HashSet<>();
        for (View v : new View[]{b.E, b.x, b.D, b.C, b.P}) {
            assertNull(v.getTag());
            letters.add(v);
        }
        assertEquals(5, letters.size());
        assertNull(b.getRoot().getTag());
    }

    @Test
    public void editConfigurationRowsCarryTheIdsTheClickSwitchCompares() {
        ActivityEditConfigurationOfPressureBinding b = inflate(R.layout.activity_edit_configuration_of_pressure);
        assertEquals(R.id.rl_pressure_config_interval, b.row3.getId());
        assertEquals(R.id.rl_configuration_pressure_more, b.row4.getId());
        assertEquals(R.id.rl_pressure_config_device_information, b.row5.getId());
        assertEquals(R.id.btn_pressure_config_save, b.saveButton.getId());
        assertEquals(R.id.btn_pressure_config_write, b.writeButton.getId());
        assertEquals(R.id.switch_configuration_pressure, b.switchTwo.getId());
        assertEquals(R.id.switch_configuration_press_temperature, b.switchOne.getId());
        // The interval value and unit sit in the clickable interval row.
        assertSame(b.row3, b.textTwo.getParent());
        assertSame(b.row3, b.textOne.getParent());
    }

    @Test
    public void informationScreenTabsAndPager() {
        ActivityNewInformationSucBinding b = inflate(R.layout.activity_new_information_suc);
        // updateTabSelection checks these three buttons of the group.
        for (int id : new int[]{R.id.rb_status, R.id.rb_value, R.id.rb_x_y_value}) {
            b.rgStatusScreen.check(id);
            assertEquals(id, b.rgStatusScreen.getCheckedRadioButtonId());
        }
        assertEquals(R.id.vp_status_screen, b.vpStatusScreen.getId());
    }
}
