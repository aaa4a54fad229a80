/*
 * Chain link that adds no checks of its own, so its result is exactly that of the validator it
 * wraps.
 */
package com.lorbezo.sushisensorapp.validation;

public class DelegatingValidator extends AbstractConfigValidator {
    public DelegatingValidator(ConfigValidator next) {
        super(next);
    }
}
