/*
 * Runs configuration loading on AsyncTask background threads and delivers the results to
 * StartConfigurationActivity. Each of the three tasks ends by rereading every saved row through
 * ConfigurationDbManager, so the activity receives the database contents rather than the input the
 * task was given. The download and filter tasks read the downloaded rows and the set of EUIs to
 * delete from the activity's launch intent. The download task deletes and then inserts, while the
 * filter task prunes the list in memory before inserting. The start methods return the running
 * task so the caller can hold on to it.
 */
package com.lorbezo.sushisensorapp.config;

import android.os.AsyncTask;

import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.view.StartConfigurationActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ConfigurationLoader {
    private StartConfigurationActivity activity;

    public ConfigurationLoader(StartConfigurationActivity activity) {
        this.activity = activity;
    }

    private List<ConfigRowDataBean> loadSavedConfigs() {
        List<ConfigRowDataBean> rows = ConfigurationDbManager.getConfigurations();
        return rows;
    }

    /**
     * Rereads the saved rows without changing anything and hands them to setConfigList.
     */
    public ConfigReloadTask startConfigReload() {
        ConfigReloadTask task = new ConfigReloadTask();
        task.execute();
        return task;
    }

    public class ConfigReloadTask extends AsyncTask<String, Void, List<ConfigRowDataBean>> {

        @Override
        protected List<ConfigRowDataBean> doInBackground(String... params) {
            List<ConfigRowDataBean> configList = loadSavedConfigs();
            return configList;
        }

        @Override
        protected void onPostExecute(List<ConfigRowDataBean> configList) {
            super.onPostExecute(configList);
            activity.setConfigList(configList);
        }
    }

    public DownloadConfigTask startDownload() {
        DownloadConfigTask task = new DownloadConfigTask();
        task.execute();
        return task;
    }

    public class DownloadConfigTask extends AsyncTask<String, Void, List<ConfigRowDataBean>> {

        @Override
        protected List<ConfigRowDataBean> doInBackground(String... strings) {
            List<ConfigRowDataBean> configList = (List<ConfigRowDataBean>) activity.getIntent().
                    getSerializableExtra("DownloadConfiguration");
            Set<String> delFuiList = (Set<String>) activity.getIntent().
                    getSerializableExtra("DelFilesList");

            // Nothing is written unless the downloaded rows are present and non-empty; deletions
            // are applied only when the delete set is present and non-empty.
            if (configList != null && configList.size() > 0) {
                if (delFuiList != null && delFuiList.size() > 0) {
                    // The delete runs before the insert, so it removes stored rows by EUI but
                    // cannot remove rows that this same download inserts.
                    saveDeletedEuis(new ArrayList<String>(delFuiList));
                }
                saveConfigTable(configList);
            }

            List<ConfigRowDataBean> loadedConfigs = loadSavedConfigs();
            return loadedConfigs;
        }

        @Override
        protected void onPostExecute(List<ConfigRowDataBean> configList) {
            super.onPostExecute(configList);
            // This task reports through refreshConfigList, while the reload and filter tasks use
            // setConfigList.
            activity.refreshConfigList(configList);
        }
    }

    private void saveDeletedEuis(ArrayList<String> delEuis) {
        ConfigurationDbManager.deleteByColumnValues(delEuis, "EUI");
    }


    private void saveConfigTable(List<ConfigRowDataBean> configList) {
        ConfigurationDbManager.insertConfigurations(
                "NEW_CONFIGURATION_TABLE", configList);
    }

    public ConfigFilterTask startFilter() {
        ConfigFilterTask task = new ConfigFilterTask();
        task.execute();
        return task;
    }

    public class ConfigFilterTask extends AsyncTask<String, Void, List<ConfigRowDataBean>> {

        @Override
        protected List<ConfigRowDataBean> doInBackground(String... strings) {
            List<ConfigRowDataBean> configList = (List<ConfigRowDataBean>) activity.getIntent().
                    getSerializableExtra("DownloadConfiguration");
            Set<String> delFuiList = (Set<String>) activity.getIntent().
                    getSerializableExtra("DelFilesList");

            if (configList != null && configList.size() > 0) {
                FileLogger.logInfo("delFuiList:" + delFuiList);
                // drop downloaded rows whose EUI is marked for deletion, if any are
                for (String delFui : delFuiList != null ? delFuiList : Collections.<String>emptySet()) {
                    // Each EUI in the delete set removes at most one row, the last match, because
                    // the scan runs from the end and breaks on the first hit. Scanning backwards
                    // also keeps the indices valid after a removal. Example: rows with EUIs [A, B,
                    // A] and the delete set {A} become [A, B].
                    for (int i = configList.size() - 1; i >= 0; i--) {
                        if (delFui.equals(configList.get(i).getEUI())) {
                            configList.remove(i);
                            break;
                        }

                    }
                }

                // If pruning removed every row, nothing is inserted and the activity just gets the
                // stored rows.
                if (configList.size() > 0) {
                    saveConfigTable(configList);
                }

            }

            List<ConfigRowDataBean> loadedConfigs = loadSavedConfigs();
            return loadedConfigs;
        }

        @Override
        protected void onPostExecute(List<ConfigRowDataBean> configList) {
            super.onPostExecute(configList);
            activity.setConfigList(configList);
        }
    }
}
