/*
 * Lists the asset folder chosen by group and measure mode, sorted by name, reading through the
 * application context's AssetManager. Group 2 takes precedence over the mode; otherwise only modes
 * 3 and 5 get a path from FileUtils.getFirmwarePath.
 */
package com.lorbezo.sushisensorapp.config;

import android.text.TextUtils;

import com.lorbezo.sushisensorapp.base.MyApplication;
import com.lorbezo.sushisensorapp.util.FileUtils;

import java.io.IOException;
import java.util.Arrays;

/**
 * 读取当前asset文件列表
 */
public class AssetFileLister {
    /**
     * 读取当前asset 文件列表
     *
     * @return asset文件列表
     */
    public String[] listAssetFiles(int groupId, int measureMode, int fileType) {
        // Starts empty, so a mode other than 3 or 5 returns a zero-length array rather than null.
        String[] fileAsset = new String[0];
        try {
            String fileName = "";
            if (groupId == 2) {
                fileName = FileUtils.getFirmwarePath(2, fileType);
            } else {
                switch (measureMode) {
                    case 3:
                        fileName = FileUtils.getFirmwarePath(3, fileType);
                        break;
                    case 5:
                        fileName = FileUtils.getFirmwarePath(5, fileType);
                        break;
                }

            }
            if (!TextUtils.isEmpty(fileName)) {
                fileAsset = MyApplication.getAppContext().getAssets().list(fileName);
                if (fileAsset != null && fileAsset.length > 0) {
                    Arrays.sort(fileAsset);
                }
            }
            return fileAsset;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when listing throws IOException, so callers get null for a failed read and
        // an empty array when there is no path.
        return null;

    }
}
