/*
 * Builds and starts one NFC write that stores gateway keys, optional location, and a closing set
 * of switch, time and restart frames. The private and public keys each add a tag-name group and an
 * EUI/key group with their own codes; either key may be null and is then left out. Location comes
 * from ChannelMaskUtils only when location is enabled and a fix exists. Otherwise a toast is shown
 * and the write goes ahead without location.
 */
package com.lorbezo.sushisensorapp.config;

import android.content.Context;
import android.nfc.tech.NfcA;
import android.widget.Toast;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.model.GatewayKey;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.NfcWriteTask;
import com.lorbezo.sushisensorapp.util.TimeUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class NfcKeyWriter {
    private Context context;
    public NfcKeyWriter(Context context) {
        this.context = context;
    }
    /**
     * ruleIndex picks the location format. Rule 2 gives float latitude and longitude frames, rules
     * 3 and 5 give double latitude, longitude and altitude frames, and any other value adds no
     * location.
     */
    public void writeGatewayConfig(NfcA nfcA, GatewayKey prikey, GatewayKey pubkey, int ruleIndex, ResultCallback callback) {
        // A null tag reports error(-1) before any frame is built; this return comes before the
        // try, so the finally block below does not run.
        if (nfcA == null || callback == null) {
            callback.error(-1);
            return;
        }
        // Records whether NfcWriteTask has taken over the tag; the finally block uses it to decide
        // whether to close the connection here.
        boolean started = false;
        try {
            ArrayList<ArrayList<CommandFrame>> fields = new ArrayList<>();
            if (null != prikey) {
                ArrayList<CommandFrame> gatewayPrikeyTag = new ArrayList<>();
                gatewayPrikeyTag.add(new CommandFrame("tagName", prikey.getTAG(), 0x02, 0x0A, 0xA2B5));
                ArrayList<CommandFrame> gatewayPriKEY = new ArrayList<>();
                gatewayPriKEY.add(new CommandFrame("appEui", prikey.getID(), 0x04, 0x08, 0x9C41));
                gatewayPriKEY.add(new CommandFrame("appKey", prikey.getKEY(), 0x04, 0x10, 0x9C45));
                fields.add(gatewayPrikeyTag);
                fields.add(gatewayPriKEY);
            }
            if (null != pubkey) {
                ArrayList<CommandFrame> gatewayPubkeyTag = new ArrayList<>();
                gatewayPubkeyTag.add(new CommandFrame("tagName", pubkey.getTAG(), 0x02, 0x0A, 0xA2BA));
                ArrayList<CommandFrame> gatewayPubKEY = new ArrayList<>();
                gatewayPubKEY.add(new CommandFrame("appEui", pubkey.getID(), 0x04, 0x08, 0x9CA4));
                gatewayPubKEY.add(new CommandFrame("appKey", pubkey.getKEY(), 0x04, 0x10, 0x9CA8));
                fields.add(gatewayPubkeyTag);
                fields.add(gatewayPubKEY);
            }
            if (ChannelMaskUtils.isLocationEnabled(context)) {
                HashMap<String, Object> hashMap = ChannelMaskUtils.getLastKnownLocation(context);
                if (hashMap == null || hashMap.isEmpty()) {
                    Toast.makeText(context, R.string.str_fail_to_get_location, Toast.LENGTH_SHORT).show();
                } else {
                    // Each value is unboxed by a cast. If the map lacks latitude, longitude or
                    // altitude, the null unboxing throws, is caught below, and is reported as
                    // error(-1).
                    double latitude = (double) hashMap.get("latitude");
                    double longitude = (double) hashMap.get("longitude");
                    double altitude = (double) hashMap.get("altitude");
                    // Going through String.valueOf keeps the decimal as the double prints it. For
                    // example, 31.2 stays 31.2 rather than the long binary expansion that new
                    // BigDecimal(double) would give.
                    BigDecimal bglatitude = new BigDecimal(String.valueOf(latitude));
                    BigDecimal bglongitude = new BigDecimal(String.valueOf(longitude));
                    BigDecimal bgAltitude = new BigDecimal(String.valueOf(altitude));
                    ArrayList<CommandFrame> latitudeTag = new ArrayList<>();
                    ArrayList<CommandFrame> longitudeTag = new ArrayList<>();
                    ArrayList<CommandFrame> altitudeTags = new ArrayList<>();
                    switch (ruleIndex) {
                        case 2:
                            float lat = bglatitude.floatValue();
                            float lon = bglongitude.floatValue();
                            // A latitude outside -90..90 or a longitude outside -180..180 is
                            // written as 0; for example, a latitude of 95.0 becomes 0.
                            if (lat < -90 || lat > 90) {
                                lat = 0;
                            }
                            if (lon < -180 || lon > 180) {
                                lon = 0;
                            }
                            CommandFrame latitudeH =new CommandFrame("", lat, 0x05, 0x04, 0xA2BF);
                            CommandFrame longitudeH =new CommandFrame("", lon, 0x05, 0x04, 0xA2C1);

                            latitudeTag.add(latitudeH);
                            longitudeTag.add(longitudeH);
                            fields.add(latitudeTag);
                            fields.add(longitudeTag);
                            break;
                        case 3:
                        case 5:
                            double nLat =bglatitude.doubleValue();
                            double nLon =bglongitude.doubleValue();
                            double altitudes =bgAltitude.doubleValue();
                            if (nLat < -90 || nLat > 90) {
                                nLat = 0;
                            }
                            if (nLon < -180 || nLon > 180) {
                                nLon = 0;
                            }
                            // Unlike rule 2, altitude is not range-checked here. The longitude
                            // group is added before latitude, so the groups go in the order
                            // longitude, latitude, altitude.
                            CommandFrame nLatitude =new CommandFrame("", nLat, 0x07, 0x08, 0xA2C9);
                            CommandFrame nLongitude =new CommandFrame("", nLon, 0x07, 0x08, 0xA2C5);
                            CommandFrame nAltitude =new CommandFrame("", altitudes, 0x07, 0x08, 0xA2CD);
                            latitudeTag.add(nLatitude);
                            longitudeTag.add(nLongitude);
                            altitudeTags.add(nAltitude);
                            fields.add(longitudeTag);
                            fields.add(latitudeTag);
                            fields.add(altitudeTags);
                            break;
                    }
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.str_turn_on_location), Toast.LENGTH_SHORT).show();
            }
            // These three groups follow the keys and location on every build that reaches here.
            // They hold 1 on the 0xA804 frame, the current time in seconds on 0xA030, and 0xFFFF
            // on 0xA02E, the same frames NfcDeviceCommander.switchDevice sends.
            ArrayList<CommandFrame> restartTages = new ArrayList<>();
            restartTages.add(new CommandFrame("", 1, 0x01, 0x02, 0xA804));
            fields.add(restartTages);
            ArrayList<CommandFrame> eventClear = new ArrayList<>();
            eventClear.add(new CommandFrame("otc", TimeUtils.getCurrentTimeSeconds(), 0x01, 0x04, 0xA030));
            fields.add(eventClear);
            ArrayList<CommandFrame> restartDeviceTags = new ArrayList<>();
            restartDeviceTags.add(new CommandFrame("restart", 0xFFFF, 0x01, 0x02, 0xA02E));
            fields.add(restartDeviceTags);
            new NfcWriteTask(nfcA, fields, callback, null).execute();
            // Set only after execute returns, so an exception while building leaves it false and
            // the tag is closed below.
            started = true;
        } catch (Exception e) {
            // Any failure while building, including a bad location map, is logged to FileLogger
            // and reported as error(-1).
            FileLogger.logInfo(e.getMessage());
            e.printStackTrace();
            callback.error(-1);
        } finally {
            // This close runs only when the task was not started; a started task keeps the connection.
            if (!started && nfcA.isConnected()) {
                try {
                    nfcA.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
