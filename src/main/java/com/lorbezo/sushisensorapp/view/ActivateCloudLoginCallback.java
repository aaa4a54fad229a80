package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.net.ResponseHandler;
import com.lorbezo.sushisensorapp.net.callback.OnResultCallback;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.StringHelper;

/**
 * Result of the cloud login of the activation screen: only HTTP 200 counts as a login; any other
 * status or a transport failure shows the activation-failed dialog.
 */
class ActivateCloudLoginCallback extends ResponseHandler<String> {
    final ActivateCloudActivity activity;

    ActivateCloudLoginCallback(ActivateCloudActivity activity, OnResultCallback resultCallback) {
        super(resultCallback);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The loading dialog is shown only after the base handler's onStart has run.
        activity.showLoadingDialog();
    }

    @Override
    public void onSuccess(int code, String response) {
        FileLogger.logInfo("code=" + code);
        // Only 200 counts as a login; every other code, even another 2xx, takes the failure path.
        if (200 == code) {
            activity.onLoginSuccess();
        } else {
            activity.onLoginFailed();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        FileLogger.logInfo(StringHelper.stackTraceToString(throwable));
        // A transport failure is logged with its stack trace and then handled like a rejected
        // login.
        activity.onLoginFailed();
    }
}
