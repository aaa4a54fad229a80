/*
 * Static helpers for file and firmware-path work: reading a text asset whole, and listing backup
 * files, naming a new backup file and appending to an error log, all three in <external
 * storage>/sushi/backup/. It also maps a sensor type and region code to a firmware asset folder
 * and compares version strings. The file methods report trouble with an empty string, an empty
 * list, null or false, while compareVersion throws. createBackupFilePath and writeErrorLog create
 * the backup folder on demand; listBackupFiles does not create it and returns an empty list when
 * it is absent.
 */
package com.lorbezo.sushisensorapp.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileUtils {
    public static String readAssetFile(Context context, String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName); // 定义文件输入流
            // The buffer is sized from available() and filled by a single read call; the bytes are
            // then decoded as UTF-8.
            int length = inputStream.available(); // 返回文件包含的字节数组长度
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            return new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when opening or reading failed, so callers get an empty string rather than
        // null.
        return "";
    }

    public static List<String> listBackupFiles() {
        // Same folder that createBackupFilePath and writeErrorLog write into.
        String path = Environment.getExternalStorageDirectory().getPath() + "/sushi/backup/";

        File directory = new File(path);
        List<String> result = new ArrayList<>();
        // A missing folder, or a path that is a regular file, only prints the path and leaves the
        // list empty.
        if (!directory.isDirectory()) {
            System.out.println(directory.getAbsolutePath());
        } else {
            File[] files = directory.listFiles(new BackupFileFilter());
            // listFiles returns null on an I/O error, so this check keeps the result an empty list
            // in that case; entries are the ones BackupFileFilter accepts, in the order the file
            // system returns them.
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    result.add(files[i].getAbsolutePath());
                }
            }
        }

        return result;
    }

    public static String createBackupFilePath() {
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        // The pattern uses the default locale and time zone, so two calls in the same second
        // produce the same path.
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String dateString = sf.format(date);

        String filePath = null;
        String status = Environment.getExternalStorageState();
        // Returns null when external storage is not mounted, so callers must handle null before
        // opening the file.
        if(status.equals(Environment.MEDIA_MOUNTED)) {
            String path = Environment.getExternalStorageDirectory().getPath() + "/sushi/backup/";
            File directory = new File(path);
            if (!directory.exists()) {
                // The mkdirs result is not checked, so a path is returned even if the folder could
                // not be created.
                directory.mkdirs();
            }
            filePath = path + "backup_" + dateString + ".bak";
        }
        return filePath;
    }

    /**
     * Appends content to error.log in the backup folder and returns true once the bytes are
     * written; it returns false when storage is unmounted, when writing throws, or when closing
     * throws, because the return inside finally replaces the earlier result.
     */
    public static Boolean writeErrorLog(String content) {

        boolean result = false;
        String status = Environment.getExternalStorageState();
        if(status.equals(Environment.MEDIA_MOUNTED)) {
            String path = Environment.getExternalStorageDirectory().getPath() + "/sushi/backup/";
            File directory = new File(path);

            FileOutputStream fos = null;

            try {

                if (!directory.exists()) {
                    directory.mkdirs();
                }
                File file = new File(path + "error.log");
                // Integer division: the quotient first exceeds 5 at 6291456 bytes (6 MiB), so a
                // 5.9 MiB log gives 5 and is kept; a missing file has length 0 and is left alone.
                if (file.length()/1024/1024 > 5) {
                    file.delete();
                }
                // Append mode adds to the end of any existing log; getBytes() encodes with the
                // platform default charset.
                fos = new FileOutputStream(file, true);
                fos.write(content.getBytes());
                System.out.println("write_success");
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        return false;
                    }
                }
            }
        }

        return result;
    }

    /**
     * 根据排列方式返回固件文件路径
     * @param sensorType:传感器类型
     * @param regionType:排列方式
     * */
    public static String getFirmwarePath(int sensorType, int regionType) {
        String path = "";
        switch (sensorType){
            case 2:
                // Only sensor type 2 uses a region subfolder: codes 1 AS, 2 EU, 3 US, 4 IN, 5 KR
                // and 7 AU, the same set FirmwareHelper.isRegionSupported accepts. Any other code,
                // such as 6, leaves region empty and the method returns an empty path.
                String region = "";
                if (regionType == 1){
                    region = "AS";
                } else if (regionType == 2){
                    region = "EU";
                } else if (regionType == 3){
                    region = "US";
                } else if (regionType == 7){
                    region = "AU";}else if (regionType == 5) {
                    region = "KR";
                } else if (regionType == 4) {
                    region = "IN";
                }
                if (!TextUtils.isEmpty(region)){
                    path = "firmware/vibration/" + region;
                }
                break;
            case 3:
                path = "firmware/temperature";
                break;
            case 5:
                path = "firmware/pressure";
                break;
            // Unknown sensor types log a localized message through MyApplication.instance, which
            // must already be set, and return an empty string.
            default:
                FileLogger.logInfo(MyApplication.instance.getString(R.string.str_illegal_sensor));
                break;
        }
        return path;
    }

    /**
     * 比较两个版本号的大小
     * @param version1
     * @param version2
     * @return <p>
     *     负数:version1小于version2
     *     0:version1等于version2，
     *     正数:version1大于version2
     * </p>
     * @throws Exception
     */
    public static int compareVersion(String version1, String version2) throws Exception {
        // The first character is dropped before parsing, so a null value or one of one character
        // or less has nothing left to compare and is rejected.
        if (version1 == null || version2 == null || version1.length() <= 1 || version2.length() <= 1)
            throw new Exception("compareVersion error:illegal params.");
        // substring(1) drops the leading character, e.g. the prefix of "V1.2.3", whatever that
        // character is.
        String[] versionArray1 = version1.substring(1).split("\\.");//注意此处为正则匹配，不能用"."；
        String[] versionArray2 = version2.substring(1).split("\\.");
        int idx = 0;
        int minLength = Math.min(versionArray1.length, versionArray2.length);//取最小长度值
        int diff = 0;
        // Parts are compared as numbers until one differs; Integer.valueOf throws
        // NumberFormatException for a non-numeric part. Example: "V1.2" vs "V1.10" gives 2 - 10 =
        // -8, so the first is smaller even though it sorts later as text.
        while (idx < minLength
                && (diff = Integer.valueOf(versionArray1[idx]) - Integer.valueOf(versionArray2[idx])) == 0) {
            ++idx;
        }
        //如果已经分出大小，则直接返回，如果未分出大小，则再比较位数，有子版本的为大；
        diff = (diff != 0) ? diff : versionArray1.length - versionArray2.length;
        return diff;
    }
}
