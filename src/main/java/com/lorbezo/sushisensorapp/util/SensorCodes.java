/*
 * Maps raw codes read from a sensor to the values the app uses, giving -1 or "UNKNOWN" for
 * anything outside the listed set. Channel codes 1 to 4 and group codes 1 to 3 pass through
 * unchanged. Region bytes 1 to 7 become two-letter region codes. Unit codes 1 to 7 pass through,
 * and 0 is treated the same as 1.
 */
package com.lorbezo.sushisensorapp.util;

public class SensorCodes {
    public static int normalizeChannel(int v) {
        switch (v){
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            // Any other value, including 0 and negatives, becomes -1, so callers need to test only
            // one sentinel.
            default:
                return -1;
        }
    }

    public static int normalizeGroup(int v) {
        switch (v){
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return -1;
        }
    }

    public static String getRegionCode(int temp) {
        String region;
        switch (temp) {
            case 0x01:
                region = "AS";  //亚洲
                break;
            case 0x02:
                region = "EU";  //欧洲
                break;
            case 0x03:
                region = "US";  //美国
                break;
            case 0x04:
                region = "IN";  //印度
                break;
            case 0x05:
                region = "KR";  //韩国
                break;
            case 0x06:
                region = "RU";  //俄罗斯
                break;
            case 0x07:
                region = "AU";  //	澳洲
                break;
            // Bytes 0 and 8 and above give the literal "UNKNOWN" instead of null.
            default:
                region = "UNKNOWN";
                break;
        }
        return region;
    }

    public static int normalizeUnit(int temp) {
        switch (temp) {
            // Code 0 falls through to case 1, so both give 1.
            case 0x00:
            case 0x01:
                return 1;
            case 0x02:
                return 2;
            case 0x03:
                return 3;
            case 0x04:
                return 4;
            case 0x05:
                return 5;
            case 0x06:
                return 6;
            case 0x07:
                return 7;
            default:
                return -1;
        }
    }
}
