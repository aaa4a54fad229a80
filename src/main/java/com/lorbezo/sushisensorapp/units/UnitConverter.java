/*
 * Turns a sensor type and a unit code into a localized unit label. getUnitLabel sends types 1 to 5
 * to a per-type lookup, and any other type gets the not-convertible string. Unknown unit codes
 * fall back differently by type: temperature and pressure return the not-convertible string, while
 * voltage, acceleration and velocity return an empty string.
 */
package com.lorbezo.sushisensorapp.units;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.util.StringHelper;

public class UnitConverter {
    private static String getAccelerationUnit(int unitCode) {
        // 61 gives the str_unit_m_s_2 label, 62 the str_unit_g label, and anything else an empty
        // string.
        return unitCode != 61 ? unitCode != 62 ? "" : StringHelper.getStringResource(R.string.str_unit_g) : StringHelper.getStringResource(R.string.str_unit_m_s_2);
    }

    private static String getVelocityUnit(int unitCode) {
        // 71 gives the str_unit_mm_s label, 72 the str_unit_in_s label, and anything else an empty
        // string.
        return unitCode != 71 ? unitCode != 72 ? "" : StringHelper.getStringResource(R.string.str_unit_in_s) : StringHelper.getStringResource(R.string.str_unit_mm_s);
    }

    private static String getVoltageUnit(int unitCode) {
        // Read the nested conditionals from the outside in: 11 gives the str_v_unit_v label, 12
        // str_v_unit_mv, 23 str_v_unit_kv, 24 str_v_unit_Mv, and anything else an empty string.
        // Example: 23 passes the 11 and 12 tests and stops at the third.
        return unitCode != 11 ? unitCode != 12 ? unitCode != 23 ? unitCode != 24 ? "" : StringHelper.getStringResource(R.string.str_v_unit_Mv) : StringHelper.getStringResource(R.string.str_v_unit_kv) : StringHelper.getStringResource(R.string.str_v_unit_mv) : StringHelper.getStringResource(R.string.str_v_unit_v);
    }

    public static String getUnitLabel(int sensorType, int unit) {
        // Fetched on every call but returned only by the default branch.
        String result = StringHelper.getStringResource(R.string.str_not_convert);
        switch (sensorType) {
            case 1:
                return getTemperatureUnit(unit);
            case 2:
                return getPressureUnit(unit);
            case 3:
                return getVoltageUnit(unit);
            case 4:
                return getAccelerationUnit(unit);
            case 5:
                return getVelocityUnit(unit);
            default:
                return result;
        }
    }

    /**
     * Codes 1 to 4 map to the str_temp_unit_c, _f, _r and _k labels in that order; any other code
     * gets the not-convertible string.
     */
    private static String getTemperatureUnit(int unit) {
        if (unit == 1) {
            return StringHelper.getStringResource(R.string.str_temp_unit_c);
        }
        if (unit == 2) {
            return StringHelper.getStringResource(R.string.str_temp_unit_f);
        }
        if (unit == 3) {
            return StringHelper.getStringResource(R.string.str_temp_unit_r);
        }
        if (unit == 4) {
            return StringHelper.getStringResource(R.string.str_temp_unit_k);
        }
        return StringHelper.getStringResource(R.string.str_not_convert);
    }

    /**
     * Only 11, 14 and 21 to 38 have labels. Codes 12, 13 and 15 to 20, and any code outside 11 to
     * 38, share the default return. Example: 21 gives the kPa label, while 16 gives
     * not-convertible.
     */
    private static String getPressureUnit(int unit) {
        switch (unit) {
            case 11:
                return StringHelper.getStringResource(R.string.str_pressure_unit_pa);
            case 12:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            // The default sits among the listed cases, but Java matches case labels by value, not
            // position, so the labels after it still work.
            default:
                return StringHelper.getStringResource(R.string.str_not_convert);
            case 14:
                return StringHelper.getStringResource(R.string.str_pressure_unit_gpa);
            case 21:
                return StringHelper.getStringResource(R.string.str_pressure_unit_kpa);
            case 22:
                return StringHelper.getStringResource(R.string.str_pressure_unit_mpa);
            case 23:
                return StringHelper.getStringResource(R.string.str_pressure_unit_hPa);
            case 24:
                return StringHelper.getStringResource(R.string.str_pressure_unit_bar);
            case 25:
                return StringHelper.getStringResource(R.string.str_pressure_unit_mbar);
            case 26:
                return StringHelper.getStringResource(R.string.str_pressure_unit_mmH2O);
            case 27:
                return StringHelper.getStringResource(R.string.str_pressure_unit_mmH2O_F);
            case 28:
                return StringHelper.getStringResource(R.string.str_pressure_unit_mmAq);
            case 29:
                return StringHelper.getStringResource(R.string.str_pressure_unit_mmWG);
            case 30:
                return StringHelper.getStringResource(R.string.str_pressure_unit_mmHg);
            case 31:
                return StringHelper.getStringResource(R.string.str_pressure_unit_inHg);
            case 32:
                return StringHelper.getStringResource(R.string.str_pressure_unit_gf_cm);
            case 33:
                return StringHelper.getStringResource(R.string.str_pressure_unit_kgf_cm);
            case 34:
                return StringHelper.getStringResource(R.string.str_pressure_unit_inH2O);
            case 35:
                return StringHelper.getStringResource(R.string.str_pressure_unit_inH2O_F);
            case 36:
                return StringHelper.getStringResource(R.string.str_pressure_unit_ftH2O);
            case 37:
                return StringHelper.getStringResource(R.string.str_pressure_unit_ftH2O_F);
            case 38:
                return StringHelper.getStringResource(R.string.str_pressure_unit_psi);
        }
    }
}
