package com.lorbezo.sushisensorapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.InflateException;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Inflates the data-binding layouts through DataBindingUtil, as the screens do, and checks that
 * each field the screens use lands on the view meant for it.
 */
@RunWith(RobolectricTestRunner.class)
public class WrittenBindingsTest {

    /**
     * Wraps the application in AppTheme so that layouts using theme attributes inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(inflater, layout, null, false);
    }

    @Test
    public void everyDataBindingLayoutBindsThroughTheMapperWithAllItsFields() throws Exception {
        int bound = 0;
        // Walks every layout in R by reflection, so a data-binding layout added later is checked
        // without editing the test.
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            Object tag;
            try {
                // A plain inflate, only to read the root's tag; the binding is made separately
                // below.
                tag = inflater.inflate(layout.getInt(null), null, false).getTag();
            } catch (InflateException e) {
                continue; // an androidx layout that only inflates into a parent
            }
            // Data-binding layouts mark their root with the tag "layout/<name>_0"; other layouts
            // are skipped.
            if (!("layout/" + name + "_0").equals(tag)) {
                continue;
            }
            StringBuilder cls = new StringBuilder(getClass().getPackage().getName()).append('.');
            // Builds the class name from the layout name, e.g. activity_new_information_suc
            // becomes ActivityNewInformationSuc. An empty part would make charAt throw.
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            ViewDataBinding binding = inflate(layout.getInt(null));
            assertEquals(name, cls + "BindingImpl", binding.getClass().getName());
            // Only the public fields of the Binding class are checked; a null field means the view
            // meant for it was not found.
            for (Field field : Class.forName(cls + "Binding").getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
            bound++;
        }
        // Every layout of DataBinderMapperImpl.
        assertEquals(90, bound);
    }

    @Test
    public void pressureExtendedConfigurationBindsIdAndTagViews() {
        ActivityBasicConfigurationOfPressureBinding b = inflate(R.layout.activity_basic_configuration_of_pressure);
        // BasePressConfigMoreActivity and the US/AU screens switch on these ids.
        assertEquals(R.id.rl_pressure_unit_container, b.pressureUnitContainer.getId());
        assertEquals(R.id.rl_pre_temperature_unit_container, b.temperatureUnitContainer.getId());
        assertEquals(R.id.rl_config_lora_sub_band, b.optionContainer.getId());
        // The option row sits inside the sub-band container, so hiding the container hides the row
        // too.
        assertSame(b.loraSubBandContainer, b.optionContainer.getParent());
        assertSame(b.highSpeedLayout, b.highSpeedSwitch.getParent());
        // The AU screen hides E and x and shows D and C, as the US screen does with the unit rows
        // and the sub-band rows, and writes the sub-band into P.
        assertSame(b.pressureUnitContainer, b.E);
        assertSame(b.temperatureUnitContainer, b.x);
        assertSame(b.loraSubBandLine, b.D);
        assertSame(b.loraSubBandContainer, b.C);
        assertSame(b.loraSubBandText, b.P);
        // Binding clears the "layout/..." tag that marked the root.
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
            // Checks each button in turn; an id missing from the group would not be reported as
            // checked.
            b.rgStatusScreen.check(id);
            assertEquals(id, b.rgStatusScreen.getCheckedRadioButtonId());
        }
        assertEquals(R.id.vp_status_screen, b.vpStatusScreen.getId());
    }
}
