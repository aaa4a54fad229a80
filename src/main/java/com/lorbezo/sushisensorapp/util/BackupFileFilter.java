package com.lorbezo.sushisensorapp.util;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the backup files (*.bak) that ConfigCsvWriter writes to the backup folder.
 */
public class BackupFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        // Case-sensitive: "X.BAK" is rejected, and directories are always skipped.
        return file.isFile() && file.getName().endsWith(".bak");
    }
}
