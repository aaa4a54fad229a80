/*
 * Reads, filters and deletes configuration rows for SelectFileActivity through
 * ConfigurationDbManager. QueryConfigTask only reloads the rows. SaveConfigTask first deletes by
 * the EUI column for the given rows and then reloads them. Both pass the reloaded list to the
 * activity's setConfigList on the main thread. filterCheckedRows keeps only rows whose isChecked
 * is true.
 */
package com.lorbezo.sushisensorapp.config;

import android.os.AsyncTask;

import com.lorbezo.sushisensorapp.data.ConfigurationDbManager;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.view.SelectFileActivity;

import java.util.ArrayList;
import java.util.List;

public class ConfigRowLoader {
    private SelectFileActivity activity;

    public ConfigRowLoader(SelectFileActivity activity) {
       this.activity = activity;
    }

    public List<ConfigRowDataBean> queryConfigRows(){
        return ConfigurationDbManager.getConfigurations();
    }

    /**
     * Returns null for a null or empty input, but an empty list when rows exist and none is
     * checked. For example, three rows with one checked give a one-element list.
     */
    public List<ConfigRowDataBean> filterCheckedRows(List<ConfigRowDataBean> configRows){
        if(configRows == null || configRows.size() == 0){
            return null;
        }
        List<ConfigRowDataBean> checkedRows = new ArrayList<>();
        for (ConfigRowDataBean data:configRows){
            if(data.isChecked()){
                checkedRows.add(data);
            }
        }
        return checkedRows;
    }

    public SaveConfigTask startSaveTask(List<ConfigRowDataBean> configRows){
        SaveConfigTask saveTask = new SaveConfigTask(configRows);
        saveTask.execute();
        return saveTask;
    }

    /**
     * Removes configurations matched on the EUI column of the given rows through
     * deleteConfigurationsByColumn.
     */
    public void writeEui(List<ConfigRowDataBean> configRows){
        ConfigurationDbManager.deleteConfigurationsByColumn(configRows, "EUI");
    }

    public QueryConfigTask startQueryTask(){
        QueryConfigTask queryTask = new QueryConfigTask();
        queryTask.execute();
        return queryTask;
    }

    public class SaveConfigTask extends AsyncTask<String,Integer,List<ConfigRowDataBean>>{
        List<ConfigRowDataBean> rows;

        public SaveConfigTask(List<ConfigRowDataBean> rows) {
            this.rows = rows;
        }

        @Override
        protected List<ConfigRowDataBean> doInBackground(String... strings) {
            // The deletion runs before the query, so the list passed to setConfigList already
            // lacks the removed rows.
            writeEui(rows);
            return queryConfigRows();
        }

        @Override
        protected void onPostExecute(List<ConfigRowDataBean> results) {
            super.onPostExecute(results);
            activity.setConfigList(results);
        }
    }

    public class QueryConfigTask extends AsyncTask<String, Void, List<ConfigRowDataBean>> {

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
