/*
 * Runs many keyed countdowns off one shared Handler tick loop. The start methods create or reuse a
 * CountdownState per key, set its end time and initial LiveData value, and start the loop if no
 * tick is pending. Every 100 ms the loop computes each state's remaining time from elapsedRealtime
 * and posts it, rounded to that state's interval, to the key's LiveData. The loop stops itself
 * once no state is still running and is restarted only by a later start call. States stay in the
 * map until cancel removes them.
 */
package app.countdown;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 倒计时管理器，使用单例管理多个倒计时任务，生命周期感知
 */
public class CountdownManager {
    /**
     * 存放各倒计时任务的状态，key 为倒计时标识
     */
    private Map<String, CountdownState> countdowns = new HashMap<>();

    /**
     * 倒计时更新 handler
     */
    private final TickHandler tickHandler = new TickHandler();

    public boolean hasCountdown(@Nullable String key) {
        return countdowns.containsKey(key);
    }

    /**
     * Removing the state stops updates to its LiveData, which keeps its last value; starting the
     * same key again creates a new LiveData that old observers never see.
     */
    public void cancel(@Nullable String key) {
        if (countdowns.get(key) == null) {
            return;
        }
        countdowns.remove(key);
    }

    /**
     * 开始/重置倒计时
     *
     * @param key  标识倒计时
     * @param time 倒计时时长（毫秒）
     * @return 返回倒计时剩余毫秒数 LiveData
     */
    @NonNull
    public LiveData<Long> startCountdown(@Nullable String key, long time) {
        return startCountdownWithOptions(key, time, 100, true);
    }

    /**
     * 开始/重置倒计时，自定义更新时长
     *
     * @param key      标识倒计时
     * @param time     倒计时时长（毫秒）
     * @param interval 更新时间间隔，默认为 100ms
     * @return 返回倒计时剩余毫秒数 LiveData
     */
    @NonNull
    public LiveData<Long> startCountdownWithInterval(@Nullable String key, long time,
                                                     @IntRange(from = 100, to = Integer.MAX_VALUE) int interval) {
        return startCountdownWithOptions(key, time, interval, true);
    }

    /**
     * 开始/重置倒计时，自定义更新时长、自定义倒计时任务参数<br/>
     * <p class="note"><b>注意：</b>如果 {@code stopWhenUnobserved} 为 {@code true} 并且 LiveData 无观察者时，
     * 则任务将停止</p>
     *
     * @param key               标识倒计时
     * @param time              倒计时时长（毫秒）
     * @param interval          更新时间间隔，默认为 100ms
     * @param stopWhenUnobserved 当 LiveData 无观察者订阅时，是否停止倒计时
     * @return 返回倒计时剩余毫秒数 LiveData
     */
    @NonNull
    public LiveData<Long> startCountdownWithOptions(@Nullable String key, long time,
                                                    @IntRange(from = 100, to = Integer.MAX_VALUE) int interval,
                                                    boolean stopWhenUnobserved) {
        // A null or empty key gets a detached LiveData that no tick ever updates.
        if (TextUtils.isEmpty(key)) {
            return new MutableLiveData<>();
        }
        // Reusing an existing key keeps its LiveData, so current observers see the countdown
        // restart from the new time.
        CountdownState countdownState = countdowns.get(key);
        if (countdownState == null) {
            countdownState = new CountdownState();
            countdowns.put(key, countdownState);
        }
        countdownState.setStopWhenUnobserved(stopWhenUnobserved);
        countdownState.setInterval(interval);
        // setValue, which must run on the main thread, comes before start so isFinished sees a
        // value; a time of zero or less leaves the state terminated, and it never ticks.
        countdownState.getTimeLiveData().setValue(time);
        countdownState.start(time);
        // Only one tick chain runs at a time; an already pending tick picks up this state on its
        // next pass.
        if (!tickHandler.hasMessages(TickHandler.WHAT_TICK)) {
            tickHandler.sendEmptyMessage(TickHandler.WHAT_TICK);
        }
        return countdownState.getTimeLiveData();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, and
     * ticks are handled on that thread.
     */
    private class TickHandler extends Handler {
        private static final int WHAT_TICK = 1;
        private static final int TICK_INTERVAL = 100;

        private void postRoundedValue(CountdownState countdownState, long remain) {
            // Snaps remain to the nearest multiple of the interval; e.g. remain 4020 with interval
            // 1000 gives round(4.02) = 4 and posts 4000, and remain 3560 also posts 4000.
            long rounded = Math.round(remain / (double) countdownState.getInterval());
            countdownState.getTimeLiveData().postValue(rounded * countdownState.getInterval());
        }

        private boolean shouldPostTick(CountdownState countdownState, long remain) {
            // Compares against the value the LiveData holds, not the previous tick; with interval
            // 1000 and a stored 5000, remain 4020 gives delta 980, within 50 of the interval, and
            // posts, while remain 4100 gives delta 900 and waits.
            long oldRemain = countdownState.getTimeLiveData().getValue() == null ? 0 : countdownState.getTimeLiveData().getValue();
            long delta = oldRemain - remain;
            boolean isBalanceMs = Math.abs(delta - countdownState.getInterval()) < TICK_INTERVAL / 2;
            boolean isReachNextUpdate = delta >= countdownState.getInterval();
            return isBalanceMs || isReachNextUpdate;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Remaining time is recomputed from the end time on each tick rather than decremented,
            // so late ticks do not accumulate drift.
            long currentTimeMillis = SystemClock.elapsedRealtime();
            boolean hasNonFinishedCountdown = false;
            for (CountdownState countdownState : countdowns.values()) {
                // Terminated states (never started, without a value, at or below zero, or
                // unobserved with stopWhenUnobserved set) are skipped and do not keep the loop
                // alive.
                if (countdownState.isTerminated()) {
                    continue;
                }
                long remain = countdownState.getEndTime() - currentTimeMillis;
                if (remain <= 0) {
                    // An expired state gets a final 0 and does not count as running; once that
                    // value is stored, isFinished treats it as finished.
                    countdownState.getTimeLiveData().postValue(0L);
                    continue;
                }
                hasNonFinishedCountdown = true;
                if (shouldPostTick(countdownState, remain)) {
                    postRoundedValue(countdownState, remain);
                }
            }
            // With no running state the chain ends, and startCountdownWithOptions sends a fresh
            // tick when one is needed.
            if (hasNonFinishedCountdown) {
                sendEmptyMessageDelayed(WHAT_TICK, TICK_INTERVAL);
            }
        }
    }

    private CountdownManager() {
        // 构造函数私有，防止外部实例化
    }

    public static CountdownManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    // 单例模式，使用静态内部类实现
    private static class InstanceHolder {
        private static CountdownManager INSTANCE = new CountdownManager();
    }
}
