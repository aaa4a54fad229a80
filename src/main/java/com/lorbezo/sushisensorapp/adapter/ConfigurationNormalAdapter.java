/*
 * Shows a read-only RecyclerView list of configuration rows with only a tag name and a formatted
 * time, using its own row layout that has no checkbox. setData swaps in the list and redraws every
 * row. No selection state or click handling is attached.
 */
package com.lorbezo.sushisensorapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.util.TimeUtils;

import java.util.List;

/***
 * 配置列表的adapter
 */

public class ConfigurationNormalAdapter extends RecyclerView.Adapter<ConfigurationNormalAdapter.ConfigurationListVH> {
    private List<ConfigRowDataBean> dataList;

    /**
     * A null list is accepted and shows as zero rows, since getItemCount treats null as empty.
     */
    public void setData(List<ConfigRowDataBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ConfigurationListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConfigurationListVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_configuration_normal_list, parent, false));
    }

    public class ConfigurationListVH extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final TextView timeView;

        public ConfigurationListVH(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_config_name);
            timeView = itemView.findViewById(R.id.tv_config_time);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ConfigurationListVH holder, int position) {
        // Rows are read from the current list at bind time, so edits to that list appear only
        // after setData or another notify call.
        holder.nameView.setText(dataList.get(position).getTagName());
        holder.timeView.setText(TimeUtils.formatDateTime(dataList.get(position).getTime()));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
