package com.lorbezo.sushisensorapp.config;

import com.lorbezo.sushisensorapp.model.FirmwareBean;
import com.lorbezo.sushisensorapp.model.FirmwareUpdateReadyBean;
import com.lorbezo.sushisensorapp.update.BasicUpdateStrategy;
import com.lorbezo.sushisensorapp.update.ExtendedType2UpdateStrategy;
import com.lorbezo.sushisensorapp.update.ExtendedUpdateStrategy;
import com.lorbezo.sushisensorapp.update.FirmwareUpdateProcess;
import com.lorbezo.sushisensorapp.util.FirmwareHelper;

/**
 * Picks an update strategy from the sensor type and returns what that strategy prepares.
 */
public class FirmwareUpdatePreparer {

    // ファームウェア更新準備
    public FirmwareUpdateReadyBean prepare(FirmwareBean fixedInfoBean){
        // ファームウェア準備
        FirmwareUpdateProcess updatePrepareProcess = new FirmwareUpdateProcess();

        // センサータイプで処理を選択
        if(FirmwareHelper.isSupportedSensor(fixedInfoBean.getSensorType())){
            // Type 2 is checked only after isSupportedSensor has accepted the type, so it takes the
            // ExtendedType2 path. Other extended types use the general extended strategy.
            if(fixedInfoBean.getSensorType() == 2){
                updatePrepareProcess.setStrategy(new ExtendedType2UpdateStrategy());
            } else {
                updatePrepareProcess.setStrategy(new ExtendedUpdateStrategy());
            }
        } else {
            // Any type that isSupportedSensor rejects gets the basic strategy.
            updatePrepareProcess.setStrategy(new BasicUpdateStrategy());
        }

        // 準備結果を返す
        return updatePrepareProcess.prepare(fixedInfoBean);
    }
}
