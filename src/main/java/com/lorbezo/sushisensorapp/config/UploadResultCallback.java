package com.lorbezo.sushisensorapp.config;

import android.util.Log;

import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.net.ResponseHandler;
import com.lorbezo.sushisensorapp.net.callback.OnResultCallback;

/**
 * Handles the configuration upload response: 201 starts the activity timer, and anything else
 * opens the upload error screen.
 */
class UploadResultCallback extends ResponseHandler<String> {

    final ConfigUploader uploader;

    UploadResultCallback(ConfigUploader uploadPresenter,
                             OnResultCallback callback) {
        super(callback);
        this.uploader = uploadPresenter;
    }

    @Override
    public void onSuccess(int code, String rsp) {
        FileLogger.logInfo("--onSuccess," + code + "\n--," + rsp.toString());
        // Only 201 is treated as success; 200 also opens the error screen.
        if (code == 201) {
            uploader.activity.startTimer();
        } else {
            uploader.activity.showUploadError();
            Log.e("TAG", "--onNULLError:");
        }
    }


    @Override
    public void onFailure(Throwable e) {
        FileLogger.logInfo("--onFailure:" + e.toString());
        // Skips UI updates once the activity is finishing.
        if (!uploader.activity.isFinishing()) {
            uploader.activity.showUploadError();
        }
    }
}
