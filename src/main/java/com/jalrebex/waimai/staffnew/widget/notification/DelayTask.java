/*
 * Runs logic() once on the main thread after a delay. A background thread sleeps for the given
 * milliseconds and then posts an empty message to a main-looper handler. stop() before the delay
 * ends stops the post from being sent.
 */
package com.jalrebex.waimai.staffnew.widget.notification;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 延迟任务
 */
public abstract class DelayTask {

    public abstract void logic();

    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            logic();
        }
    };

    protected Thread thread;
    /**
     * Each instance owns one thread, so start() may be called only once; Thread.start throws if it
     * is called again.
     */
    public DelayTask(long startTime) {
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(startTime);
                    // The flag is read only after the sleep, so stop() leaves the thread sleeping
                    // but stops the message from being posted.
                    if (isRun == true) {
                        handler.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                }
            }
        };
    }

    private boolean isRun;
    public void start() {
        isRun = true;
        thread.start();
    }

    public void stop() {
        isRun = false;
    }

}
