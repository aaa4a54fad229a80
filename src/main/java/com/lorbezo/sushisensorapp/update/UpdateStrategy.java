package com.lorbezo.sushisensorapp.update;

import com.lorbezo.sushisensorapp.model.FirmwareBean;
import com.lorbezo.sushisensorapp.model.FirmwareUpdateReadyBean;

/**
 * Prepares what the firmware update screen shows for one sensor.
 */
public interface UpdateStrategy {
    /**
     * Each implementation here builds a new bean from the given firmware bean.
     */
    FirmwareUpdateReadyBean prepare(FirmwareBean firmwareBean);
}
