/*
 * Firmware decisions for a FirmwareBean: finding the version name from the asset file list,
 * checking sensor types and region codes, adding a region suffix to a displayed version, and
 * deciding whether a sensor's reported version is at least the firmware version. The region codes
 * accepted here (1, 2, 3, 4, 5, 7) and sensor types (2, 3, 5) match the ones
 * FileUtils.getFirmwarePath turns into asset folders. Version ordering is delegated to
 * FileUtils.compareVersion.
 */
package com.lorbezo.sushisensorapp.util;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.config.AssetFileLister;
import com.lorbezo.sushisensorapp.model.FirmwareBean;

public class FirmwareHelper {

    /**
     * 根据固件信息返回固件版本号
     * @param firmwareBean:固件信息
     * */
    public static String getFirmwareName (FirmwareBean firmwareBean) {
        String firmwareVersion = null;
        AssetFileLister lister = new AssetFileLister();
        // Only the first entry AssetFileLister returns is used, passed through
        // StringHelper.stripExtension; with a null or empty array the method returns null.
        String[] strAry = lister.listAssetFiles(firmwareBean.getSensorType(), firmwareBean.getMeasModId(), firmwareBean.getRegionType());
        if (null != strAry && strAry.length > 0) {
            firmwareVersion = StringHelper.stripExtension(strAry[0]);
        }
        return firmwareVersion;
    }

    /**
     * 传入排列方式是否支持
     * @param firmwareBean:固件信息
     * */
    public static boolean isRegionSupported(FirmwareBean firmwareBean) {
        // Region 6, and any code outside 1 to 5 and 7, returns false.
        return (firmwareBean.getRegionType() == 1 || firmwareBean.getRegionType() == 2 || firmwareBean.getRegionType() == 3 || firmwareBean.getRegionType() == 4 || firmwareBean.getRegionType() == 5 || firmwareBean.getRegionType() == 7);
    }

    /**
     * 根据排列方式添加后缀
     * @param firmwareBean, version
     * */
    public static String appendRegionSuffix(FirmwareBean firmwareBean, String version) {
        // The localized not-supported text doubles as a marker: if version already equals it, it
        // is returned unchanged. version must not be null, because equals is called on it.
        String result = StringHelper.getStringResource(R.string.str_not_supported);
        if (!version.equals(result)) {
            result = version;
            switch (firmwareBean.getSensorType()) {
                case 2:
                    // For sensor type 2 a space and the region code are appended, e.g. "V1.3" with
                    // region 3 becomes "V1.3 US"; any other region replaces the version with the
                    // not-supported text.
                    if (firmwareBean.getRegionType() == 2) {
                        //版本号后追加EU
                        result = version + " EU";
                    } else if (firmwareBean.getRegionType() == 1) {
                        //版本号后追加AS
                        result = version + " AS";
                    } else if (firmwareBean.getRegionType() == 3) {
                        //版本号后追加US
                        result = version + " US";
                    } else if (firmwareBean.getRegionType() == 7) {
                        //版本号后追加AU
                        result = version + " AU";
                    } else if (firmwareBean.getRegionType() == 5) {
                        //版本号后追加KR
                        result = version + " KR";
                    } else if (firmwareBean.getRegionType() == 4) {
                        //版本号后追加IN
                        result = version + " IN";
                    } else {
                        result = StringHelper.getStringResource(R.string.str_not_supported);
                    }
                    break;
                // Types 3 and 5 each have a single firmware folder with no region, so the version
                // is returned as is.
                case 3:
                case 5:
                    //版本号后无需追加
                    break;
                default:
                    FileLogger.logInfo("Unsupported Sensor type.");
                    result = StringHelper.getStringResource(R.string.str_not_supported);
                    break;
            }
        }
        return result;
    }

    /**
     * 判定版本号的大小
     * @param compareVersion 固件版本号
     * @param deviceInfoChipVersion 传感器版本号
     * @return <p>
     *     <b>true</b>：传感器版本号大于等于固件版本号
     *     <b>false</b>：传感器版本号较小或异常
     * </p>
     */
    public static boolean isSensorUpToDate (String compareVersion, String deviceInfoChipVersion) {
        // Also stays false when compareVersion rejects a null or one-character version.
        boolean isUpToDate = false;
        try {
            // Argument order is deliberate: the device version is compared against the firmware
            // version, so equal versions count as up to date. Any parse error returns false.
            if (FileUtils.compareVersion(deviceInfoChipVersion, compareVersion) >= 0){
                isUpToDate = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isUpToDate;
    }

    /**
     * 判定传感器类型是否支持
     * @param sensorType:传感器类型
     * @return <p>
     *     <b>true</b>:在支持的类型内
     *     <b>false</b>:不属于支持的类型
     * </p>
     * */
    public static boolean isSupportedSensor(int sensorType) {
        // The same three types that FileUtils.getFirmwarePath maps to a folder; any other type
        // returns false.
        return (sensorType == 2 || sensorType == 3 || sensorType == 5);
    }
}
