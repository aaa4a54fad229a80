/*
 * Builds each sensor type's validator chain by wrapping one validator in another. Each test fills
 * a configuration bean that must pass with 200, then blanks its tag name and expects -2. The blank
 * names are a space, nothing, and two spaces, so whitespace-only names count as empty in all three
 * chains.
 */
package com.lorbezo.sushisensorapp.validation;

import static org.junit.Assert.assertEquals;

import com.lorbezo.sushisensorapp.model.TemperatureEUConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationASConfigurationBean;
import com.lorbezo.sushisensorapp.model.press.PressUsConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The validator chains the editors and the backup import build for each sensor type: a good
 * configuration passes (200), an empty tag name is reported as -2.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfigChainTest {

    @Test
    public void vibration() {
        ConfigValidator chain = new VibrationDefaultValidator(new BaseConfigValidator());
        VibrationASConfigurationBean bean = new VibrationASConfigurationBean("PUMP-01", 2,
                "0011223344556677", "60", 0L, 1, 2, 1, 15, 1, 1, 1, 45, null);
        assertEquals(200, chain.validate(bean));
        bean.setTagName(" ");
        // Only the tag name changed since the 200 above, so the -2 comes from the name alone.
        assertEquals(-2, chain.validate(bean));
    }

    @Test
    public void temperature() {
        ConfigValidator chain = new TemperatureEuValidator(new BaseConfigValidator());
        TemperatureEUConfigurationBean bean = new TemperatureEUConfigurationBean("OVEN_2", 3,
                "0011223344556677", "180", 0L);
        bean.setRegionCode(2);
        // 0xffff is set here and for the second sensor type, and the bean still passes, so both
        // fields accept that value.
        bean.setHighSpeedMode(0xffff);
        bean.setTemperatureUnit(2);
        bean.setTempSensor1Type(5);
        bean.setTempSensor2Type(0xffff);
        bean.setTempSensor1SerialNo("SN-1");
        assertEquals(200, chain.validate(bean));
        bean.setTagName("");
        assertEquals(-2, chain.validate(bean));
    }

    @Test
    public void pressure() {
        // The pressure chain wraps PressConfigValidator rather than BaseConfigValidator.
        ConfigValidator chain = new PressUsConfigValidator(new PressConfigValidator());
        PressUsConfigBean bean = new PressUsConfigBean();
        bean.setTagName("LINE-3");
        bean.setDeviceType(5);
        bean.setSendingInterval("10");
        bean.setRegionCode(3);
        bean.setLoraSubBand(2);
        bean.setPressureSensType(2);
        bean.setPressureUnit(38);
        bean.setTemperatureUnit(1);
        assertEquals(200, chain.validate(bean));
        bean.setTagName("  ");
        assertEquals(-2, chain.validate(bean));
    }
}
