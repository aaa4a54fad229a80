package com.lorbezo.sushisensorapp.stubs;

import com.lorbezo.sushisensorapp.base.MyApplication;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * Stand-in for the Android host's end of a process under Robolectric. A device never calls
 * Application.onTerminate(); Robolectric calls it after every test, and the app's version ends the
 * process with System.exit, which would end the test JVM. Here the process simply goes on.
 */
@Implements(MyApplication.class)
public class ShadowMyApplication extends ShadowApplication {
    @Implementation
    protected void onTerminate() {
    }
}
