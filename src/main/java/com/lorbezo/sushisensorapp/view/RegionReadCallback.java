/*
 * First link of the configuration-read chain. From the region codes just read, it either starts a
 * SensorFieldReader read, handing all codes to HighSpeedReadCallback, or goes straight to the
 * progress screen. The sensor type comes from the activity, not from the read result.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.callback.InformationStatusListener;
import com.lorbezo.sushisensorapp.config.SensorFieldReader;

import java.util.Map;

/**
 * 地域コードを読み取り、条件に応じて追加読取へ進む。
 */
class RegionReadCallback implements InformationStatusListener {
    final InstructionReadDataCallback parent;

    RegionReadCallback(InstructionReadDataCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        int sensorType = parent.activity.getSensorType();
        int regionCode = (int) result.get("REGION_CODE");
        int subRegionCode = (int) result.get("SUB_REGION_CODE");
        // Only sensor type 2 with region code 5 takes the extra-read path. For example, type 2
        // with region 4 goes straight on.
        if (sensorType == 2 && regionCode == 5) {
            SensorFieldReader sender = new SensorFieldReader();
            sender.read(parent.activity.nfcA, new HighSpeedReadCallback(this, sender, sensorType, regionCode, subRegionCode));
        } else {
            ConfigReadConfigurationProgressActivity.start(parent.activity.context, parent.activity.buildResultIntent(sensorType, regionCode, subRegionCode));
        }
    }
}
