/*
 * Callback for a gateway picker that stores the chosen key into one of two slots on
 * ProvisioningStartActivity and updates that slot's label. A key whose display tag equals the
 * no-selection string clears the slot, and the label then shows the placeholder instead of the
 * tag.
 */
package com.lorbezo.sushisensorapp.view;

import android.text.TextUtils;
import android.widget.TextView;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.GatewayKey;
import com.lorbezo.sushisensorapp.model.SelectBean;

class GatewaySelectListener implements DialogHelper.SelectionCallback {
    final ProvisioningStartActivity activity;
    /**
     * Compared against activity.primaryType and secondaryType. A value matching neither stores
     * nothing, yet its label text still goes to secondaryNameText.
     */
    final int slot;

    GatewaySelectListener(ProvisioningStartActivity activity, int slot) {
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public void onSelect(SelectBean selected) {
        // Every item offered to this callback must be a GatewayKey, or the cast throws
        // ClassCastException.
        GatewayKey key = (GatewayKey) selected;
        if (!TextUtils.equals(key.getDisplayTag(), activity.getResources()
                .getString(R.string.str_gw_no_select))) {
            if (slot == activity.primaryType) {
                activity.primaryGateway = key;
            } else if (slot == activity.secondaryType) {
                activity.secondaryGateway = key;
            }
        } else if (slot == activity.primaryType) {
            activity.primaryGateway = null;
        } else if (slot == activity.secondaryType) {
            activity.secondaryGateway = null;
        }
        TextView target = slot == activity.primaryType ? activity.binding.primaryNameText
                : activity.binding.secondaryNameText;
        target.setText(TextUtils.equals(key.getDisplayTag(), activity.getResources().getString(R.string.str_gw_no_select)) ?
                activity.getResources().getString(R.string.str_gw_placeholder) : key.getDisplayTag());
    }
}
