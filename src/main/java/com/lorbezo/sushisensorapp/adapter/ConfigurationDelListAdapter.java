/*
 * Backs a RecyclerView list of configuration rows for selection, where the checked state lives on
 * each ConfigRowDataBean instead of in a separate map. setData clears every row's flag before
 * redrawing, and selectAll and deselectAll set every flag and redraw. Each bound row gets a
 * DelClickListener carrying this adapter and its position.
 */
package com.lorbezo.sushisensorapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.MyApplication;
import com.lorbezo.sushisensorapp.listener.SelectionListener;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.util.TimeUtils;

import java.util.List;

/***
 * 配置列表的adapter
 */

public class ConfigurationDelListAdapter extends RecyclerView.Adapter<ConfigurationDelListAdapter.ConfigurationListVH> {
    SelectionListener listener;
    List<ConfigRowDataBean> dataList;

    public ConfigurationDelListAdapter(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * 将所有条目设置为未选中状态
     */
    public void deselectAll() {
        // An empty or missing list shows the no-files toast through the application context and
        // returns before any flag is touched or the list is redrawn.
        if (dataList == null || dataList.size() == 0) {
            Toast.makeText(MyApplication.getAppContext(), R.string.str_no_files, Toast.LENGTH_SHORT).show();
            return;
        }

        for (ConfigRowDataBean data : dataList) {
            data.setChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 将所有条目设置为选中状态
     */
    public void selectAll() {
        // Same guard as deselectAll: with no rows only the toast appears.
        if (dataList == null || dataList.size() == 0) {
            Toast.makeText(MyApplication.getAppContext(), R.string.str_no_files, Toast.LENGTH_SHORT).show();
            return;
        }

        for (ConfigRowDataBean data : dataList) {
            data.setChecked(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Resets the checked flag on the passed beans themselves, so a selection made earlier on the
     * same objects is lost; null or empty data still triggers a redraw, which leaves the list
     * empty.
     */
    public void setData(List<ConfigRowDataBean> data) {
        this.dataList = data;
        if (dataList != null && dataList.size() > 0) {
            for (ConfigRowDataBean rowDataBean : dataList) {
                rowDataBean.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ConfigurationListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConfigurationListVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_configuration_select_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConfigurationListVH holder, int position) {
        holder.nameView.setText(dataList.get(position).getTagName());
        holder.timeView.setText(TimeUtils.formatDateTime(dataList.get(position).getTime()));
        // Because the state is read from the bean, it stays with the row object when views are
        // recycled rather than being held by the view.
        holder.checkBox.setChecked(dataList.get(position).isChecked());
        holder.itemView.setOnClickListener(new DelClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ConfigurationListVH extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final TextView timeView;
        private final CheckBox checkBox;

        public ConfigurationListVH(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_config_name);
            timeView = itemView.findViewById(R.id.tv_config_time);
            checkBox = itemView.findViewById(R.id.cb_configuration_list);
        }
    }
}
