/*
 * Lists configuration rows by tag name and formatted time, and turns a tapped row into an editor
 * launch. Each bound row gets a StartClickListener, which picks the sensor kind and calls back
 * into the package-level helpers here. The temperature and pressure helpers parse the row's stored
 * JSON into a region-specific bean and pack it into a Bundle. The vibration helper parses the JSON
 * and starts its editor directly. The listener reads rows through the package-private configs
 * field and catches any exception thrown while parsing.
 */
package com.lorbezo.sushisensorapp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.MyApplication;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.GsonHelper;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.TimeUtils;
import com.lorbezo.sushisensorapp.util.ToastUtil;
import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.model.TemperatureASConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureAUConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureEUConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureINConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureKRConfigurationBean;
import com.lorbezo.sushisensorapp.model.TemperatureUSConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationASConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationAUConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationEUConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationINConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationKRConfigurationBean;
import com.lorbezo.sushisensorapp.model.VibrationUSConfigurationBean;
import com.lorbezo.sushisensorapp.model.press.PressAsConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressAuConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressEuConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressInConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressKrConfigBean;
import com.lorbezo.sushisensorapp.model.press.PressUsConfigBean;
import com.lorbezo.sushisensorapp.view.EditConfigurationOfVibrationActivity;

import java.util.List;

public class ConfigurationStartListAdapter extends RecyclerView.Adapter<ConfigurationStartListAdapter.ConfigurationListVH> {
    /**
     * Rows in display order; positions captured by click listeners index into this list, and null
     * counts as an empty list.
     */
    List<ConfigRowDataBean> configs;
    ConfigurationListVH selectedHolder = null;

    /**
     * Replaces the whole list and triggers a full rebind, so every row gets a listener that holds
     * its new position.
     */
    public void setConfigs(List<ConfigRowDataBean> loopTaskBeans) {
        this.configs = loopTaskBeans;
        notifyDataSetChanged();
    }
    /**
     * Holds the two text views, looked up once per inflated row so that binds avoid repeated
     * findViewById calls.
     */
    public class ConfigurationListVH extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView timeView;

