/*
 * Base of a validator chain: validate simply returns what the wrapped next validator returns, and
 * subclasses call it first and add their own checks only when it reports 200.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;

public abstract class AbstractConfigValidator implements ConfigValidator {

    public ConfigValidator next;

    public AbstractConfigValidator(ConfigValidator next) {
        this.next = next;
    }

    @Override
    public int validate(BaseConfigurationBean configBean) {
        return next.validate(configBean);
    }
}
