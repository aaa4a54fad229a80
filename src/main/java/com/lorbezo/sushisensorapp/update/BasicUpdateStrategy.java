package com.lorbezo.sushisensorapp.update;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.model.FirmwareBean;
import com.lorbezo.sushisensorapp.model.FirmwareUpdateReadyBean;
import com.lorbezo.sushisensorapp.util.StringHelper;

/**
 * A sensor without firmware in the app: its data is shown, the new version reads "not supported"
 * and the update button stays disabled.
 */
public class BasicUpdateStrategy implements UpdateStrategy {

    @Override
    public FirmwareUpdateReadyBean prepare(FirmwareBean firmwareBean) {
        FirmwareUpdateReadyBean readyBean = new FirmwareUpdateReadyBean();
        readyBean.setTagName(firmwareBean.getTagName());
        readyBean.setSensorType(firmwareBean.getType());
        readyBean.setCurrentVersionName(firmwareBean.getCurrentVersion());
        // Only display fields are set here; the new version, the message and the button flag keep
        // the bean's defaults unless a subclass fills them.
        readyBean.setNewVersionName(StringHelper.getStringResource(R.string.str_not_supported));
        return readyBean;
    }
}
