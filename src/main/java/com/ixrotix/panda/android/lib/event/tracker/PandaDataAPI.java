/*
 * Singleton event queue for display tracking. startWithConfigOptions stores the options statically
 * and copies the server URL into the instance; track appends an object with the event type and
 * current wall-clock time, and at 20 queued events calls flush, which serialises the whole queue,
 * clears it and posts it through OkHttp. Queue and URL are guarded by the instance lock, and the
 * response callbacks only log.
 */
package com.ixrotix.panda.android.lib.event.tracker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 展示打点。事件先放在内存队列里，攒够一批或调用 flush 时以 JSON 数组 POST 到 serverUrl。
 * 请求是异步的，不阻塞调用方；发送失败的事件不重发。
 */
public class PandaDataAPI {

    private static final String TAG = "PandaDataAPI";
    private static final int FLUSH_BULK_SIZE = 20;
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    /**
     * Null until startWithConfigOptions runs, and while null, log prints nothing.
     */
    private static PandaConfigOptions configOptions;

    private final OkHttpClient client = new OkHttpClient();
    private final List<JSONObject> events = new ArrayList<>();
    /**
     * Can be set with or without startWithConfigOptions; while null or empty, flush leaves events
     * queued.
     */
    private String serverUrl;

    public static PandaDataAPI sharedInstance() {
        return InstanceHolder.INSTANCE;
    }

    private PandaDataAPI() {
    }

    // 单例模式，使用静态内部类实现
    private static class InstanceHolder {
        private static final PandaDataAPI INSTANCE = new PandaDataAPI();
    }

    public static void startWithConfigOptions(@NonNull Context context, @NonNull PandaConfigOptions options) {
        configOptions = options;
        sharedInstance().setServerUrl(options.getServerUrl());
    }

    /**
     * 未初始化时为 null
     */
    @Nullable
    public static PandaConfigOptions getConfigOptions() {
        return configOptions;
    }

    public synchronized void setServerUrl(@Nullable String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public synchronized void track(int eventType) {
        JSONObject event = new JSONObject();
        try {
            event.put("event_type", eventType);
            event.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            LogUtils.e(TAG, e);
            return;
        }
        events.add(event);
        log("track " + event);
        // The 20th event triggers flush inside the same lock; without a URL the queue keeps
        // growing past 20, and every later track calls flush again.
        if (events.size() >= FLUSH_BULK_SIZE) {
            flush();
        }
    }

    /**
     * 没有地址或地址无效时事件留在队列里，等下一次 flush
     */
    public synchronized void flush() {
        if (events.isEmpty() || TextUtils.isEmpty(serverUrl)) {
            return;
        }
        Request request;
        try {
            RequestBody body = RequestBody.create(new JSONArray(events).toString(), JSON_TYPE);
            // Request.Builder.url throws IllegalArgumentException for a URL OkHttp cannot parse;
            // catching it before the clear below keeps the events queued.
            request = new Request.Builder().url(serverUrl).post(body).build();
        } catch (IllegalArgumentException e) {
            LogUtils.e(TAG, e);
            return;
        }
        // Captured before the clear so the callbacks can report how many events the batch held.
        int count = events.size();
        // Cleared right away, so events tracked while the request is in flight start a new batch.
        events.clear();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                log("flush " + count + " events failed: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                log("flush " + count + " events: " + response.code());
                // Closing the response releases its connection; the body is never read.
                response.close();
            }
        });
    }

    private static void log(String message) {
        if (configOptions != null && configOptions.isLogEnabled()) {
            LogUtils.d(TAG, message);
        }
    }
}
