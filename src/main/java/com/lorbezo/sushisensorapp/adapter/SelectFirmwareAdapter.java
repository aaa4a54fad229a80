/*
 * Lists firmware version strings and marks at most one of them, the one at selectedPosition, with
 * a check icon. Each row gets a FirmwareItemClickListener built with this adapter and the row's
 * position, and callers read the choice through getSelectedPosition.
 */
package com.lorbezo.sushisensorapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbezo.sushisensorapp.R;

public class SelectFirmwareAdapter extends RecyclerView.Adapter<SelectFirmwareAdapter.SelectFirmwareVersionsHolder> {
    private String[] versions;
    /**
     * -1 means no version is chosen, so no row shows the check until this value changes.
     */
    int selectedPosition = -1;
    public SelectFirmwareAdapter(String[] versions) {
        this.versions =versions;
    }

    /**
     * Returns -1 while nothing is chosen; otherwise the value is an index into the versions array.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public class SelectFirmwareVersionsHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView versionView;
        private ImageView checkView;

        public SelectFirmwareVersionsHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            checkView = itemView.findViewById(R.id.iv_item_select_firmware_version);
            versionView = itemView.findViewById(R.id.tv_item_select_firmware_version);
        }
    }

    @Override
    public void onBindViewHolder(SelectFirmwareVersionsHolder holder, int position) {
        holder.versionView.setText(versions[position]);
        // Both branches set visibility because holders are recycled and may still show another
        // row's check.
        if (position == selectedPosition) {
            holder.checkView.setVisibility(View.VISIBLE);
        } else {
            holder.checkView.setVisibility(View.GONE);
        }
        holder.rootView.setOnClickListener(new FirmwareItemClickListener(this,position));
    }

    @Override
    public SelectFirmwareVersionsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectFirmwareVersionsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_firmware_version,parent,false));
    }

    @Override
    public int getItemCount() {
        // A null array lists no rows.
        return versions==null?0:versions.length;
    }

}
