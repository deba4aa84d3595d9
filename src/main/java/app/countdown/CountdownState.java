/*
 * Holds one countdown's end time on the elapsedRealtime clock, the LiveData of remaining
 * milliseconds, the update interval and two stop conditions. CountdownManager writes it through
 * setInterval, setStopWhenUnobserved and start, and its tick loop reads isTerminated and
 * getEndTime.
 */
package app.countdown;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

/**
 * 单个倒计时任务的数据状态
 */
class CountdownState {
    /** 倒计时结束的时间（系统启动时间） */
    private long endTime;

    /** 当前倒计时的剩余时间的 LiveData */
    private MutableLiveData<Long> timeLiveData;

    /**
     * 更新时间间隔，默认 100ms，不要小于 100ms
     */
    private int interval = 100;

    /** 倒计时是否尚未开始 */
    private boolean finished = true;

    /**
     * 是否当无观察者订阅后自动停止计时器
     */
    private boolean stopWhenUnobserved = true;

    int getInterval() {
        return interval;
    }

    long getEndTime() {
        return endTime;
    }

    MutableLiveData<Long> getTimeLiveData() {
        if (timeLiveData == null) {
            timeLiveData = new MutableLiveData<>();
        }
        return timeLiveData;
    }

    boolean isFinished() {
        //  无数据 或者 stopWhenUnobserved = true 并且 LiveData 没有观察者 或者 剩余时间已耗尽
        return getTimeLiveData().getValue() == null
                || (stopWhenUnobserved && !getTimeLiveData().hasObservers())
                || getTimeLiveData().getValue() <= 0;
    }

    boolean isTerminated() {
        return isFinished() || finished;
    }

    void setStopWhenUnobserved(boolean stopWhenUnobserved) {
        this.stopWhenUnobserved = stopWhenUnobserved;
    }

    void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * 开始计时
     *
     * @param time 倒计时总长度
     */
    final synchronized void start(long time) {
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so a
        // time of 5000 started at 100000 ends at 105000 either way.
        endTime = SystemClock.elapsedRealtime() + time;
        finished = false;
    }
}
