/*
 * Drives the cloud sync screen. It sends the user request whose result SyncCloudCallback maps onto
 * SyncCloudActivity. It also copies the cloud address, user name and password between AppSettings
 * and the screen's text fields. The activity field is package-visible so that the callback can
 * reach it.
 */
package com.lorbezo.sushisensorapp.config;

import android.text.TextUtils;
import android.widget.EditText;

import com.lorbezo.sushisensorapp.net.DownloadManager;
import com.lorbezo.sushisensorapp.net.callback.CallbackAdapter;
import com.lorbezo.sushisensorapp.net.request.ApiRequest;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.ServerUrls;
import com.lorbezo.sushisensorapp.view.SyncCloudActivity;

public class SyncCloudPresenter {

    SyncCloudActivity activity;

    public SyncCloudPresenter(SyncCloudActivity activity){
        this.activity = activity;
    }

    public void register(){
        DownloadManager.register(this);
    }

    public void syncCloud(){
        // With no network this returns silently, with no dialog or callback. Otherwise the URLs
        // are reinitialised and DownloadManager is reset before a new request to userUrl is built.
        if (!ChannelMaskUtils.isNetworkConnected(activity))return;

        ServerUrls.initUrls();
        DownloadManager.reset();
        ApiRequest request = DownloadManager.newRequest();
        request.setUrl(ServerUrls.userUrl);
        request.setCallback(this);
        SyncCloudCallback requestCallback = new SyncCloudCallback(this,new CallbackAdapter());
        request.send(requestCallback);
    }


    public void fillServerFields(EditText serverAddress,EditText userNameField,EditText passwordField){
        // If any one of the three fields is null, none of them is filled.
        if (serverAddress == null || userNameField == null || passwordField == null) {
            return;
        }
        serverAddress.setText(AppSettings.getInstance().getCloudIp());
        userNameField.setText(AppSettings.getInstance().getCloudUserName());
        passwordField.setText(AppSettings.getInstance().getCloudUserPwd());
    }


    public void saveServerFields(String serverAddress,String userName,String pass){
        // This follows the same rule as CloudSettingsHelper.saveSettings: a null or empty value
        // keeps the saved one.
        if(!TextUtils.isEmpty(serverAddress))AppSettings.getInstance().setCloudIp(serverAddress);
        if(!TextUtils.isEmpty(userName))AppSettings.getInstance().setCloudUserName(userName);
        if(!TextUtils.isEmpty(pass))AppSettings.getInstance().setCloudUserPwd(pass);

    }




}
