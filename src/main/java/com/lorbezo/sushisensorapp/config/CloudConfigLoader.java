/*
 * Loads configuration rows from ConfigurationDbManager on a background thread and hands them to
 * StartCloudActivity.setConfigList. startQueryTask starts a CloudQueryTask. Its doInBackground
 * runs the query, and its onPostExecute delivers the list on the main thread.
 */
package com.lorbezo.sushisensorapp.config;

import android.os.AsyncTask;

import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.view.StartCloudActivity;

import java.util.List;

public class CloudConfigLoader {
    private StartCloudActivity activity;

    public CloudConfigLoader(StartCloudActivity activity) {
        this.activity = activity;
    }

    public List<ConfigRowDataBean> queryConfigRows() {
        return ConfigurationDbManager.getConfigurations();
    }

    public CloudQueryTask startQueryTask() {
        CloudQueryTask queryTask = new CloudQueryTask();
        queryTask.execute();
        return queryTask;
    }

    /**
     * Inner (non-static) so it can read the enclosing loader's activity. Each startQueryTask call
     * creates a new instance, since an AsyncTask can execute only once.
     */
    public class CloudQueryTask extends AsyncTask<String, Void, List<ConfigRowDataBean>> {
        @Override
        protected List<ConfigRowDataBean> doInBackground(String... strings) {
            return queryConfigRows();
        }

        @Override
        protected void onPostExecute(List<ConfigRowDataBean> results) {
            super.onPostExecute(results);
            activity.setConfigList(results);
        }
    }
}
