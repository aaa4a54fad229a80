package com.lorbezo.sushisensorapp.net;

import com.lorbezo.sushisensorapp.net.request.ApiRequest;
import com.lorbezo.sushisensorapp.net.request.PostRequest;
import com.lorbezo.sushisensorapp.util.AppSettings;

/**
 * Makes the cloud requests. They carry the user name and password kept in AppSettings, as read at
 * the first request or at the last reset(), which callers run right after saving new ones.
 */
public class DownloadManager {
    /**
     * Static and shared by every request; reset and the factories guard them with the class lock.
     */
    private static String userName;
    private static String password;

    public static synchronized void reset() {
        userName = AppSettings.getInstance().getCloudUserName();
        password = AppSettings.getInstance().getCloudUserPwd();
    }

    public static synchronized ApiRequest newRequest() {
        // userName stays null while AppSettings has none, so every request then rereads the
        // settings.
        if (userName == null) {
            reset();
        }
        return new ApiRequest(userName, password);
    }

    public static synchronized PostRequest newPostRequest() {
        if (userName == null) {
            reset();
        }
        return new PostRequest(userName, password);
    }

    /**
     * Cancels the requests sent with this tag; their handlers hear nothing more.
     */
    public static void register(Object tag) {
        // Not synchronized; ApiRequest.cancel does its own locking.
        ApiRequest.cancel(tag);
    }
}
