/*
 * Inflates activity_configuration_edit_extend with a themed application context and binds it by
 * constructing ActivityConfigurationEditExtendBindingImpl directly with a null first argument. It
 * then checks each named binding field against the view id the region screens compare.
 */
package com.lorbezo.sushisensorapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.lorbezo.sushisensorapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates processed data-binding layouts and binds them with their BindingImpl, as the mapper
 * does, checking that the views the callers use land in the right fields.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    /**
     * Wraps the application in AppTheme so that theme attributes the layout refers to resolve;
     * inflating without a parent returns the layout root, which the BindingImpl takes.
     */
    private static View inflate(int layoutId) {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.AppTheme)).inflate(layoutId, null, false);
    }

    @Test
    public void extendedConfigurationRowsReachTheFieldsTheRegionScreensUse() {
        View root = inflate(R.layout.activity_configuration_edit_extend);
        ActivityConfigurationEditExtendBinding binding = new ActivityConfigurationEditExtendBindingImpl(null, root);
        // MoreUSConfigurationActivity's onClick switch compares these ids.
        assertEquals(R.id.rl_config_lora_sub_band, binding.loraSubBandRow.getId());
        assertEquals(R.id.rl_acceleration, binding.accelerationRow.getId());
        assertEquals(R.id.rl_velocity, binding.velocityRow.getId());
        assertEquals(R.id.rl_temperature, binding.temperatureRow.getId());
        assertEquals(R.id.tv_acceleration_unit, binding.accelerationUnit.getId());
        assertEquals(R.id.tv_temperature_unit, binding.temperatureUnit.getId());
        assertEquals(R.id.more_line_temperature, binding.temperatureDivider.getId());
        assertEquals(R.id.sw_high_speed_mode, binding.highSpeedSwitch.getId());
        // No id is checked for this divider, only that the binding found a view for it.
        assertNotNull(binding.highSpeedDivider);
        // The layout leaves the high-speed row GONE until code changes it.
        assertEquals(View.GONE, binding.highSpeedModeRow.getVisibility());
    }
}
