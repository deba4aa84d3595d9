/*
 * Keeps one channel per string key, created on first use and never removed, so senders and
 * observers meet only by using the same key. Both post and observe go through with, which looks up
 * or creates the channel, and every channel accepts null so key-only events can be sent.
 */
package app.common;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.valdavel.framework.common.livedata.ProtectedUnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用内事件总线：每个key对应一个LiveData通道
 * <p>
 * observe只收到订阅之后发送的事件，observeIncludingStale还会收到订阅前的最后一个事件
 */
public class AppEventBus {
    private static final AppEventBus instance = new AppEventBus();

    private final Map<String, Channel<Object>> channels = new HashMap<>();

    private AppEventBus() {
    }

    public static AppEventBus getInstance() {
        return instance;
    }

    /**
     * The class argument only drives the cast, and the same channel object comes back for a key
     * whatever class is passed, so all users of one key must agree on the payload type.
     * synchronized stops two first calls for a key from creating two channels.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized <T> Channel<T> with(@NonNull String key, @NonNull Class<T> type) {
        Channel<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Channel<>();
            channels.put(key, channel);
        }
        return (Channel<T>) channel;
    }

    /**
     * 发送不带数据的事件，观察者收到null
     */
    public void post(@NonNull String key) {
        // Goes through with, so posting to a key that nobody has observed yet still creates its
        // channel.
        with(key, Object.class).postValue(null);
    }

    @SuppressWarnings("unchecked")
    public <T> void observe(@NonNull String key, @NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        with(key, (Class<T>) Object.class).observe(owner, observer);
    }

    /**
     * 事件通道，允许null事件
     */
    public static class Channel<T> extends ProtectedUnPeekLiveData<T> {
        Channel() {
            // Set so the channel accepts the null value that post(key) sends.
            allowNullValues = true;
        }
    }
}
