/*
 * Builds a narrowed normal range for a sensor. The range is centered on the reading minus the user
 * zero factor, reaches 10% of the configured span each way, and is clamped to the configured
 * limits. Both bounds are then converted into the display unit by a strategy chosen from the unit
 * and sensor codes. Codes other than 1, 2 or 3 give null.
 */
package com.lorbezo.sushisensorapp.util;

import com.lorbezo.sushisensorapp.converter.DefaultUnitStrategy;
import com.lorbezo.sushisensorapp.converter.AlternateUnitStrategy;
import com.lorbezo.sushisensorapp.converter.DefaultConversionStrategy;
import com.lorbezo.sushisensorapp.converter.LimitConverter;
import com.lorbezo.sushisensorapp.model.UpperLimitAndLowerLimitBean;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 正常范围上下限转换
 */
public class LimitCalculator {

    public static UpperLimitAndLowerLimitBean computeLimits(UpperLimitAndLowerLimitBean config, float initValue, int sensorType, int currentUnitCode) {
        LimitConverter limitConverter = new LimitConverter();
        // 根据单位代码选择换算策略
        int scaleCode = SensorLimits.selectModeCode(currentUnitCode, sensorType);
        if (scaleCode == 2) {
            limitConverter.setStrategy(new DefaultConversionStrategy());
        } else if (scaleCode == 1) {
            limitConverter.setStrategy(new DefaultUnitStrategy());
        }  else if (scaleCode == 3) {
            limitConverter.setStrategy(new AlternateUnitStrategy());
        } else {
            return null;
        }
        // 以校准后的值为中心，上下浮动量程的 10%，不超出原有上下限
        float lower_1 = (float) (initValue - config.getUserCalZeroFactorF() - (config.getUpperLimitValue() - config.getLowerLimitValue()) * 0.1);
        // Because the comparison is negated, a NaN bound also falls back to the configured limit.
        if (!(lower_1 > config.getLowerLimitValue())) {
            lower_1 = config.getLowerLimitValue();
        }
        float upper_1 = (float) (initValue - config.getUserCalZeroFactorF() + (config.getUpperLimitValue() - config.getLowerLimitValue()) * 0.1);
        if (!(upper_1 < config.getUpperLimitValue())) {
            upper_1 = config.getUpperLimitValue();
        }

        // The unconverted bounds are kept in this map next to the converted values, so callers can
        // read both.
        Map<String, Float> limitMap = new HashMap<>(2);
        limitMap.put("KEY_UPPER_LIMIT", upper_1);
        limitMap.put("KEY_LOWER_LIMIT", lower_1);
        UpperLimitAndLowerLimitBean limitBean = new UpperLimitAndLowerLimitBean();
        limitBean.setOriginalLimitMap(limitMap);
        limitBean.setLowerLimitValue(limitConverter.convert(config.getSensorUnitType(), lower_1));
        limitBean.setUpperLimitValue(limitConverter.convert(config.getSensorUnitType(), upper_1));
        limitBean.setSensorUnit(config.getSensorUnit());

        return limitBean;
    }
}
