package com.lorbezo.sushisensorapp.widget.loopview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.SelectBean;

import java.util.List;

/**
 * Picker of the select-item dialog: a scrolling list of texts where a tap highlights one entry.
 * The highlighted index is what getSelectedItem returns.
 */
public class LoopView extends ScrollView {
    private final LinearLayout itemsLayout;
    private int selectedItem = -1;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The list never wraps around from its last entry to its first, so there is nothing to turn
     * off.
     */
    public void disableLoop() {
    }

    /**
     * Shows the texts and highlights the one of the current selection (a SelectBean whose text is
     * in the list); without one the first entry is highlighted.
     */
    public void setItems(List<String> items, Object selected) {
        itemsLayout.removeAllViews();
        // Starts on the first entry so that the first entry stays highlighted when no SelectBean
        // text matches; -1 is kept only for an empty list, which the posted scroll checks for.
        selectedItem = items.isEmpty() ? -1 : 0;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        for (int i = 0; i < items.size(); i++) {
            TextView itemView = new TextView(getContext());
            itemView.setText(items.get(i));
            itemView.setGravity(Gravity.CENTER);
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            itemView.setPadding(padding, padding, padding, padding);
            final int index = i;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem(index);
                }
            });
            itemsLayout.addView(itemView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Duplicate texts are not told apart: the last entry with the matching text wins.
            if (selected instanceof SelectBean && TextUtils.equals(items.get(i), ((SelectBean) selected).getMsg())) {
                selectedItem = i;
            }
        }
        // Runs after every child exists, because selectItem colours only the children already
        // added.
        selectItem(selectedItem);
        // Brings the highlighted entry into view once the list has been laid out.
        post(new Runnable() {
            @Override
            public void run() {
                // Guards the empty list, where there is no child to scroll to.
                if (selectedItem >= 0) {
                    scrollTo(0, itemsLayout.getChildAt(selectedItem).getTop());
                }
            }
        });
    }

    /**
     * Index of the highlighted entry, or -1 when the list is empty.
     */
    public int getSelectedItem() {
        return selectedItem;
    }

    /**
     * Recolours every entry, so exactly one is highlighted, or none when index is -1.
     */
    private void selectItem(int index) {
        selectedItem = index;
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            TextView itemView = (TextView) itemsLayout.getChildAt(i);
            itemView.setSelected(i == index);
            itemView.setTextColor(getResources().getColor(i == index ? R.color.colorPrimary : R.color.colorTextGraySecond));
        }
    }
}
