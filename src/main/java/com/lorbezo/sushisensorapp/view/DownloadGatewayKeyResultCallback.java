/*
 * Handles the server reply to the gateway key download shown by
 * DownloadGatewayKeyProgressActivity. The progress bar moves to 60 when the request starts and to
 * 100 when a result arrives. A 200 reply with a non-empty key list gets aliases assigned and is
 * saved to the local database, which leads to the completion screen. An empty list, a failed
 * insert, a non-200 code or a thrown failure each open an error screen instead, and every outcome
 * finishes the progress activity.
 */
package com.lorbezo.sushisensorapp.view;

import android.widget.Toast;

import com.lorbezo.sushisensorapp.data.GatewayKeyDao;
import com.lorbezo.sushisensorapp.model.GatewayKey;
import com.lorbezo.sushisensorapp.model.ResultBaseBean;
import com.lorbezo.sushisensorapp.net.ResponseHandler;
import com.lorbezo.sushisensorapp.net.observer.OnResultCallback;
import com.lorbezo.sushisensorapp.config.GatewayKeyAliasAssigner;
import com.lorbezo.sushisensorapp.util.FileLogger;

import java.util.List;

class DownloadGatewayKeyResultCallback extends ResponseHandler<ResultBaseBean<GatewayKey>> {
   final DownloadGatewayKeyProgressActivity activity;

   DownloadGatewayKeyResultCallback(DownloadGatewayKeyProgressActivity activity,
                                    OnResultCallback onResultCallback) {
      super(onResultCallback);
      this.activity = activity;
   }

   @Override
   public void onStarted() {
      // Base start handling runs first, then the bar shows the request as under way.
      super.onStarted();
      activity.binding.progressBar.setProgress(60);
   }

   @Override
   public void onResult(int code, ResultBaseBean<GatewayKey> result) {
      activity.binding.progressBar.setProgress(100);
      if (code == 200) {
         List<GatewayKey> data = result.getData();
         if (data != null && data.size() > 0) {
            GatewayKeyAliasAssigner keyAssigner = new GatewayKeyAliasAssigner();

            // Save keys to local
            long ret = GatewayKeyDao.insertKeys(keyAssigner.assignAliases(data));
            // An insert result of -1 counts as a local database failure and is logged with that
            // value.
            if (ret != -1) {
               CompleteActivateCloudActivity.launch( activity.context);
            } else {
               FileLogger.logError(this,
                     "Local DB ErrCode="+ret);
               DownloadGatewayKeyErrorActivity.start( activity.context);
            }
         } else {
            DownloadGatewayKeyNullErrorActivity.start( activity.context);
         }
      } else {
         FileLogger.logError(this,
               "Server DB ErrCode="+code);
         DownloadGatewayKeyErrorActivity.start( activity.context);
      }
      activity.finish();
   }

   @Override
   public void onFailure(Throwable throwable) {
      Toast.makeText( activity.context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
      DownloadGatewayKeyErrorActivity.start( activity.context);
      activity.finish();
   }
}
