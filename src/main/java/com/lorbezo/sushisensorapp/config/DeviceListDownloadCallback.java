/*
 * Handles the reply to the device list request. A 200 reply with a body is saved to app settings
 * and passed on for progress, and an empty 200 body passes null without saving anything. A non-200
 * status reports error 1, and a transport failure reports error 2.
 */
package com.lorbezo.sushisensorapp.config;

import android.text.TextUtils;

import com.lorbezo.sushisensorapp.net.ResponseHandler;
import com.lorbezo.sushisensorapp.net.callback.OnResultCallback;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.FileLogger;

class DeviceListDownloadCallback extends ResponseHandler<String>
{

	final DeviceListDownloader parent;

	DeviceListDownloadCallback(DeviceListDownloader parent, OnResultCallback callback)
	{
		super(callback);
		this.parent = parent;
	}

	@Override
	public void onSuccess(int rawResponseStatusCode, String responseBody)
	{
		FileLogger.logInfo("download-deiceList-onSuccess--code:");
		if (rawResponseStatusCode == 200)
		{
			if (!TextUtils.isEmpty(responseBody))
			{
				AppSettings.getInstance().setDeviceList(responseBody);
				parent.activity.scheduleProgress(responseBody);
			}
			else
			{
				parent.activity.scheduleProgress(null);
			}
		}
		else
		{
			// error
			parent.activity.onDownloadError(1);
		}

	}

	@Override
	public void onFailure(Throwable throwable)
	{
		parent.activity.onDownloadError(2); // 通信失败
	}
}
