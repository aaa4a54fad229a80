/*
 * Turns a measured float into display text by walking nested switches on sensor type, region, unit
 * flag and measurement mode until formatUnitValue picks a DisplayTextHelper method. Only sensor
 * types 3 and 5 are handled, and any combination without a matching case returns an empty string.
 * Along every path the dust argument becomes the unit argument of formatUnitValue (1
 * formatPositiveUp, 2 formatNegativeUp, otherwise formatFixed), while a constant fixed by the path
 * (0, 1, 2 or 3) becomes its last argument.
 */
package com.lorbezo.sushisensorapp.util;

public class SensorValueFormatter {

    /**
     * 根据传感器类型及其他参数格式化传感器读取值
     * @param sensorType:传感器类型
     * @param measuredValue:测量值
     * */
    public static String formatSensorValue(int sensorType , float measuredValue , int measurementParamsMode, int unit, int region, int dust) {
        String result = "";
        switch (sensorType){
            case 3:
                // Sensor type 3 ignores unit; for sensor type 5 unit is the flag that picks a
                // branch under each region.
                result = formatSensorValueByRegion(measurementParamsMode, measuredValue, region, dust);
                break;
            case 5:
                result = formatValueByType(measurementParamsMode, measuredValue, unit, region, dust);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * value1 is the mode, value2 the measured value, value3 the region and value4 dust. Regions 1
     * and 3 pass 1 for modes 1-2 and 2 for modes 3-4; regions 2 and 4 pass 3 for modes 1-4; other
     * regions or modes give an empty string.
     */
    public static String formatSensorValueByRegion(int value1, float value2, int value3, int value4) {
        String kale = "";
        switch (value3) {
            case 1:
                return formatValueRegionFive(value1, value2, value4);
            case 2:
                kale = formatValueRegionFour(value1, value2, value4);
                break;
            case 3:
                return formatValueRegionOne(value1, value2, value4);
            case 4:
                return formatValueRegionTwo(value1, value2, value4);
            default:
        }
        return kale;
    }

    /**
     * Reached for sensor 5 in region 3, with value2 as the unit flag: flag 1 needs mode 1-4 and
     * passes 0, flag 2 needs a mode from formatValueInRange's list and passes 1.
     */
    public static String formatSensorValueByUnit(int value1, int value2, float value3, int value4) {
        String kale = "";
        switch (value2) {
            case 1:
                kale = formatValueWithDefault(value1, value3, value4);
                break;
            case 2:
                kale = formatValueInRange(value1, value3, 1, value4);
                break;
            default:
                break;
        }
        return kale;
    }

    public static String formatValueRegionOne(int value1, float value2, int value3) {
        String kale = "";
        switch (value1) {
            case 1:
            case 2:
                kale = formatUnitValue(value2, value3, 1);
                break;
            case 3:
            case 4:
                kale = formatUnitValue(value2, value3, 2);
                break;
            default:
                break;
        }
        return kale;
    }

    public static String formatValueRegionTwo(int value1, float value2, int value3) {
        return formatValueCheckRange(value1, value2, 3, value3);
    }

    /**
     * Same mapping as formatValueRegionOne and formatValueRegionFive: modes 1-2 pass 1, modes 3-4
     * pass 2.
     */
    public static String formatValueRegionThree(int type, float value, int region) {
        String result;
        switch (type) {
            case 1:
            case 2:
                result = formatUnitValue(value, region, 1);
                break;
            case 3:
            case 4:
                result = formatUnitValue(value, region, 2);
                break;
            default:
                result =  "";
        }
        return result;
    }

    public static String formatValueRegionFour(int value1, float value2, int value3) {
        return formatValueCheckRange(value1, value2, 3, value3);
    }

    // 根据输入的 region 值调用不同的格式化函数
    public static String formatValueByType(int type1, float measuredValue, int type2, int region, int dust) {
        // The region picks the branch for sensor type 5; type1 is the mode and type2 the unit
        // flag. Example: region 2, unit 2, mode 25, dust 1 calls formatValueInRange(25, v, 3, 1)
        // and ends in DisplayTextHelper.formatPositiveUp(v, 3).
        switch (region) {
            case 1:
                // Arguments shift here: in formatValueByFlagA and formatValueByFlag the int named
                // measuredValue receives the unit flag, the float named dust the measured value,
                // and region receives dust.
                return formatValueByFlagA(type1, type2, measuredValue, dust);
            case 2:
                return formatValueByFlag(type1, type2, measuredValue, dust);
            case 3:
                return formatSensorValueByUnit(type1, type2, measuredValue, dust);
            case 4:
                return formatValueDefault(type1, measuredValue, dust);
            default:
                return "";
        }
    }

    public static String formatValueWithDefault(int type, float measuredValue, int dust) {
        return formatValueCheckRange(type, measuredValue, 0, dust);
    }

    // 检查范围并调用范围内的格式化函数
    public static String formatValueCheckRange(int type1, float measuredValue, int type2, int dust) {
        String result;
        switch (type1) {
            case 1:
            case 2:
            case 3:
            case 4:
                result = formatUnitValue(measuredValue, dust, type2);
                break;
            default:
                result = "";
        }
        return result;
    }

    public static String formatValueByFlag(int type, int measuredValue, float dust, int region) {
        String result;
        switch (measuredValue) {
            case 1:
                result = formatValueWithDefault(type, dust, region);
                break;
            case 2:
                result = formatValueInRange(type, dust, 3, region);
                break;
            default:
                result = "";
        }
        return result;
    }

    // 根据 flag 值进一步判断格式化
    public static String formatValueByFlagA(int type, int measuredValue, float dust, int region) {
        String result;
        switch (measuredValue) {
            case 1:
                result = formatValueRegionThree(type, dust, region);
                break;
            case 2:
                result = formatValueInRange(type, dust, 1, region);
                break;
            default:
                result = "";
        }
        return result;
    }

    public static String formatValueDefault(int type1, float measuredValue, int type2) {
        return formatValueInRange(type1, measuredValue, 3, type2);
    }

    // 格式化值的范围并调用单位格式化函数
    public static String formatValueRegionFive(int sensorType, float measuredValue, int firstParam) {
        String result = "";
        switch (sensorType) {
            case 1:
            case 2:
                result = formatUnitValue(measuredValue, firstParam, 1);
                break;
            case 3:
            case 4:
                result = formatUnitValue(measuredValue, firstParam, 2);
                break;
            default:
                result = "";
        }
        return result;
    }

    // 格式化值范围并调用单位格式化
    public static String formatValueInRange(int sensorType, float measuredValue, int secondParam, int thirdParam) {
        String result;
        switch (sensorType) {
            case 11:
            case 14:
                result = formatUnitValue(measuredValue, thirdParam, secondParam);
                break;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
                result = formatUnitValue(measuredValue, thirdParam, secondParam);
                break;
            default:
                result = "";
                break;
        }
        return result;
    }


    /**
     * 根据单位格式化传感器读取值
     * @param measuredValue:测量值
     * */
    public static String formatUnitValue(float measuredValue, int unit, int region) {
        // Any unit other than 1 or 2, including 0, falls through to formatFixed.
        switch (unit) {
            case 1:
                return DisplayTextHelper.formatPositiveUp(measuredValue, region);
            case 2:
                return DisplayTextHelper.formatNegativeUp(measuredValue, region);
            default:
                return DisplayTextHelper.formatFixed(measuredValue, region);
        }
    }
}
