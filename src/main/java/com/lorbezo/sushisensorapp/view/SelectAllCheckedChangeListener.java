/*
 * Keeps the select-all checkbox label in step with its state: checked shows the deselect-all text,
 * and unchecked shows the select-all text.
 */
package com.lorbezo.sushisensorapp.view;

import android.widget.CompoundButton;

import com.lorbezo.sushisensorapp.R;

class SelectAllCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   final SelectFileActivity activity;

   SelectAllCheckedChangeListener(SelectFileActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      if (isChecked && activity.adapter != null && activity.adapter.getItemCount() > 0) {
         activity.binding.cbSelectAllFile.setText(this.activity.getString(R.string.str_deselect_all));
      } else if (activity.adapter != null && activity.adapter.getItemCount() > 0) {
         activity.binding.cbSelectAllFile.setText(this.activity.getString(R.string.str_select_all));
      }
   }
}
