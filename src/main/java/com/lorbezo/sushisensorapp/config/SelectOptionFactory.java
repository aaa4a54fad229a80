/*
 * Supplies option lists and single options for selection dialogs as SelectBean id/label pairs,
 * reading unit labels from the Context's string resources. The unit lists are shorter only when
 * sensorId and regionId are both 1.
 */
package com.lorbezo.sushisensorapp.config;

import android.content.Context;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.SelectBean;

import java.util.ArrayList;

public class SelectOptionFactory {
    private Context context;

    public SelectOptionFactory(Context context) {
        this.context = context;
    }

    /**
     * Starts with five metric units in the order MPa, kPa, hPa, bar, mbar, with ids 22, 21, 23,
     * 24, 25. The ids do not follow list order.
     */
    public ArrayList<SelectBean> getPressureUnits(int sensorId, int regionId) {
        ArrayList<SelectBean> list = new ArrayList<>();
        list.add(new SelectBean(22L, context.getResources().getString(R.string.str_pressure_unit_mpa)));
        list.add(new SelectBean(21L, context.getResources().getString(R.string.str_pressure_unit_kpa)));
        list.add(new SelectBean(23L, context.getResources().getString(R.string.str_pressure_unit_hPa)));
        list.add(new SelectBean(24L, context.getResources().getString(R.string.str_pressure_unit_bar)));
        list.add(new SelectBean(25L, context.getResources().getString(R.string.str_pressure_unit_mbar)));

        // True unless sensorId and regionId are both 1. Sensor 1 in region 1 gets five units; any
        // other pair gets six, with psi (id 38) last.
        if (sensorId == 1 && regionId != 1 || sensorId != 1)
            list.add(new SelectBean(38L, context.getResources().getString(R.string.str_pressure_unit_psi)));

        return list;
    }

    public ArrayList<SelectBean> getTemperatureUnits(int sensorId, int regionId) {
        ArrayList<SelectBean> list = new ArrayList<>();
        list.add(new SelectBean(1L, context.getResources().getString(R.string.str_temp_unit_c)));
        list.add(new SelectBean(4L, context.getResources().getString(R.string.str_temp_unit_k)));
        // Same test as for pressure. Sensor 1 in region 1 gets only C and K (ids 1, 4); every
        // other pair also gets F and R (ids 2, 3).
        if (sensorId == 1 && regionId != 1 || sensorId != 1) {
            list.add(new SelectBean(2L, context.getResources().getString(R.string.str_temp_unit_f)));
            list.add(new SelectBean(3L, context.getResources().getString(R.string.str_temp_unit_r)));
        }
        return list;
    }

    /**
     * Maps 0 to "All" and 1 through 8 to an id and label equal to the index, which matches the
     * entry at that position in getNumberOptions. Any other value, negatives included, gives id -1
     * with label "1".
     */
    public SelectBean getSelectBeanByIndex(int selectedOption) {
        if (selectedOption == 0) {
            return new SelectBean(0L, "All");
        } else if (selectedOption == 1) {
            return new SelectBean(1L, "1");
        } else if (selectedOption == 2) {
            return new SelectBean(2L, "2");
        } else if (selectedOption == 3) {
            return new SelectBean(3L, "3");
        } else if (selectedOption == 4) {
            return new SelectBean(4L, "4");
        } else if (selectedOption == 5) {
            return new SelectBean(5L, "5");
        } else if (selectedOption == 6) {
            return new SelectBean(6L, "6");
        } else if (selectedOption == 7) {
            return new SelectBean(7L, "7");
        } else if (selectedOption == 8) {
            return new SelectBean(8L, "8");
        }

        return new SelectBean(-1L, "1");
    }

    public ArrayList<SelectBean> getNumberOptions() {
        ArrayList<SelectBean> list = new ArrayList<>();
        list.add(new SelectBean(0L, "All"));
        list.add(new SelectBean(1L, "1"));
        list.add(new SelectBean(2L, "2"));
        list.add(new SelectBean(3L, "3"));
        list.add(new SelectBean(4L, "4"));
        list.add(new SelectBean(5L, "5"));
        list.add(new SelectBean(6L, "6"));
        list.add(new SelectBean(7L, "7"));
        list.add(new SelectBean(8L, "8"));
        return list;
    }

}
