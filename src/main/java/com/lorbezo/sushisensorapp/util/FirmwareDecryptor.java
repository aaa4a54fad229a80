package com.lorbezo.sushisensorapp.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Gives the firmware image to send to the sensor. The app holds no firmware cipher or key, so the
 * image is returned as the asset holds it (the firmware assets are plain images).
 */
public class FirmwareDecryptor {

    public static byte[] decrypt(int sensorType, InputStream inputStream) throws IOException {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        // Reads 4 KB at a time until read returns -1; the stream is not closed here, so the caller
        // keeps it.
        while ((read = inputStream.read(buffer)) != -1) {
            image.write(buffer, 0, read);
        }
        return image.toByteArray();
    }
}
