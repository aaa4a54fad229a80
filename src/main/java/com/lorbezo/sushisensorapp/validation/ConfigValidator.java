/*
 * Contract for every validator in the chain: validate takes a configuration bean and returns an
 * integer code, where the implementations shown use 200 for success and negative values for
 * failure.
 */
package com.lorbezo.sushisensorapp.validation;

import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;

public interface ConfigValidator {
    int validate(BaseConfigurationBean configBean);
}
