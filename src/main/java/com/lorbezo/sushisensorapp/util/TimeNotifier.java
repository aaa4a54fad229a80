/*
 * A single shared Observable that formats a millisecond count with TimeUtils.formatDuration and
 * sends the resulting string to every registered observer.
 */
package com.lorbezo.sushisensorapp.util;

import java.util.Observable;

public class TimeNotifier extends Observable {

    private static volatile TimeNotifier instance;

    private TimeNotifier() {

    }

    public static TimeNotifier getInstance() {
        synchronized (TimeNotifier.class) {
            if (instance == null) {
                instance = new TimeNotifier();
            }
            return instance;
        }
    }

    public void notifyTime(long time) {
        // This call has to come first, because Observable.notifyObservers does nothing unless the
        // changed flag is set.
        setChanged();
        notifyObservers(TimeUtils.formatDuration(time));
    }
}
