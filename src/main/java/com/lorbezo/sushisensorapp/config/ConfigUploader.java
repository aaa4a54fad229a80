/*
 * Uploads every configuration row stored in the local database to the sensor-configuration URL as
 * one request body. uploadConfigData turns each row into an upload entry carrying the current
 * cloud user name and an MD5 of its file content. It then sends the whole batch with
 * UploadResultCallback, which reports back through the stored UploadProgressActivity.
 */
package com.lorbezo.sushisensorapp.config;

import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.model.ConfigurationUploadBean;
import com.lorbezo.sushisensorapp.net.DownloadManager;
import com.lorbezo.sushisensorapp.net.callback.CallbackAdapter;
import com.lorbezo.sushisensorapp.net.request.PostRequest;
import com.lorbezo.sushisensorapp.util.AppSettings;
import com.lorbezo.sushisensorapp.util.Md5Helper;
import com.lorbezo.sushisensorapp.util.ServerUrls;
import com.lorbezo.sushisensorapp.view.UploadProgressActivity;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class ConfigUploader {
    UploadProgressActivity activity;

    public ConfigUploader(UploadProgressActivity activity) {
        this.activity = activity;
    }

    public void uploadConfigData() {
        ConfigurationUploadBean configuration = new ConfigurationUploadBean();
        List<ConfigurationUploadBean.DataBean> dataBeans = new ArrayList<>();
        List<ConfigRowDataBean> data = ConfigurationDbManager.getConfigurations();
        // A null result from the database still sends a request, just with an empty data list.
        if (data != null) {
            for (ConfigRowDataBean config : data) {
                ConfigurationUploadBean.DataBean dataBean = new ConfigurationUploadBean.DataBean();

                dataBean.setTAG(config.getTagName());
                dataBean.setEUI(config.getEUI());
                dataBean.setMEMO(config.getMEMO());
                dataBean.setPOSTED(config.getTime());
                // NO is 0 and USER is the saved cloud user name in upper case, for every entry.
                dataBean.setNO(0);
                dataBean.setUSER(AppSettings.getInstance().getCloudUserName().toUpperCase());
                dataBean.setFILE(config.getFILE());
                // If hashing throws, the stack trace is printed and the entry is still added, with
                // MD5 set to null.
                String md5 = null;
                try {
                    md5 = Md5Helper.md5Hex(dataBean.getFILE());
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                dataBean.setMD5(md5);
                dataBeans.add(dataBean);
            }
        }
        configuration.setData(dataBeans);
        PostRequest request = DownloadManager.newPostRequest();
        request.setBody(configuration);
        request.setUrl(ServerUrls.sensorConfigUrl);
        request.setCallback(this);
        // Each upload gets a new UploadResultCallback that holds this uploader, so it can reach
        // the activity when the response arrives.
        UploadResultCallback requestCallback = new UploadResultCallback(this,new CallbackAdapter());
        request.send(requestCallback);
    }


    public void register() {
        DownloadManager.register(this);
    }
}
