/*
 * Lists loop check task modes, each with a selection flag, a name and a description; only the
 * first row also shows a simulation percentage. Row taps go to LoopTaskClickListener, which moves
 * the single selection, and taps on the percentage go to TaskItemClickListener.
 * LoopTaskSelectListener, built around a TaskItemClickListener, writes the chosen value into
 * selectedBean and into that row's mode value. All of them share the package-private fields below.
 */
package com.lorbezo.sushisensorapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.LoopTaskBean;
import com.lorbezo.sushisensorapp.model.SelectBean;

import java.util.ArrayList;
import java.util.List;

public class LoopCheckTaskAdapter extends RecyclerView.Adapter<LoopCheckTaskAdapter.LoopCheckTaskVH> {
    List<LoopTaskBean> items;
    /**
     * -1 while no row is selected; the first tap then has no previous row to clear.
     */
    int selectedPosition = -1;
    /**
     * Percent choices from 0 to 100 in steps of 25. Each message must stay an integer string,
     * because LoopTaskSelectListener parses a chosen message with Integer.valueOf.
     */
    ArrayList<SelectBean> selectOptions = new ArrayList<>();
    /**
     * Last chosen percentage. It is null until the first bind of row 0, which seeds it from that
     * row's mode value.
     */
    SelectBean selectedBean;

    public LoopCheckTaskAdapter(){
        selectOptions.add(new SelectBean(0L,"0"));
        selectOptions.add(new SelectBean(0L,"25"));
        selectOptions.add(new SelectBean(0L,"50"));
        selectOptions.add(new SelectBean(0L,"75"));
        selectOptions.add(new SelectBean(0L,"100"));
    }

    public class LoopCheckTaskVH extends RecyclerView.ViewHolder{
        private ImageView flagView;
        private TextView nameView;
        private TextView contentView;
        private TextView simulationValueView;
        private TextView valueNameView;

        public LoopCheckTaskVH(View itemView) {
            super(itemView);
            flagView = itemView.findViewById(R.id.iv_item_loop_check_task_flag);
            nameView = itemView.findViewById(R.id.tv_item_loop_check_task_name);
            contentView = itemView.findViewById(R.id.tv_item_loop_check_task_content);
            simulationValueView = itemView.findViewById(R.id.tv_item_loop_check_task_simulation_value);
            valueNameView = itemView.findViewById(R.id.tv_item_loop_check_task_value_name);
        }
    }

    @Override
    public void onBindViewHolder(LoopCheckTaskVH holder, int position) {
        holder.flagView.setSelected(items.get(position).getSelected());
        holder.nameView.setText(items.get(position).getModeName());
        holder.contentView.setText(items.get(position).getModeContent());
        // Renders the mode value as a percentage; for example, 50 becomes "50%".
        holder.simulationValueView.setText(items.get(position).getModeValue()+"%");

        // Both branches set visibility because recycled holders may carry another row's state;
        // only row 0 keeps the value views.
        switch (position) {
            case 0:
                holder.valueNameView.setVisibility(View.VISIBLE);
                holder.simulationValueView.setVisibility(View.VISIBLE);
                // Seeded only once, so later binds do not overwrite a value the user picked.
                if (this.selectedBean == null) {
                    this.selectedBean = new SelectBean(0L, String.valueOf(this.items.get(position).getModeValue()));
                    break;
                }
                break;
            default:
                holder.valueNameView.setVisibility(View.GONE);
                holder.simulationValueView.setVisibility(View.GONE);
                break;
        }
        holder.itemView.setOnClickListener(new LoopTaskClickListener(this, position));
        holder.simulationValueView.setOnClickListener(new TaskItemClickListener(this, position));
    }

    @Override
    public LoopCheckTaskVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LoopCheckTaskVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loop_check_task,parent,false));
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }
}
