/*
 * Callback for the gateway key download that only stores the DownloadGatewayKeyProgressActivity it
 * serves and adds no handling of its own beyond BaseResultCallback.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.model.GatewayKey;
import com.lorbezo.sushisensorapp.model.ResultBaseBean;
import com.lorbezo.sushisensorapp.net.observer.BaseResultCallback;

class DownloadGatewayKeyCallback extends BaseResultCallback<ResultBaseBean<GatewayKey>> {
   final DownloadGatewayKeyProgressActivity activity;

   DownloadGatewayKeyCallback(DownloadGatewayKeyProgressActivity activity) {
      this.activity = activity;
   }
}
