/*
 * Handles the server reply for a configuration download. The JSON body is parsed into entries, and
 * each entry is matched by its NO to a device selected on the parent helper. A row is then built
 * from that device's identity and filled by sensor type through the parent's fill methods. The
 * whole batch is rejected as invalid when the counts differ or when any NO has no device. Single
 * entries with an unknown type, or that throw, are only skipped.
 */
package com.lorbezo.sushisensorapp.config;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.net.ResponseHandler;
import com.lorbezo.sushisensorapp.net.callback.OnResultCallback;
import com.lorbezo.sushisensorapp.model.ConfigGetDeviceList;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.model.ConfigurationDownloadFileBean;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;

import java.util.ArrayList;
import java.util.List;

class ConfigDownloadCallback extends ResponseHandler<String>
{

	/**
	 * Supplies the selected devices, the fill helpers, the override flag and the activity that
	 * receives every outcome.
	 */
	final ConfigDownloadHelper parent;

	ConfigDownloadCallback(ConfigDownloadHelper parent, OnResultCallback callback)
	{
		super(callback);
		this.parent = parent;
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onSuccess(int rawResponseStatusCode, String responseBody)
	{

		// Any status other than 200 is reported as a request failure, not as invalid data, even if
		// a body arrived.
		if (rawResponseStatusCode == 200)
		{

			if (!TextUtils.isEmpty(responseBody))
			{
				// A body that is not empty but has no data list makes getData null, and is
				// reported as invalid data.
				ConfigurationDownloadFileBean bean = new Gson().fromJson(responseBody, ConfigurationDownloadFileBean.class);
				List<ConfigurationDownloadFileBean.DataBean> downloadFileList = bean == null ? null : bean.getData();
				if (downloadFileList == null)
				{
					parent.activity.onDataInvalid();
					Log.e("TAG", "downloadFileList == null");
					return;
				}
				int downloadFileList_size = downloadFileList.size();
				List<ConfigGetDeviceList.DataBean> mDeviceList = parent.getSelectDeviceList();
				// A null or empty selection counts as zero, so an empty data list with no selected
				// devices passes the check and finishes with no rows.
				int mDeviceList_size = 0;
				if (mDeviceList != null && mDeviceList.size() > 0)
				{
					mDeviceList_size = mDeviceList.size();
				}

				if (downloadFileList_size == mDeviceList_size)
				{
					ArrayList<ConfigRowDataBean> rows = new ArrayList<>();

					for (int i = 0; i < downloadFileList.size(); i++)
					{
						ConfigurationDownloadFileBean.DataBean dataBean = downloadFileList.get(i);
						int no = dataBean.getNO();
						ConfigurationDownloadFileBean.DataBean.FILEBean fileBean = dataBean.getFILE();

						ConfigGetDeviceList.DataBean device = parent.findDeviceByNo(mDeviceList, no);

						// One unmatched NO aborts the whole batch, so rows already built for
						// earlier entries are dropped and nothing is saved.
						if (device == null)
						{
							parent.activity.onDataInvalid();
							Log.e("TAG", "cannot find device no=" + no);
							return;
						}

						ConfigRowDataBean row = null;
						// An exception while filling one entry, such as a null file part reaching
						// getTYPE, only skips that entry. The rest are still processed, so there
						// can be fewer rows than devices.
						try
						{
							ConfigRowDataBean configRowDataBean = new ConfigRowDataBean();
							configRowDataBean.setEUI(device.getEUI());
							configRowDataBean.setMD5(device.getMD5());
							configRowDataBean.setMEMO(device.getMEMO());
							configRowDataBean.setTagName(device.getTAG());
							configRowDataBean.setUserName(device.getUSER());

							int deviceType = fileBean.getTYPE();
							configRowDataBean.setDeviceType(deviceType);

							configRowDataBean.setRegionCode(fileBean.getREGION_CODE());
							configRowDataBean.setSubRegionCode(fileBean.getSubRegionCode());


							// 2: vibration, 3: thermocouple, 5: pressure
							switch (deviceType)
							{
								case 2:
									parent.fillVibrationFile(configRowDataBean, fileBean, device);
									row = configRowDataBean;
									break;

								case 3:
									parent.fillTemperatureFile(configRowDataBean, fileBean);
									row = configRowDataBean;
									break;

								case 5:
									parent.fillPressureFile(configRowDataBean, fileBean);
									row = configRowDataBean;
									break;
								default:
									FileLogger.logInfo(parent.activity.getString(R.string.str_illegal_sensor));
									break;
							}
							if (row != null)
							{
								rows.add(row);
							}

						} catch (Exception e)
						{
							FileLogger.logInfo("Fail to parse configuration no = " + no);
						}

					}

					// Without override, the rows go straight into the table and the activity is
					// told null. With override, the rows are passed back to the activity instead
					// of being saved.
					if (!parent.isOverride())
					{
						ConfigurationDbManager.insertConfigurations("NEW_CONFIGURATION_TABLE", rows);
						parent.activity.onDownloadFinished(null);
					}
					else
					{
						parent.activity.onDownloadFinished(rows);
					}

					FileLogger.logInfo("Onsuccess:");
				}
				else
				{
					parent.activity.onDataInvalid();
					Log.e("TAG", "downloadFileList_size != mDeviceList_size");
				}
			}
			else
			{
				parent.activity.onDataInvalid();
				Log.e("TAG", "downloadFileList_size == 0");
			}
		}

		else
		{
			parent.activity.onRequestFailed();
			Log.e("TAG", "code == Constants.POST_SUCCESS_CODE" + rawResponseStatusCode);

		}
	}

	@Override
	public void onFailure(Throwable throwable)
	{
		// A failure that arrives after the activity has started finishing is dropped without being
		// logged.
		if (!parent.activity.isFinishing())
		{
			parent.activity.onRequestFailed();
			FileLogger.logInfo("onFailure" + throwable.toString());
		}
	}
}
