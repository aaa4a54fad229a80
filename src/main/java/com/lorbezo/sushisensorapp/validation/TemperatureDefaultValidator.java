/*
 * Temperature validator with no model-specific rule: validateModel returns 200, so only the
 * inherited chain, sensor and region checks decide the result.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.TemperatureConfigurationBaseBean;

public class TemperatureDefaultValidator extends TemperatureBaseValidator {
    public TemperatureDefaultValidator(ConfigValidator next) {
        super(next);
    }

    @Override
    protected int validateModel(TemperatureConfigurationBaseBean configBean) {
        return 200;
    }
}
