package com.lorbezo.sushisensorapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.lorbezo.sushisensorapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

/**
 * Inflates layouts whose binding classes were written here and checks that each field the screens
 * use lands on the view the layout meant for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WrittenBindingsTest {

    private View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null, false);
    }

    @Test
    public void pressureExtendedConfigurationBindsIdAndTagViews() {
        View root = inflate(R.layout.activity_basic_configuration_of_pressure);
        ActivityBasicConfigurationOfPressureBinding b = new ActivityBasicConfigurationOfPressureBindingImpl(null, root);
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
        assertNull(root.getTag());
        assertSame(root, b.getRoot());
    }

    @Test
    public void editConfigurationRowsCarryTheIdsTheClickSwitchCompares() {
        ActivityEditConfigurationOfPressureBinding b = new ActivityEditConfigurationOfPressureBindingImpl(null,
                inflate(R.layout.activity_edit_configuration_of_pressure));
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
        ActivityNewInformationSucBinding b = new ActivityNewInformationSucBindingImpl(null,
                inflate(R.layout.activity_new_information_suc));
        // updateTabSelection checks these three buttons of the group.
        for (int id : new int[]{R.id.rb_status, R.id.rb_value, R.id.rb_x_y_value}) {
            b.rgStatusScreen.check(id);
            assertEquals(id, b.rgStatusScreen.getCheckedRadioButtonId());
        }
        assertEquals(R.id.vp_status_screen, b.vpStatusScreen.getId());
        assertEquals(R.id.indicator_middle, b.indicatorMiddle.getId());
    }
}
