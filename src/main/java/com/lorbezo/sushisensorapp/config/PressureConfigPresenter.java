/*
 * Turns the pressure editing screen's current settings into a configuration row and stores it. The
 * row is saved either as a new row or as an update of the row for a given EUI. buildCurrentConfig
 * is the shared step: it reads the region index and configuration from the activity and keeps the
 * whole configuration as JSON in the row's file field.
 */
package com.lorbezo.sushisensorapp.config;

import android.text.TextUtils;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.GsonHelper;
import com.lorbezo.sushisensorapp.view.DialogHelper;
import com.lorbezo.sushisensorapp.view.EditConfigurationOfPressureActivity;

import java.util.ArrayList;
import java.util.List;

public class PressureConfigPresenter
{
	private EditConfigurationOfPressureActivity activity;
	private DialogHelper.SelectionCallback listener;

	public PressureConfigPresenter(EditConfigurationOfPressureActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Device type 5 is passed for the time options, the same code the download callback sends to
	 * pressure filling.
	 */
	public void showSelectDialog(SelectBean selected, int type, int channel)
	{
		DialogHelper.showSelectItemDialog(activity, ChannelMaskUtils.getTimeOptions(activity, 5, type, channel), selected, listener);
	}


	/**
	 * Updates the stored row for the EUI with the current settings and returns the value
	 * updateConfiguration gives. It returns 0 when no row could be built.
	 */
	public int getPositionOf(String eui)
	{
		int updateCount = 0;
		ConfigRowDataBean newConfig = buildCurrentConfig();
		if(newConfig != null)
		{
			updateCount = ConfigurationDbManager.updateConfiguration(newConfig, eui);
		}
		return updateCount;
	}


	public void setListener(DialogHelper.SelectionCallback listener)
	{
		if (listener != null)
		{
			this.listener = listener;
		}
	}


	public Boolean isValidEui(String eui)
	{
		return ConfigurationDbManager.hasEui(eui);
	}


	/**
	 * Needs a row with a non-empty EUI. An insert result of -1 means failure, and any other value
	 * counts as success.
	 */
	public boolean saveCurrentConfig()
	{
		boolean success = false;
		ConfigRowDataBean newConfig = buildCurrentConfig();
		if(newConfig !=  null && !TextUtils.isEmpty(newConfig.getEUI()))
		{
			List<ConfigRowDataBean> configList = new ArrayList<>();
			configList.add(newConfig);
			long l = ConfigurationDbManager.insertConfigurations("NEW_CONFIGURATION_TABLE", configList);
			success = l != -1;
		}
		return success;
	}


	public ConfigRowDataBean buildCurrentConfig()
	{

		ConfigRowDataBean configRowDataBean = null;

		int tabSelectedItem = activity.getRegionIndex();
		// A region index of -1 means the region is unsupported, so null is returned and the
		// unsupported region text is logged.
		if (tabSelectedItem != -1)
		{
			BaseConfigurationBean bean = activity.getConfig();
			String beanStr = GsonHelper.getInstance().toJson(bean);

			if (!TextUtils.isEmpty(beanStr) && bean != null)
			{
				configRowDataBean = new ConfigRowDataBean();
				configRowDataBean.setDeviceType(bean.getDeviceType());
				configRowDataBean.setEUI(bean.getEui());
				configRowDataBean.setMD5(bean.getMD5());
				// Long.parseLong throws NumberFormatException when the interval text is empty or
				// not a whole number, and nothing in this method catches it.
				configRowDataBean.setSendingInterval(Long.parseLong(bean.getSendingInterval())); // 数据库存取long型
				configRowDataBean.setTagName(bean.getTagName());
				configRowDataBean.setTime(bean.getTime());
				configRowDataBean.setUserName(bean.getUserName());
				configRowDataBean.setRegionCode(bean.getRegionCode());
				configRowDataBean.setSubRegionCode(bean.getSubRegionCode());
				configRowDataBean.setFILE(beanStr);
			}
		}
		else
		{
			FileLogger.logInfo(activity.getString(R.string.str_unsupported_region));
		}

		return configRowDataBean;
	}
}
