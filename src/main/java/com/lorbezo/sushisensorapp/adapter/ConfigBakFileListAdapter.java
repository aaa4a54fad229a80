/*
 * Backs a RecyclerView list of backup configuration rows, each showing a tag name, a formatted
 * time and a checkbox, with selection tracked by row position. setData installs the rows and
 * builds a map with every position unchecked. selectAll and deselectAll flip every entry and
 * redraw, and getSelectedPositions reads the checked positions back. Each bound row gets a
 * BakFileClickListener built with this adapter and its position.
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
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.util.TimeUtils;
import com.lorbezo.sushisensorapp.view.ConfigurationReadPCBackupListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigBakFileListAdapter extends RecyclerView.Adapter<ConfigBakFileListAdapter.ConfigBakFileListVH> {
    ConfigurationReadPCBackupListActivity activity;
    List<ConfigRowDataBean> dataList;
    /**
     * Maps each row index from 0 to size-1 to its checked state; it is null whenever the current
     * list is null or empty, which is why the selection methods test it first.
     */
    HashMap<Integer, Boolean> checkedMap;


    /**
     * Returns the positions whose value is true, in HashMap iteration order rather than a promised
     * ascending order; for three rows after selectAll it holds 0, 1 and 2, and it is empty when no
     * list is set.
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> ret = new ArrayList<>();
        if (checkedMap != null) {
            for (Map.Entry<Integer, Boolean> entry : checkedMap.entrySet()) {
                Integer key = entry.getKey();
                Boolean value = entry.getValue();
                if (value) {
                    ret.add(key);
                }
            }
        }
        return ret;
    }

    /**
     * Only changes entries already in the map, so it never adds positions, then redraws every row
     * so the checkboxes show the new state.
     */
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
     * Replacing the data always discards the previous selection, because a fresh map is built with
     * one false entry per row.
     */
    public void setData(List<ConfigRowDataBean> data, ConfigurationReadPCBackupListActivity activity) {
        this.dataList = data;
        this.activity = activity;
        if (this.dataList != null && this.dataList.size() > 0) {
            this.checkedMap = new HashMap<>();
            for (int i = 0; i < this.dataList.size(); i++) {
                this.checkedMap.put(i, false);
            }
            // The list is refreshed in both branches, so clearing to an empty list also removes
            // previously shown rows.
            notifyDataSetChanged();
        } else {
            this.checkedMap = null;
            notifyDataSetChanged();
        }


    }

    @NonNull
    @Override
    public ConfigBakFileListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConfigBakFileListVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_configuration_select_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConfigBakFileListAdapter.ConfigBakFileListVH holder, int position) {
        holder.nameView.setText(dataList.get(position).getTagName());
        holder.timeView.setText(TimeUtils.formatDateTime(dataList.get(position).getTime()));
        // The checkbox state is looked up by position, which matches dataList only because setData
        // sets both together.
        holder.checkBox.setChecked(checkedMap.get(position));
        holder.itemView.setOnClickListener(new BakFileClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ConfigBakFileListVH extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final TextView timeView;
        private final CheckBox checkBox;

        public ConfigBakFileListVH(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_config_name);
            timeView = itemView.findViewById(R.id.tv_config_time);
            checkBox = itemView.findViewById(R.id.cb_configuration_list);
        }
    }
}
