package com.lorbezo.sushisensorapp.update;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.FirmwareBean;
import com.lorbezo.sushisensorapp.model.FirmwareUpdateReadyBean;
import com.lorbezo.sushisensorapp.util.FirmwareHelper;
import com.lorbezo.sushisensorapp.util.StringHelper;

/**
 * Vibration sensors (type 2): firmware per region; a region without a firmware folder is not
 * supported, and region AS gets its own update message (as in DialogHelper).
 */
public class ExtendedType2UpdateStrategy extends ExtendedUpdateStrategy {

    @Override
    public FirmwareUpdateReadyBean prepare(FirmwareBean firmwareBean) {
        // Without a firmware folder for the region, the basic "not supported" result is used and
        // no version check runs.
        if (!FirmwareHelper.isRegionSupported(firmwareBean)) {
            return new BasicUpdateStrategy().prepare(firmwareBean);
        }
        return super.prepare(firmwareBean);
    }

    @Override
    protected String updateMessage(FirmwareBean firmwareBean) {
        // Region type 1 gets the AS message; every other region gets the common one.
        if (firmwareBean.getRegionType() == 1) {
            return StringHelper.getStringResource(R.string.str_vibration_firmware_version_region_as_update);
        }
        return super.updateMessage(firmwareBean);
    }
}
