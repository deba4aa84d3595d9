/*
 * Holds request settings in one mutable object that both builds and serves them: each setter
 * stores its value and returns this so calls chain, and the RequestConfig getters hand back
 * whatever was stored last. Only the offline flag is fixed, at construction; everything else can
 * be changed at any time on the same instance. The server URL is not stored here but read from
 * CountryConfig on every call, and reset reaches out to CountryConfig and the RetrofitManager
 * singleton rather than to this object's fields.
 */
package app.config2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.RetrofitManager;

import com.valdavel.framework.common.config.country.CountryConfig;

import common.SimulationConfig;

import handler.ErrorHandler;

/**
 * 功能配置
 */
public class RequestConfigBuilder implements RequestConfig {
    /**
     * Final, so the environment chosen in the constructor cannot change; isOffline returns it and
     * isOnline is its negation.
     */
    private final boolean offline; // 是否离线环境
    private String key;
    /**
     * Starts at 0 unless set, the same value the other int fields get by Java default.
     */
    private int maxRetries = 0;
    private boolean cacheEnabled;
    private SimulationConfig<String, String> headers;
    private SimulationConfig<String, String> fileHeaders;
    private String extraParam;
    private String signature;
    private String sessionId;
    private boolean debugMode;
    private String secretKey;
    private ErrorHandler errorHandler;
    private String deviceId;
    private String appId;
    private String platform;
    private int connectTimeout;
    private int readTimeout;
    private int retryInterval;
    private String accessToken;
    private String ticket;
    private String host;
    private String refreshToken;
    private String uid;

    public RequestConfigBuilder(boolean offlineOn) {
        this.offline = offlineOn;
    }

    @NonNull
    @Override
    public String getKey() {
        return key;
    }

    public RequestConfigBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    @Override
    public int getMaxRetries() {
        return maxRetries;
    }

    public RequestConfigBuilder setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    /**
     * Derived rather than stored, so it always stays the opposite of isOffline().
     */
    @Override
    public boolean isOnline() {
        return !isOffline();
    }

    @Override
    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public RequestConfigBuilder setCacheEnabled(boolean enable) {
        cacheEnabled = enable;
        return this;
    }

    @NonNull
    @Override
    public SimulationConfig<String, String> getHeaders() {
        return headers;
    }

    /**
     * Each call builds a new SimulationConfig from this one key and value and replaces the
     * previous one; calling it with (a, 1) then (b, 2) leaves only the object built from b and 2.
     */
    public RequestConfigBuilder setHeaders(String key, String values) {
        this.headers = new SimulationConfig<>(key, values);
        return this;
    }

    @NonNull
    @Override
    public String getExtraParam() {
        return extraParam;
    }

    public RequestConfigBuilder setExtraParam(String extraParam) {
        this.extraParam = extraParam;
        return this;
    }

    @NonNull
    @Override
    public String getSignature() {
        return signature;
    }

    public RequestConfigBuilder setSignature(@NonNull String signature) {
        this.signature = signature;
        return this;
    }

    /**
     * Not backed by a field: CountryConfig.getAppUrl() is consulted on every call, so a change
     * there shows up here without touching this object.
     */
    @NonNull
    @Override
    public String getServerUrl() {
        return CountryConfig.getAppUrl();
    }

    @NonNull
    @Override
    public String getSessionId() {
        return sessionId;
    }

    public RequestConfigBuilder setSessionId(@NonNull String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public RequestConfigBuilder setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public RequestConfigBuilder setSecretKey(@NonNull String secretKey) {
        this.secretKey = secretKey;
        return this;
    }

    @Nullable
    @Override
    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public RequestConfigBuilder setErrorHandler(@NonNull ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        return this;
    }

    @NonNull
    @Override
    public String getAppId() {
        return appId;
    }

    public RequestConfigBuilder setAppId(@NonNull String appId) {
        this.appId = appId;
        return this;
    }

    @NonNull
    @Override
    public String getPlatform() {
        return platform;
    }

    public RequestConfigBuilder setPlatform(@NonNull String platform) {
        this.platform = platform;
        return this;
    }

    @NonNull
    @Override
    public String getDeviceId() {
        return deviceId;
    }

    public RequestConfigBuilder setDeviceId(@NonNull String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    @NonNull
    @Override
    public SimulationConfig<String, String> getFileHeaders() {
        return fileHeaders;
    }

    /**
     * Same replace-on-each-call behaviour as setHeaders, kept in its own field for getFileHeaders.
     */
    public RequestConfigBuilder setFileHeaders(String key, String values) {
        this.fileHeaders = new SimulationConfig<>(key, values);
        return this;
    }

    @Override
    public int getRetryInterval() {
        return retryInterval;
    }

    /**
     * No range check is made, so 0 or negative values are kept as given.
     */
    public RequestConfigBuilder setRetryInterval(int retryInterval) {
        this.retryInterval = retryInterval;
        return this;
    }

    @Override
    public int getReadTimeout() {
        return readTimeout;
    }

    public RequestConfigBuilder setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public RequestConfigBuilder setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    @Override
    public boolean isOffline() {
        return offline;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    public RequestConfigBuilder setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    @Override
    public String getTicket() {
        return ticket;
    }

    public RequestConfigBuilder setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    public RequestConfigBuilder setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        return this;
    }

    public RequestConfigBuilder setUid(String uid) {
        this.uid = uid;
        return this;
    }

    @NonNull
    @Override
    public String getHost() {
        return host;
    }

    public RequestConfigBuilder setHost(String host) {
        this.host = host;
        return this;
    }

    /**
     * Leaves every field of this object unchanged; it clears the URL cached in CountryConfig, then
     * calls reset on the shared RetrofitManager instance.
     */
    @Override
    public void reset() {
        // 重置环境后，就清理一下本地的服务器地址
        CountryConfig.clearCachedAppUrl();
        RetrofitManager.getInstance().reset();
    }

}
