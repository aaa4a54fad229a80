/*
 * Vibration validator that keeps the default extras step, so only the chain and the axis and angle
 * checks apply.
 */
package com.lorbezo.sushisensorapp.validation;

public class VibrationDefaultValidator extends VibrationBaseValidator {

    public VibrationDefaultValidator(ConfigValidator nextValidator) {
        super(nextValidator);
    }

}
