/*
 * Shows gateways as rows with a name and an icon whose selected state mirrors each bean's selected
 * flag. Each row is bound to a GatewayClickListener, which moves the selection between rows.
 */
package com.lorbezo.sushisensorapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.ActivateBean;

import java.util.List;

public class GatewayListAdapter extends RecyclerView.Adapter<GatewayListAdapter.GatewayListVH> {
    List<ActivateBean> items;
    /**
     * Index of the selected row, shared with GatewayClickListener. It starts at 0, so the bean at
     * 0 should begin flagged to match, since the listener clears that bean on the first tap on
     * another row.
     */
    int selectedPosition;
    public class GatewayListVH extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;

        public GatewayListVH(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_item_select_provisioning_gateway);
            nameView = itemView.findViewById(R.id.tv_item_select_provisioning_gateway);
        }
    }

    @Override
    public void onBindViewHolder(GatewayListVH holder, int position) {
        holder.iconView.setSelected(items.get(position).getSelected());
        holder.nameView.setText(items.get(position).getTagName());
        // The position is captured at bind time, and each rebind replaces the old listener with a
        // new one.
        holder.itemView.setOnClickListener(new GatewayClickListener(this, position));
    }

    @Override
    public GatewayListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GatewayListVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_provisioning_gateway,parent,false));
    }

    @Override
    public int getItemCount() {
        return items!=null?items.size():0;
    }
}
