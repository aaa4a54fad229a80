/*
 * Writes log text to logcat and, only while the static switch fileLogEnabled is on, appends it as
 * a line to log.txt in a sushi folder on external storage. logInfo sends the text to logcat first
 * and then passes it to writeToFile. writeToFile moves the file to log.old once it reaches 5 MB.
 * logError writes only to logcat, tagged with the caller's class name.
 */
package com.lorbezo.sushisensorapp.util;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public class FileLogger {
    /**
     * Off by default, so writeToFile returns at once until some caller sets this to true; one
     * value is shared by every caller.
     */
    public static boolean  fileLogEnabled = false;
    public static void logInfo(String content) {
        String tag = "TAG";
        Log.i(tag, content);
        writeToFile(content);
    }

    public static void writeToFile(String message) {

        if(!fileLogEnabled){
            return;
        }

        try {
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                String path = Environment.getExternalStorageDirectory().getPath() + "/sushi/";
                String log_file_path = path + "log.txt";
                String log_old_path = path + "log.old";

                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }

                long log_size_M = 5;

                file = new File(log_file_path);

                // Rotate the log once it reaches the size limit (in MB)
                long file_size = file.length();
                // Integer division rounds down, so 5,242,879 bytes gives 4 and no rotation, while
                // 5,242,880 bytes gives 5 and rotates.
                long file_size_m = file_size / 1024 / 1024;
                if (file_size_m >= log_size_M) {
                    // An older log.old is deleted first so the rename can take that name; after
                    // the rename, file still names log.txt, which no longer exists and is created
                    // fresh below.
                    file = new File(log_old_path);
                    if (file.exists()) {
                        file.delete();
                    }

                    file = new File(log_file_path);
                    file.renameTo(new File(log_old_path));
                }

                if (!file.exists()) {
                    file.createNewFile();
                }
                // Append mode adds one line per call at the end of the file; the writer is opened
                // and closed for each message.
                FileWriter fw = new FileWriter(log_file_path, true);
                BufferedWriter out = new BufferedWriter(fw);
                out.write(message);
                out.newLine();
                out.flush();
                out.close();
            }
        } catch (Exception e) {
            // Any failure drops the message and is only reported to logcat.
            String tag = "TAG";
            Log.i(tag, "an error occurred while writing file..." + e.toString());
        }
    }

    public static void logError(Object obj, String content) {
        // obj must be non-null because its class name becomes the tag.
        String tag = obj.getClass().getName();
        Log.e(tag, content);
    }
}
