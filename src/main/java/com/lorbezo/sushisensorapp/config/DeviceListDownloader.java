/*
 * Sends the device list request to the sensor configuration URL. Replies are handled by
 * DeviceListDownloadCallback, which reports back through the activity kept here.
 */
package com.lorbezo.sushisensorapp.config;

import com.lorbezo.sushisensorapp.net.DownloadManager;
import com.lorbezo.sushisensorapp.net.callback.CallbackAdapter;
import com.lorbezo.sushisensorapp.net.request.ApiRequest;
import com.lorbezo.sushisensorapp.util.ServerUrls;
import com.lorbezo.sushisensorapp.view.DownloadDeviceListsProgressActivity;

public class DeviceListDownloader
{
	/**
	 * Left package-private so the callback can reach the activity.
	 */
	DownloadDeviceListsProgressActivity activity;

	public DeviceListDownloader(DownloadDeviceListsProgressActivity activity)
	{
		this.activity = activity;
	}

	public void register()
	{
		DownloadManager.register(this);
	}

	public void requestDeviceList()
	{
		ApiRequest builder = DownloadManager.newRequest();
		builder.setUrl(ServerUrls.sensorConfigUrl);
		builder.setCallback(this);
		builder.send(new DeviceListDownloadCallback(this, new CallbackAdapter()));
	}
}
