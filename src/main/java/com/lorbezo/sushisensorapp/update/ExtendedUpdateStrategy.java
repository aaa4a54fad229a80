package com.lorbezo.sushisensorapp.update;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.FirmwareBean;
import com.lorbezo.sushisensorapp.model.FirmwareUpdateReadyBean;
import com.lorbezo.sushisensorapp.util.FirmwareHelper;
import com.lorbezo.sushisensorapp.util.StringHelper;

/**
 * A sensor whose firmware the app holds (the file picked in SelectFirmwareActivity, else the first
 * asset of its folder): the update is offered, with the update message, when the asset's version
 * is newer than the sensor's.
 */
public class ExtendedUpdateStrategy extends BasicUpdateStrategy {

    @Override
    public FirmwareUpdateReadyBean prepare(FirmwareBean firmwareBean) {
        // When no firmware name can be found, this base result is returned unchanged.
        FirmwareUpdateReadyBean readyBean = super.prepare(firmwareBean);
        // A picked file path takes precedence over the asset name, and either string serves as the
        // new version.
        String newVersion = firmwareBean.getNewFirmwareFilePath() != null ? firmwareBean.getNewFirmwareFilePath() : FirmwareHelper.getFirmwareName(firmwareBean);
        if (newVersion == null) {
            return readyBean;
        }
        readyBean.setCurrentVersionName(FirmwareHelper.appendRegionSuffix(firmwareBean, firmwareBean.getCurrentVersion()));
        readyBean.setNewVersion(newVersion);
        readyBean.setNewVersionName(FirmwareHelper.appendRegionSuffix(firmwareBean, newVersion));
        // The button is enabled, and the update message set, only when the sensor is not up to
        // date.
        boolean update = !FirmwareHelper.isSensorUpToDate(newVersion, firmwareBean.getCurrentVersion());
        readyBean.setEnableUpdateFirmwareButton(update);
        if (update) {
            readyBean.setMessage(updateMessage(firmwareBean));
        }
        return readyBean;
    }

    /**
     * Subclasses override this to change the offer text; here firmwareBean is not used.
     */
    protected String updateMessage(FirmwareBean firmwareBean) {
        return StringHelper.getStringResource(R.string.str_firmware_version_common_update);
    }
}
