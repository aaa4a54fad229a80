package com.lorbezo.sushisensorapp.stubs;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.SystemClock;

import com.lorbezo.sushisensorapp.base.MyApplication;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stand-in for the Android host's process around the app under Robolectric.
 * A device never calls Application.onTerminate(); Robolectric calls it after every test, and the
 * app's version ends the process with System.exit, which would end the test JVM. Here the process
 * simply goes on. Robolectric also gives the classes it shadows a clock of its own that starts near
 * zero; a device's clock is the wall clock, so it is set to the wall clock before the app starts
 * (MyApplication compares a stored end time with it).
 */
@Implements(MyApplication.class)
public class ShadowMyApplication extends ShadowApplication {
    @RealObject
    private MyApplication realApplication;

    @Implementation
    protected void onCreate() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        reflector(MyApplicationReflector.class, realApplication).onCreate();
    }

    @Implementation
    protected void onTerminate() {
    }

    @ForType(MyApplication.class)
    interface MyApplicationReflector {
        @Direct
        void onCreate();
    }
}
