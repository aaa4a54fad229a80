/*
 * Loads the stored configuration rows for the backup-file screen and hands them to that screen.
 * loadConfigRowsAsync runs the database read on a background thread through LoadConfigTask, and
 * the result is delivered on the UI thread to the held view. detach clears that view, so a task
 * that finishes after the screen is gone delivers nothing.
 */
package com.lorbezo.sushisensorapp.config;

import android.os.AsyncTask;

import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.view.ConfigurationBakFileActivity;

import java.util.List;

public class ConfigurationBakPresenter {

    private ConfigurationBakFileActivity view;

    public ConfigurationBakPresenter(ConfigurationBakFileActivity view) {
        this.view = view;
    }

    public void detach() {
        if (view != null) {
            view = null;
        }
    }

    public List<ConfigRowDataBean> loadConfigRows() {
        return ConfigurationDbManager.getConfigurations();
    }

    public class LoadConfigTask extends AsyncTask<String, Void, List<ConfigRowDataBean>> {

        @Override
        protected List<ConfigRowDataBean> doInBackground(String... str) {
            return loadConfigRows();
        }

        @Override
        protected void onPostExecute(List<ConfigRowDataBean> configRowDataBeans) {
            super.onPostExecute(configRowDataBeans);
            if (view != null) {
                view.setConfigRows(configRowDataBeans);
            }
        }
    }

    /**
     * Returns the started task so the caller can keep a reference to it.
     */
    public LoadConfigTask loadConfigRowsAsync() {
        LoadConfigTask task = new LoadConfigTask();
        task.execute();
        return task;
    }

}
