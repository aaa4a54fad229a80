/*
 * Runs a one-second countdown toward an end time read from AppSettings and pushes each
 * remaining-millisecond value to TimeNotifier, which formats it for its observers. Each tick
 * recomputes the remainder from the wall clock, so late ticks do not add up to drift. When the
 * remainder reaches zero, or stop() is called while running, the manager publishes zero, cancels
 * the timer, deletes all gateway keys, clears the gateway setting and resets the stored end time
 * and valid period.
 */
package com.lorbezo.sushisensorapp.util;

import com.lorbezo.sushisensorapp.data.GatewayKeyDao;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @desc 管理 App 运行倒计时
 */
public class CountdownManager {
    private static volatile CountdownManager instance;

    private Timer timer;
    private CountdownTask task;
    private long remainingMillis = 0;
    private boolean running = false;
    private long endTime = 0;

    private CountdownManager() {

    }

    /**
     * The check and the creation both run under the class lock, so concurrent first calls share
     * one instance.
     */
    public static CountdownManager getInstance() {
        synchronized (CountdownManager.class) {
            if (instance == null) {
                instance = new CountdownManager();
            }
            return instance;
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        endTime = AppSettings.getInstance().getEndTime();
        long currentTime = System.currentTimeMillis();
        // This local shadows the field, which is assigned only once start is known to go ahead, so
        // an end time already in the past leaves the running state untouched.
        long remainingMillis = endTime - currentTime;
        if (remainingMillis <= 0) {
            //倒计时已经结束
            return;
        }
        // A second start while running returns here, so at most one Timer exists at a time.
        if (running) {
            return;
        }
        this.remainingMillis = remainingMillis;
        task = new CountdownTask();
        timer = new Timer();
        // A delay of 0 makes the first tick fire at once: an end time 90 s ahead publishes about
        // 90000 right away, then about 89000 a second later.
        timer.schedule(task, 0, TimeUtils.MILLIS_PER_SECOND);
        running = true;
    }

    public void stop() {
        if (running) {
            remainingMillis = 0;
            TimeNotifier.getInstance().notifyTime(remainingMillis);
            if (task != null) {
                task.cancel();
            }
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            running = false;
            GatewayKeyDao.deleteAll();
            AppSettings.getInstance().clearGateway();
            AppSettings.getInstance().setEndTime(remainingMillis);
            AppSettings.getInstance().setValidPeriod(1 * TimeUtils.MILLIS_PER_HOUR);

        }
    }

    /**
     * 内部类，该类继承 TimerTask
     */
    class CountdownTask extends TimerTask {
        @Override
        public void run() {
            long currentTime = System.currentTimeMillis();
            remainingMillis = endTime - currentTime;
            TimeNotifier.getInstance().notifyTime(remainingMillis);
            if (remainingMillis <= 0) {
                // stop() runs on the Timer thread here and cancels this same task and its timer
                // from inside the tick.
                stop();
            }
        }
    }

    public String getRemainingText() {
        return TimeUtils.formatDuration(remainingMillis);
    }

    public long getRemainingMillis() {
        return remainingMillis;
    }
}
