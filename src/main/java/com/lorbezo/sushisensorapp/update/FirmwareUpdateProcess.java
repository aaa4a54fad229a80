/*
 * Holds one UpdateStrategy and passes each prepare call to it, so the caller picks the behaviour
 * per sensor by setting a strategy.
 */
package com.lorbezo.sushisensorapp.update;

import com.lorbezo.sushisensorapp.model.FirmwareBean;
import com.lorbezo.sushisensorapp.model.FirmwareUpdateReadyBean;

public class FirmwareUpdateProcess {
    private UpdateStrategy strategy;

    public void setStrategy(UpdateStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * setStrategy must be called first; with no strategy set, this call throws
     * NullPointerException.
     */
    public FirmwareUpdateReadyBean prepare(FirmwareBean firmwareBean) {
        return strategy.prepare(firmwareBean);
    }
}
