/*
 * Supplies the choices and limits used when editing temperature settings. These are unit and
 * thermocouple type lists as id and label pairs, minimum and maximum temperature strings keyed by
 * type id, channel choices, and a formatter for a reading. Each call builds a new collection, so
 * callers may change what they receive. Labels come from the context's string resources.
 */
package com.lorbezo.sushisensorapp.config;

import android.content.Context;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.converter.DefaultUnitStrategy;
import com.lorbezo.sushisensorapp.converter.LimitConverter;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.util.SensorValueFormatter;

import java.util.ArrayList;
import java.util.HashMap;

public class ConfigOptions
{
	private Context context;

	public ConfigOptions(Context context)
	{
		this.context = context;
	}

	/**
	 * Ids are 1 Celsius, 4 Kelvin, 2 Fahrenheit and 3 Rankine, and the list keeps that insertion
	 * order rather than id order. For example, sensorType 1 with subType 1 gives only Celsius and
	 * Kelvin, while sensorType 1 with subType 2, or any other sensorType, gives all four.
	 */
	public ArrayList<SelectBean> getTemperatureUnits(int sensorType, int subType)
	{
		ArrayList<SelectBean> list = new ArrayList<>();
		list.add(new SelectBean(1L, context.getResources().getString(R.string.str_temp_unit_c)));
		list.add(new SelectBean(4L, context.getResources().getString(R.string.str_temp_unit_k)));
		// Fahrenheit and Rankine are left out only when both sensor type and sub type are 1
		if((sensorType == 1 && subType != 1)
				|| sensorType != 1)
		{
			list.add(new SelectBean(2L, context.getResources().getString(R.string.str_temp_unit_f)));
			list.add(new SelectBean(3L, context.getResources().getString(R.string.str_temp_unit_r)));
		}
		return list;
	}

	/**
	 * Ids 1 to 9 are the same keys used by getMinTemperatures and getMaxTemperatures.
	 */
	public ArrayList<SelectBean> getTemperatureTypes()
	{
		ArrayList<SelectBean> list = new ArrayList<>();
		list.add(new SelectBean(1L, context.getResources().getString(R.string.str_temp_type_b)));
		list.add(new SelectBean(2L, context.getResources().getString(R.string.str_temp_type_c)));
		list.add(new SelectBean(3L, context.getResources().getString(R.string.str_temp_type_e)));
		list.add(new SelectBean(4L, context.getResources().getString(R.string.str_temp_type_j)));
		list.add(new SelectBean(5L, context.getResources().getString(R.string.str_temp_type_k)));
		list.add(new SelectBean(6L, context.getResources().getString(R.string.str_temp_type_n)));
		list.add(new SelectBean(7L, context.getResources().getString(R.string.str_temp_type_r)));
		list.add(new SelectBean(8L, context.getResources().getString(R.string.str_temp_type_s)));
		list.add(new SelectBean(9L, context.getResources().getString(R.string.str_temp_type_t)));
		return list;
	}


	/**
	 * Values are decimal strings, not numbers, and key 65535 maps to 0.0 in both maps. Type 5, for
	 * example, ranges from -200.0 here to 1372.0 in the maximum map. A type id missing from the
	 * map gives null from get.
	 */
	public HashMap<Integer, String> getMinTemperatures()
	{
		HashMap<Integer, String> map = new HashMap<>();
		map.put(1, "100.0");
		map.put(2, "0.0");
		map.put(3, "-200.0");
		map.put(4, "-200.0");
		map.put(5, "-200.0");
		map.put(6, "-200.0");
		map.put(7, "-50.0");
		map.put(8, "-50.0");
		map.put(9, "-200.0");
		map.put(65535, "0.0");
		return map;
	}

	public HashMap<Integer, String> getMaxTemperatures()
	{
		HashMap<Integer, String> map = new HashMap<>();
		map.put(1, "1820.0");
		map.put(2, "2315.0");
		map.put(3, "1000.0");
		map.put(4, "1200.0");
		map.put(5, "1372.0");
		map.put(6, "1300.0");
		map.put(7, "1768.0");
		map.put(8, "1768.0");
		map.put(9, "400.0");
		map.put(65535, "0.0");
		return map;
	}

	/**
	 * Indices 0 to 8 give the same id and label as the entry at that position in
	 * getChannelOptions. Any other index gives id -1 with label 1.
	 */
	public SelectBean getSelectByIndex(int index)
	{
		SelectBean bean;
		if (index == 0)
		{
			bean = new SelectBean(0L, "All");
		}
		else if (index == 1)
		{
			bean = new SelectBean(1L, "1");
		}
		else if (index == 2)
		{
			bean = new SelectBean(2L, "2");
		}
		else if (index == 3)
		{
			bean = new SelectBean(3L, "3");

		}
		else if (index == 4)
		{
			bean = new SelectBean(4L, "4");

		}
		else if (index == 5)
		{
			bean = new SelectBean(5L, "5");

		}
		else if (index == 6)
		{
			bean = new SelectBean(6L, "6");

		}
		else if (index == 7)
		{
			bean = new SelectBean(7L, "7");

		}
		else if (index == 8)
		{
			bean = new SelectBean(8L, "8");

		}
		else
		{
			bean = new SelectBean(-1L, "1");
		}
		return bean;
	}




	/**
	 * Id 0 stands for all channels, and ids 1 to 8 stand for single channels.
	 */
	public ArrayList<SelectBean> getChannelOptions()
	{
		ArrayList<SelectBean> selectBeans = new ArrayList<>();
		selectBeans.add(new SelectBean(0L, "All"));
		selectBeans.add(new SelectBean(1L, "1"));
		selectBeans.add(new SelectBean(2L, "2"));
		selectBeans.add(new SelectBean(3L, "3"));
		selectBeans.add(new SelectBean(4L, "4"));
		selectBeans.add(new SelectBean(5L, "5"));
		selectBeans.add(new SelectBean(6L, "6"));
		selectBeans.add(new SelectBean(7L, "7"));
		selectBeans.add(new SelectBean(8L, "8"));
		return selectBeans;
	}

	/**
	 * The raw reading is first converted by a LimitConverter, built new on each call, using the
	 * type code. The result is then formatted together with the type and unit codes.
	 */
	public String formatTemperature(float temperature, int typeCode, int unitCode)
	{
		return SensorValueFormatter.formatSensorValue(3, new LimitConverter(new DefaultUnitStrategy()).convert(typeCode, temperature), typeCode, 1, 1, unitCode);
	}
}
