/*
 * Wraps the cloud account settings and the two HTTP requests of the cloud screen. Both request
 * methods take the response handler from the caller and mark this helper as the request's
 * callback. Settings reads and writes go straight to the AppSettings singleton, and register hands
 * this helper to DownloadManager.
 */
package com.lorbezo.sushisensorapp.config;

import android.content.Context;
import android.text.TextUtils;

import com.lorbezo.sushisensorapp.net.DownloadManager;
import com.lorbezo.sushisensorapp.net.request.ApiRequest;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.ServerUrls;

public class CloudSettingsHelper {
    private Context context;

    public CloudSettingsHelper(Context context){
        this.context=context;
    }

    /**
     * Goes to the gateway URL as it currently stands. Unlike sendPostRequest, it does no network
     * check, no URL refresh and no DownloadManager reset first.
     */
    public void sendGetRequest(com.lorbezo.sushisensorapp.net.ResponseHandler<?> httpRequest) {

        ApiRequest request =  DownloadManager.newRequest();
        request.setUrl(ServerUrls.gatewayUrl);
        request.setCallback(this);
        request.send(httpRequest);
    }

    public void sendPostRequest(com.lorbezo.sushisensorapp.net.ResponseHandler<?> httpRequest) {
        // When offline this returns silently, and the handler gets no callback at all.
        if (!ChannelMaskUtils.isNetworkConnected(context)) return;

        ServerUrls.initUrls();
        DownloadManager.reset();
        ApiRequest request = DownloadManager.newRequest();
        request.setUrl(ServerUrls.userUrl);
        request.setCallback(this);
        request.send(httpRequest);
    }

    public String getUserName(){
        return  AppSettings.getInstance().getCloudUserName();
    }

    /**
     * A null or empty argument leaves the stored value untouched, so saveSettings("host", "",
     * null) updates only the address.
     */
    public void saveSettings(String serverAddress,String userName,String pass){
        if(!TextUtils.isEmpty(serverAddress))AppSettings.getInstance().setCloudIp(serverAddress);
        if(!TextUtils.isEmpty(userName))AppSettings.getInstance().setCloudUserName(userName);
        if(!TextUtils.isEmpty(pass))AppSettings.getInstance().setCloudUserPwd(pass);

    }
    public String getServerAddress(){
       return AppSettings.getInstance().getCloudIp();
    }

    public void register() {
        DownloadManager.register(this);
    }
}