        public ConfigurationListVH(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_config_name);
            timeView = itemView.findViewById(R.id.tv_config_time);
        }
    }

    @Override
    public ConfigurationListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        FileLogger.logError(this,"onCreateViewHolder");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new ConfigurationListVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_configuration_file_list,parent,false));
    }

    @Override
    public void onBindViewHolder(ConfigurationListVH holder, int position) {
        FileLogger.logError(this,"onBindViewHolder");
        holder.titleView.setText(configs.get(position).getTagName());
        holder.timeView.setText(TimeUtils.formatDateTime(configs.get(position).getTime()));
        // A new listener is created on each bind, so the captured position matches the row's
        // current place in configs.
        holder.itemView.setOnClickListener(new StartClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind reads configs before setConfigs has run.
        return configs==null?0:configs.size();
    }

    /**
     * Builds the extras for the temperature editor. Returns null for a null row or for a region
     * the switch does not handle; that case is logged here, but the user message is left to the
     * caller.
     */
    Bundle buildTemperatureBundle(ConfigRowDataBean row) {
        if (row == null)
            return null;

        Bundle bundle = new Bundle();
        // The raw region code is stored as given, while the switch below works on the normalized
        // code.
        bundle.putInt("REGION_CODE",row.getRegionCode());

        // Each supported normalized code picks its own bean class for Gson; for example, 3 parses
        // FILE as TemperatureUSConfigurationBean, while 6 falls to default and yields null.
        switch (SensorCodes.normalizeUnit(row.getRegionCode())) {
            case 1:
                // Malformed JSON makes Gson throw JsonSyntaxException, which propagates up to
                // StartClickListener's catch.
                TemperatureASConfigurationBean temperatureASConfigurationBean = new Gson().fromJson(row.getFILE(), TemperatureASConfigurationBean.class);
                bundle.putSerializable("Configuration_data_info",temperatureASConfigurationBean);
                break;
            case 2:
                TemperatureEUConfigurationBean temperatureEUConfigurationBean = new Gson().fromJson(row.getFILE(), TemperatureEUConfigurationBean.class);
                bundle.putSerializable("Configuration_data_info",temperatureEUConfigurationBean);
                break;
            case 3:
                TemperatureUSConfigurationBean temperatureUSConfigurationBean = new Gson().fromJson(row.getFILE(), TemperatureUSConfigurationBean.class);
                bundle.putSerializable("Configuration_data_info",temperatureUSConfigurationBean);
                break;
            case 4:
                TemperatureINConfigurationBean temperatureINConfigurationBean = new Gson().fromJson(row.getFILE(), TemperatureINConfigurationBean.class);
                bundle.putSerializable("Configuration_data_info",temperatureINConfigurationBean);
                break;
            case 5:
                TemperatureKRConfigurationBean temperatureKRConfigurationBean = new Gson().fromJson(row.getFILE(), TemperatureKRConfigurationBean.class);
                bundle.putSerializable("Configuration_data_info",temperatureKRConfigurationBean);
                break;
            case 7:
                TemperatureAUConfigurationBean temperatureAUConfigurationBean= new Gson().fromJson(row.getFILE(), TemperatureAUConfigurationBean.class);
                bundle.putSerializable("Configuration_data_info",temperatureAUConfigurationBean);
                break;
            default:
                FileLogger.logInfo(MyApplication.instance.getString(R.string.str_unsupported_region));
                return null;
        }

        // This key is added only after a bean was stored, since each unsupported region returns
        // earlier.
        bundle.putInt("Config_from_activity", 0);
        return bundle;
    }

    /**
     * Parses row p of configs as the vibration bean for regionCode and starts the vibration editor
     * with it. The caller must pass an already normalized code, because this method, unlike the
     * other two helpers, does not normalize. Unsupported codes show a toast here and start
     * nothing.
     */
    void openVibrationEditor(Context context, int p, int regionCode) {
        switch (regionCode) {
            case 1:
                // Row p is read again from configs rather than passed in, so p must still be a
                // valid index.
                VibrationASConfigurationBean vibrationASConfigurationBean = new Gson().fromJson(configs.get(p).getFILE(), VibrationASConfigurationBean.class);
                EditConfigurationOfVibrationActivity.start(context,vibrationASConfigurationBean, 0);
                break;
            case 2:
                VibrationEUConfigurationBean vibrationEUConfigurationBean = new Gson().fromJson(configs.get(p).getFILE(), VibrationEUConfigurationBean.class);
                EditConfigurationOfVibrationActivity.start(context,vibrationEUConfigurationBean, 0);
                break;
            case 3:
                VibrationUSConfigurationBean vibrationUSConfigurationBean = new Gson().fromJson(configs.get(p).getFILE(), VibrationUSConfigurationBean.class);
                EditConfigurationOfVibrationActivity.start(context,vibrationUSConfigurationBean, 0);
                break;
            case 4:
                VibrationINConfigurationBean vibrationINConfigurationBean = new Gson().fromJson(configs.get(p).getFILE(), VibrationINConfigurationBean.class);
                EditConfigurationOfVibrationActivity.start(context,vibrationINConfigurationBean, 0);
                break;
            case 5:
                VibrationKRConfigurationBean vibrationKRConfigurationBean = new Gson().fromJson(configs.get(p).getFILE(), VibrationKRConfigurationBean.class);
                EditConfigurationOfVibrationActivity.start(context,vibrationKRConfigurationBean, 0);
                break;
            case 7:
                VibrationAUConfigurationBean vibrationAUConfigurationBean = new Gson().fromJson(configs.get(p).getFILE(), VibrationAUConfigurationBean.class);
                EditConfigurationOfVibrationActivity.start(context,vibrationAUConfigurationBean, 0);
                break;
            default:
                ToastUtil.showToastText(context.getResources().getString(R.string.str_unsupported_region));
                return;
        }

    }

    /**
     * Builds the pressure editor extras through the shared GsonHelper instance. Returns null for a
     * null row or for an unsupported region.
     */
    Bundle buildPressureBundle(ConfigRowDataBean row) {
        // Typed as the base class so that one variable can hold whichever region bean is parsed.
        BaseConfigurationBean config;
        if (row == null)
            return null;

        Bundle bundle = new Bundle();
        switch (SensorCodes.normalizeUnit(row.getRegionCode())) {
            case 1:
                config = GsonHelper.getInstance().fromJson(row.getFILE(), PressAsConfigBean.class);
                bundle.putSerializable("Configuration_data_info",config);
                // REGION_CODE here comes from the parsed bean, not from the row, and is stored
                // with putSerializable rather than putInt as in the temperature bundle. If FILE
                // parses to null, this call throws, and StartClickListener shows its invalid-data
                // toast.
                bundle.putSerializable("REGION_CODE", config.getRegionCode());
                break;
            case 2:
                config = GsonHelper.getInstance().fromJson(row.getFILE(), PressEuConfigBean.class);
                bundle.putSerializable("Configuration_data_info",config);
                bundle.putSerializable("REGION_CODE", config.getRegionCode());
                break;
            case 3:
                config = GsonHelper.getInstance().fromJson(row.getFILE(), PressUsConfigBean.class);
                bundle.putSerializable("Configuration_data_info",config);
                bundle.putSerializable("REGION_CODE", config.getRegionCode());
                break;
            case 4:
                config = GsonHelper.getInstance().fromJson(row.getFILE(), PressInConfigBean.class);
                bundle.putSerializable("Configuration_data_info",config);
                bundle.putSerializable("REGION_CODE", config.getRegionCode());
                break;
            case 5:
                config = GsonHelper.getInstance().fromJson(row.getFILE(), PressKrConfigBean.class);
                bundle.putSerializable("Configuration_data_info",config);
                bundle.putSerializable("REGION_CODE", config.getRegionCode());
                break;
            case 7:
                config= GsonHelper.getInstance().fromJson(row.getFILE(), PressAuConfigBean.class);
                bundle.putSerializable("Configuration_data_info",config);
                bundle.putSerializable("REGION_CODE", config.getRegionCode());
                break;
            default:
                // This path both shows a toast and logs, whereas the temperature helper only logs.
                ToastUtil.showToastText(MyApplication.instance.getString(R.string.str_unsupported_region));
                FileLogger.logInfo(MyApplication.instance.getString(R.string.str_unsupported_region));
                return null;
        }

        bundle.putInt("Config_from_activity", 0);
        return bundle;
    }
}
