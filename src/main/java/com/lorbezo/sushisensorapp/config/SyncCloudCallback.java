package com.lorbezo.sushisensorapp.config;

import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.net.ResponseHandler;
import com.lorbezo.sushisensorapp.net.callback.OnResultCallback;

/**
 * Maps the result of the user request to the sync screen: the loading dialog on start, the
 * login-success path on HTTP 200, and the failed login for any other outcome.
 */
class SyncCloudCallback  extends ResponseHandler<String>{

    final SyncCloudPresenter presenter;

    SyncCloudCallback(SyncCloudPresenter syncCloudPresenter,
                             OnResultCallback resultCallback) {

        super(resultCallback);
        this.presenter = syncCloudPresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.activity.showLoadingDialog();
    }

    @Override
    public void onSuccess(int code, String response) {
        FileLogger.logInfo("code=" + code);
        FileLogger.logInfo(response);
        // Only 200 counts as a successful login; every other status code is a failed login.
        if (200 == code) {
            presenter.activity.onLoginSuccess();
        }else{
            presenter.activity.onLoginFailed();
        }
    }

    @Override
    public void onFailure(Throwable e) {
        // Network failures are logged with their full stack trace and treated the same as a
        // non-200 response.
        FileLogger.logInfo(StringHelper.stackTraceToString(e));
        presenter.activity.onLoginFailed();
    }
}
