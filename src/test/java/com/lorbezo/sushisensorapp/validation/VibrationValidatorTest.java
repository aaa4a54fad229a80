/*
 * Checks VibrationDefaultValidator's own axis and angle rules with an inner validator that always
 * returns 200, so any -1 comes from those rules.
 */
package com.lorbezo.sushisensorapp.validation;

import static org.junit.Assert.assertEquals;

import com.lorbezo.sushisensorapp.model.VibrationASConfigurationBean;

import org.junit.Test;

/** The axis and angle rules of the vibration validators. */
public class VibrationValidatorTest {

    private static VibrationASConfigurationBean axes(int z, int xyz, int x, int y, int angle) {
        return new VibrationASConfigurationBean("TAG-1", 2, "0011223344556677", "10", 0L, 1, 0,
                z, 0, xyz, x, y, angle, null);
    }

    @Test
    public void axisAndAngleRulesDecideTheCode() {
        ConfigValidator validator = new VibrationDefaultValidator(bean -> 200);
        assertEquals(200, validator.validate(axes(1, 0, 1, 1, 45)));
        // From the passing case (z 1, angle 45), raising z to 2, or the angle to 47 or 185, each
        // gives -1.
        assertEquals(-1, validator.validate(axes(2, 0, 1, 1, 45)));
        assertEquals(-1, validator.validate(axes(1, 0, 1, 1, 47)));
        assertEquals(-1, validator.validate(axes(1, 0, 1, 1, 185)));
    }
}
