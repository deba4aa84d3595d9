/*
 * Abstract sender of Aliyun log producer records, where each subclass supplies the source name
 * through getSource. sendLog reads the current country code from CountryConfig, and getClient
 * returns the cached LogProducerClient for that country's abbreviation or builds one on first use.
 * Building takes an endpoint pair from the country's info, or the app default when the country is
 * unknown, plus a second pair from the app component, and creation failures are reported to
 * BugTracker rather than thrown. Clients stay in the map for the life of the sender.
 */
package com.valdavel.framework.common.analytics.aliyun;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.aliyun.sls.android.producer.LogProducerResult;
import com.ixrotix.panda.android.lib.bug.tracker.BugTracker;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.valdavel.framework.common.config.country.CountryConfig;
import com.valdavel.framework.common.config.country.entity.CountryInfoModel;

import java.util.HashMap;
import java.util.Map;

import common.SimulationConfig;

import app.camera.AppHelper;

/**
 * 阿里云日志打点发送者。
 */
public abstract class AliyunLogSender {
    /**
     * 客户端字典，以国家简写为键。
     */
    @NonNull
    private final Map<String, LogProducerClient> clientMap = new HashMap<>();

    protected AliyunLogSender() {

    }

    @Nullable
    private LogProducerClient createClient(int countryCode) {
        String abbreviation = CountryConfig.getAbbreviation(countryCode);
        try {
            SimulationConfig<String, String> simulationConfig = AppHelper.getAppComponent().getSimulationConfig();

            SimulationConfig<String, String> endpoint = getEndpoint(countryCode);
            LogProducerConfig logProducerConfig = new LogProducerConfig(AppHelper.getAppContext(),
                    endpoint.getFirst(),
                    endpoint.getSecond(),
                    getSource(),
                    simulationConfig.getFirst(),
                    simulationConfig.getSecond());

            // Every client shares the static callback, which logs send outcomes only in debug
            // builds.
            final LogProducerClient client = new LogProducerClient(logProducerConfig,
                    (resultCode, reqId, errorMessage, bytesSent, timeMs) -> AliyunLogSender.logProducerCallback(resultCode, reqId,
                            errorMessage, bytesSent, timeMs));

            LogUtils.log("AliYunLog", abbreviation + " 阿里云 Log Client 初始化成功！");
            return client;
        } catch (LogProducerException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    private LogProducerClient createAndCacheClient(@NonNull Map<String, LogProducerClient> clientMap,
                                                   int countryCode) {
        String abbreviation = CountryConfig.getAbbreviation(countryCode);
        LogProducerClient logProducerClient = createClient(countryCode);

        // A failed build is reported but not cached, so the next lookup for that country tries
        // creation again.
        if (logProducerClient == null) {
            BugTracker.Companion.getInstance().reportThrowable(new Exception("create LogProducerClient 失败! countryCode:" + abbreviation));
        } else {
            clientMap.put(abbreviation, logProducerClient);
        }

        return logProducerClient;
    }

    @Nullable
    private synchronized LogProducerClient getClient(int countryCode) {
        String abbreviation = CountryConfig.getAbbreviation(countryCode);
        if (clientMap.get(abbreviation) == null) {
            return createAndCacheClient(clientMap, countryCode);
        }

        return getCachedClient(clientMap, abbreviation);
    }

    @Nullable
    private LogProducerClient getCachedClient(@NonNull Map<String, LogProducerClient> clientMap, @Nullable String abbreviation) {
        LogProducerClient logProducerClient = clientMap.get(abbreviation);
        if (logProducerClient == null) {
            BugTracker.Companion.getInstance().reportThrowable(new Exception("logClientMap 获取 LogProducerClient 失败！ countryCode:" + abbreviation));
        }

        return logProducerClient;
    }

    private SimulationConfig<String, String> getEndpoint(int countryCode) {
        CountryInfoModel countryInfo = CountryConfig.getCountryInfo(countryCode);
        if (countryInfo != null) {
            return new SimulationConfig<>(countryInfo.getAliYunTrackUrl(), countryInfo.getAliYunTrackProject());
        }

        return AppHelper.getAppComponent().getDefaultEndpoint();
    }

    @NonNull
    public abstract String getSource();

    private static void logProducerCallback(int resultCode,
                                            String reqId,
                                            String errorMessage,
                                            int bytesSent,
                                            int timeMs) {
        // Outside debug builds the callback does nothing.
        if (AppHelper.getAppComponent().isDebug()) {
            LogUtils.log("AliYunLog", String.format("%s %s %s %s %s",
                    LogProducerResult.fromInt(resultCode), reqId, errorMessage, bytesSent, timeMs));
        }
    }

    /**
     * 发送日志。
     *
     * @param log 日志，不能为空。
     */
    public void sendLog(@NonNull Log log) {
        // The country is read on every call, so a change of country switches to, or builds, that
        // country's client; a missing client drops the log silently.
        LogProducerClient logProducerClient = getClient(CountryConfig.getCountryCode());
        if (logProducerClient == null) return;

        LogProducerResult logProducerResult = logProducerClient.addLog(log);
        // A null result is ignored; otherwise a non-OK result is only surfaced as a warning in
        // debug builds.
        if (logProducerResult == null) return;

        // 只在 Debug 模式下收集 logProducer 产生的异常。
        if (AppHelper.getAppComponent().isDebug()) {
            if (!logProducerResult.isLogProducerResultOk()) {
                LogUtils.logWarning(
                        "阿里云地址初始化失败");
            }
        }
    }
}
