/*
 * Holds server endpoint strings as static fields, all null until initUrls builds them as HTTPS
 * URLs from the cloud IP in AppSettings.
 */
package com.lorbezo.sushisensorapp.util;

public class ServerUrls {
    public static String baseUrl;
    public static String gatewayUrl;
    public static String userUrl;
  public static String sensorConfigFilesUrl;

  public static String sensorConfigUrl;

    /**
     * The strings are computed only when this runs, so it must run again after the cloud IP
     * changes.
     */
    public static void initUrls(){
        ServerUrls.baseUrl = "https://" + AppSettings.getInstance().getCloudIp() + ":8443";
        ServerUrls.gatewayUrl = ServerUrls.baseUrl + "/gw";
        ServerUrls.userUrl = ServerUrls.baseUrl + "/user";
      ServerUrls.sensorConfigUrl = ServerUrls.baseUrl + "/sensor-config";
      ServerUrls.sensorConfigFilesUrl = ServerUrls.baseUrl + "/sensor-config-files/";
    }
}
