/*
 * Saves configurations picked from a backup list into the database, after checking whether any
 * picked EUI is already stored. The activity sets the picked positions, which index into the
 * latest configurations read from the database. When no EUI overlaps, the rows are inserted and
 * the activity gets null. Otherwise the rows are handed back to the activity without being saved.
 */
package com.lorbezo.sushisensorapp.config;

import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.view.ConfigurationReadPCBackupListActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PcBackupReadPresenter
{
	/**
	 * These are positions into the list from getLatestConfigurations. They must be set before
	 * getMatchingEuis or saveSelectedConfigs runs, and each must lie within that list, or the
	 * lookup throws.
	 */
	List<Integer> selectedIndexes;
	private ConfigurationReadPCBackupListActivity activity;


	public PcBackupReadPresenter(ConfigurationReadPCBackupListActivity activity)
	{
		this.activity = activity;
	}

	private List<String> getStoredEuis()
	{
		return ConfigurationDbManager.getEuis();
	}


	/**
	 * Keeps the order of the indexes, so a repeated index adds the same row twice.
	 */
	private List<ConfigRowDataBean> getSelectedRows()
	{
		List<ConfigRowDataBean> selectList = new ArrayList<>();
		List<ConfigRowDataBean> configRowDataBeen = ConfigurationDbManager.getLatestConfigurations();
		for (int i = 0; i < selectedIndexes.size(); i++)
		{
			selectList.add(configRowDataBeen.get(selectedIndexes.get(i)));
		}
		return selectList;
	}


	public void setSelectedIndexes(List<Integer> selectedIndexes)
	{
		this.selectedIndexes = selectedIndexes;
	}

	/**
	 * check if it has duplicated configuration;
	 */
	public Set<String> getMatchingEuis()
	{
		List<String> dbEuis = getStoredEuis(); // existing euis
		if (getStoredEuis() != null)
		{
			List<ConfigRowDataBean> selectDeviceList = getSelectedRows(); // selected rows

			// Returns null rather than an empty set when there are no stored EUIs or no picked
			// rows. For example, picked A and B with stored B and C gives the set containing B.
			if (dbEuis != null && dbEuis.size() > 0 && selectDeviceList != null && selectDeviceList.size() > 0)
			{
				Set<String> mDelEuiSet = new HashSet<>();
				for (ConfigRowDataBean fileBean : selectDeviceList)
				{
					String eui = fileBean.getEUI();
					for (String dbEui : dbEuis)
					{
						if (eui.equals(dbEui))
						{
							mDelEuiSet.add(dbEui);
						}
					}

				}
				return mDelEuiSet;
			}

		}
		return null;

	}

	/**
	 * check if contains duplicated configuration;
	 */
	private Boolean isOverride()
	{ // 判断是否重复
		Set<String> mDelEuiSet = getMatchingEuis();
		FileLogger.logInfo("mDelEuiSet:" + mDelEuiSet);

		Boolean isOverride = false;
		if (mDelEuiSet != null && mDelEuiSet.size() > 0)
		{ // overlapping

			isOverride = true;
		}
		FileLogger.logInfo("isOverride:" + isOverride);

		return isOverride;
	}

	/**
	 * call when committing to db
	 */
	public void saveSelectedConfigs()
	{
		List<ConfigRowDataBean> newConfigFiles = getSelectedRows(); // 获取选中的 fileBean

		// 存储到数据库
		if (newConfigFiles != null && newConfigFiles.size() > 0)
		{
			// Any shared EUI makes isOverride true, so no row is inserted here even if some picked
			// rows are new.
			if (!isOverride())
			{
				// 完全没有重复的数据，直接保存
				ConfigurationDbManager.insertConfigurations("NEW_CONFIGURATION_TABLE", newConfigFiles); // Save the contents obtained from the backup list to the database
				activity.onListLoaded(null);
			}
			else
			{
				activity.onListLoaded(newConfigFiles);
			}
		}

	}
}
