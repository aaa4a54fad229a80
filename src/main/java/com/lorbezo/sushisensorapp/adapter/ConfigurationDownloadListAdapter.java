/*
 * Backs a RecyclerView list of device configurations, each shown with its TAG, its POSTED time
 * formatted and a checkbox. Selection is kept in a position-keyed map that setData rebuilds with
 * every row unchecked. selectAll and deselectAll flip every entry and redraw, and
 * getSelectedPositions returns the checked positions. Each bound row gets a DownloadClickListener
 * built with this adapter and its position.
 */
package com.lorbezo.sushisensorapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.ConfigGetDeviceList;
import com.lorbezo.sushisensorapp.util.TimeUtils;
import com.lorbezo.sushisensorapp.view.StartDownloadActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 设备配置下载列表的adapter
 */

public class ConfigurationDownloadListAdapter extends RecyclerView.Adapter<ConfigurationDownloadListAdapter.ConfigurationDownloadListVH> {
    StartDownloadActivity activity;
    List<ConfigGetDeviceList.DataBean> dataList;
    /**
     * Row index to checked state, with one entry per position of dataList; it stays null until
     * setData has been called.
     */
    HashMap<Integer, Boolean> checkedMap;


    /**
     * Collects the keys whose value is true, in HashMap iteration order; with rows 0 and 2 checked
     * out of three it returns those two positions. It reads checkedMap directly, so setData has to
     * run first.
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> ret = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> entry : checkedMap.entrySet()) {
            Integer key = entry.getKey();
            Boolean value = entry.getValue();
            if (value) {
                ret.add(key);
            }
        }
        return ret;
    }

    public void deselectAll() {
        if (checkedMap != null) {
            for (Map.Entry<Integer, Boolean> entry : checkedMap.entrySet()) {
                entry.setValue(false);
            }
            notifyDataSetChanged();
        }
    }

    public void selectAll() {
        if (checkedMap != null) {
            for (Map.Entry<Integer, Boolean> entry : checkedMap.entrySet()) {
                entry.setValue(true);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * data must not be null here because its size is read directly; an empty list gives an empty
     * map and no rows.
     */
    public void setData(List<ConfigGetDeviceList.DataBean> data,StartDownloadActivity activity) {
        this.dataList = data;
        this.activity = activity;
        this.checkedMap = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            this.checkedMap.put(i, false);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ConfigurationDownloadListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConfigurationDownloadListVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_configuration_select_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConfigurationDownloadListAdapter.ConfigurationDownloadListVH holder, int position) {
        holder.nameView.setText(dataList.get(position).getTAG());
        holder.timeView.setText(TimeUtils.formatDateTime(dataList.get(position).getPOSTED()));
        // Checkbox state is looked up by position, which needs checkedMap to hold an entry for
        // every index of dataList.
        holder.checkBox.setChecked(checkedMap.get(position));
        holder.itemView.setOnClickListener(new DownloadClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ConfigurationDownloadListVH extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final TextView timeView;
        private final CheckBox checkBox;

        public ConfigurationDownloadListVH(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_config_name);
            timeView = itemView.findViewById(R.id.tv_config_time);
            checkBox = itemView.findViewById(R.id.cb_configuration_list);
        }
    }
}
