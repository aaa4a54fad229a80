package com.lorbezo.sushisensorapp.config;

import com.lorbezo.sushisensorapp.network.DownloadManager;
import com.lorbezo.sushisensorapp.network.callback.CallbackAdapter;
import com.lorbezo.sushisensorapp.network.request.RequestBuilder;
import com.lorbezo.sushisensorapp.util.ServerUrls;
import com.lorbezo.sushisensorapp.view.DownloadDeviceListsProgressActivity;

/**
 * Sends the device list request on behalf of the progress activity.
 */
public class DeviceListDownloader
{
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
		RequestBuilder builder = DownloadManager.newRequest();
		builder.url(ServerUrls.sensorConfigUrl);
		// Tagging with this object ties the request to the downloader, as register does for the
		// manager.
		builder.tag(this);
		builder.execute(new DeviceListDownloadCallback(this, new CallbackAdapter()));
	}
}
