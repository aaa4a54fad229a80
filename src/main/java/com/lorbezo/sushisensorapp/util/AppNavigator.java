package com.lorbezo.sushisensorapp.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens that are alive (BaseActivity registers each one in onCreate and removes it in
 * onDestroy), so a screen can close the whole flow at once.
 */
public class AppNavigator {
    private static AppNavigator instance;

    private final List<Activity> activities = new ArrayList<>();

    private AppNavigator() {
    }

    /**
     * Synchronized so two first calls cannot create two instances.
     */
    public static synchronized AppNavigator getInstance() {
        if (instance == null) {
            instance = new AppNavigator();
        }
        return instance;
    }

    public void register(Activity activity) {
        activities.add(activity);
    }

    public void unregister(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Forgets every tracked screen without finishing it.
     */
    public void clear() {
        activities.clear();
    }

    /**
     * Finishes every tracked screen, the start screen included.
     */
    public void finishAll() {
        // Iterates over a copy, so an unregister during the loop cannot throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Goes back to the start screen: every screen above the task root is finished. StartActivity
     * is always the root, as a copy that is not the root closes itself in preInit.
     */
    public void navigateToStart() {
        for (Activity activity : new ArrayList<>(activities)) {
            // The task root is kept, so the start screen survives; entries leave the list only
            // through unregister.
            if (!activity.isTaskRoot()) {
                activity.finish();
            }
        }
    }
}
