/*
 * Backs the extra configuration screen. It shows a picker of angles in degrees and converts
 * between integer flags and booleans. The picker always uses the most recently set non-null
 * selection listener. The degree list is rebuilt from the string resource each time the picker
 * opens, so its labels use whatever the resource currently resolves to.
 */
package com.lorbezo.sushisensorapp.config;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.view.DialogHelper;
import com.lorbezo.sushisensorapp.view.MoreConfigurationActivity;

import java.util.ArrayList;

public class MoreConfigPresenter
{
	private MoreConfigurationActivity activity;
	/**
	 * Filled only by initDegreeOptions, so it stays null until the picker is first shown.
	 */
	private ArrayList<SelectBean> degreeOptions;
	/**
	 * Stays null until a non-null listener is set, and is then handed to every dialog this
	 * presenter opens.
	 */
	private DialogHelper.SelectionCallback listener;

	public MoreConfigPresenter(MoreConfigurationActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * The options are built before the dialog is shown so it never gets a null list. The init
	 * bean, which marks the starting selection, is passed on as given.
	 */
	public void showDegreePicker(SelectBean init)
	{
		initDegreeOptions();
		DialogHelper.showSelectItemDialog(activity, degreeOptions, init, listener);
	}

	/**
	 * Builds 73 entries from -180 to 180 in steps of 5. Each id is the angle itself and each label
	 * is the angle, a space, then the localized degree word, for example id -45 with label -45
	 * followed by that word. A new list replaces the previous one on each call, so no entries
	 * accumulate across repeated openings.
	 */
	private void initDegreeOptions()
	{
		String degreeStr = activity.getString(R.string.str_degree);
		degreeOptions = new ArrayList<>();
		degreeOptions.add(new SelectBean(-180L, "-180 " + degreeStr));
		degreeOptions.add(new SelectBean(-175L, "-175 " + degreeStr));
		degreeOptions.add(new SelectBean(-170L, "-170 " + degreeStr));
		degreeOptions.add(new SelectBean(-165L, "-165 " + degreeStr));
		degreeOptions.add(new SelectBean(-160L, "-160 " + degreeStr));
		degreeOptions.add(new SelectBean(-155L, "-155 " + degreeStr));
		degreeOptions.add(new SelectBean(-150L, "-150 " + degreeStr));
		degreeOptions.add(new SelectBean(-145L, "-145 " + degreeStr));
		degreeOptions.add(new SelectBean(-140L, "-140 " + degreeStr));
		degreeOptions.add(new SelectBean(-135L, "-135 " + degreeStr));
		degreeOptions.add(new SelectBean(-130L, "-130 " + degreeStr));
		degreeOptions.add(new SelectBean(-125L, "-125 " + degreeStr));
		degreeOptions.add(new SelectBean(-120L, "-120 " + degreeStr));
		degreeOptions.add(new SelectBean(-115L, "-115 " + degreeStr));
		degreeOptions.add(new SelectBean(-110L, "-110 " + degreeStr));
		degreeOptions.add(new SelectBean(-105L, "-105 " + degreeStr));
		degreeOptions.add(new SelectBean(-100L, "-100 " + degreeStr));
		degreeOptions.add(new SelectBean(-95L, "-95 " + degreeStr));
		degreeOptions.add(new SelectBean(-90L, "-90 " + degreeStr));
		degreeOptions.add(new SelectBean(-85L, "-85 " + degreeStr));
		degreeOptions.add(new SelectBean(-80L, "-80 " + degreeStr));
		degreeOptions.add(new SelectBean(-75L, "-75 " + degreeStr));
		degreeOptions.add(new SelectBean(-70L, "-70 " + degreeStr));
		degreeOptions.add(new SelectBean(-65L, "-65 " + degreeStr));
		degreeOptions.add(new SelectBean(-60L, "-60 " + degreeStr));
		degreeOptions.add(new SelectBean(-55L, "-55 " + degreeStr));
		degreeOptions.add(new SelectBean(-50L, "-50 " + degreeStr));
		degreeOptions.add(new SelectBean(-45L, "-45 " + degreeStr));
		degreeOptions.add(new SelectBean(-40L, "-40 " + degreeStr));
		degreeOptions.add(new SelectBean(-35L, "-35 " + degreeStr));
		degreeOptions.add(new SelectBean(-30L, "-30 " + degreeStr));
		degreeOptions.add(new SelectBean(-25L, "-25 " + degreeStr));
		degreeOptions.add(new SelectBean(-20L, "-20 " + degreeStr));
		degreeOptions.add(new SelectBean(-15L, "-15 " + degreeStr));
		degreeOptions.add(new SelectBean(-10L, "-10 " + degreeStr));
		degreeOptions.add(new SelectBean(-5L, "-5 " + degreeStr));
		degreeOptions.add(new SelectBean(0L, "0 " + degreeStr));
		degreeOptions.add(new SelectBean(5L, "5 " + degreeStr));
		degreeOptions.add(new SelectBean(10L, "10 " + degreeStr));
		degreeOptions.add(new SelectBean(15L, "15 " + degreeStr));
		degreeOptions.add(new SelectBean(20L, "20 " + degreeStr));
		degreeOptions.add(new SelectBean(25L, "25 " + degreeStr));
		degreeOptions.add(new SelectBean(30L, "30 " + degreeStr));
		degreeOptions.add(new SelectBean(35L, "35 " + degreeStr));
		degreeOptions.add(new SelectBean(40L, "40 " + degreeStr));
		degreeOptions.add(new SelectBean(45L, "45 " + degreeStr));
		degreeOptions.add(new SelectBean(50L, "50 " + degreeStr));
		degreeOptions.add(new SelectBean(55L, "55 " + degreeStr));
		degreeOptions.add(new SelectBean(60L, "60 " + degreeStr));
		degreeOptions.add(new SelectBean(65L, "65 " + degreeStr));
		degreeOptions.add(new SelectBean(70L, "70 " + degreeStr));
		degreeOptions.add(new SelectBean(75L, "75 " + degreeStr));
		degreeOptions.add(new SelectBean(80L, "80 " + degreeStr));
		degreeOptions.add(new SelectBean(85L, "85 " + degreeStr));
		degreeOptions.add(new SelectBean(90L, "90 " + degreeStr));
		degreeOptions.add(new SelectBean(95L, "95 " + degreeStr));
		degreeOptions.add(new SelectBean(100L, "100 " + degreeStr));
		degreeOptions.add(new SelectBean(105L, "105 " + degreeStr));
		degreeOptions.add(new SelectBean(110L, "110 " + degreeStr));
		degreeOptions.add(new SelectBean(115L, "115 " + degreeStr));
		degreeOptions.add(new SelectBean(120L, "120 " + degreeStr));
		degreeOptions.add(new SelectBean(125L, "125 " + degreeStr));
		degreeOptions.add(new SelectBean(130L, "130 " + degreeStr));
		degreeOptions.add(new SelectBean(135L, "135 " + degreeStr));
		degreeOptions.add(new SelectBean(140L, "140 " + degreeStr));
		degreeOptions.add(new SelectBean(145L, "145 " + degreeStr));
		degreeOptions.add(new SelectBean(150L, "150 " + degreeStr));
		degreeOptions.add(new SelectBean(155L, "155 " + degreeStr));
		degreeOptions.add(new SelectBean(160L, "160 " + degreeStr));
		degreeOptions.add(new SelectBean(165L, "165 " + degreeStr));
		degreeOptions.add(new SelectBean(170L, "170 " + degreeStr));
		degreeOptions.add(new SelectBean(175L, "175 " + degreeStr));
		degreeOptions.add(new SelectBean(180L, "180 " + degreeStr));
	}


	/**
	 * A null argument is ignored, so this cannot clear a listener that was set before.
	 */
	public void setListener(DialogHelper.SelectionCallback listener)
	{
		if (listener != null)
		{
			this.listener = listener;
		}
	}

	/**
	 * Only 1 maps to true; 0, 2 and -1 all give false, so the conversion does not round-trip for
	 * values other than 0 and 1.
	 */
	public Boolean intToBoolean(int value)
	{
		if (value == 1)
		{
			return true;
		}
		return false;
	}

	/**
	 * Gives 1 for true and 0 for false. A null argument throws NullPointerException when it is
	 * unboxed in the condition.
	 */
	public int booleanToInt(Boolean value)
	{
		if (value)
		{
			return 1;
		}

		return 0;
	}
}
