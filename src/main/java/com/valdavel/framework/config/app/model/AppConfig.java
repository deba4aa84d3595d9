/*
 * Collects build and environment settings in one object. It is created with a debug flag and then
 * filled through setters that each return this. Some values are derived rather than stored: the
 * environment name and the test and overseas checks come from the uat and daily flags. The base
 * URL can be replaced at runtime by a JVM system property.
 */
package com.valdavel.framework.config.app.model;

import common.SimulationConfig;

/**
 * 应用配置开关，由Application创建后交给框架读取
 */
public class AppConfig {
    /**
     * Final, so it is set once in the constructor and debug versus release cannot change
     * afterwards.
     */
    private final boolean debug;
    private String platform;
    private String baseUrl;
    private String buglyAppId;
    private String buildType;
    private boolean uatEnv;
    private boolean dailyEnv;
    private String encodedConfig;
    private String packageName;
    private String channel;
    private DebugConfig debugConfig;
    private int productId;
    /**
     * Starts at 2, the same number that getAppTypeId returns as a constant.
     */
    private int platformId = 2;
    private String debugSensorsUrl;
    private String sensorsUrlPath;
    private String appName;
    private String versionName;
    private String mapBoxToken;
    private String geeTestCaptchaId;
    private SimulationConfig<String, String> simulationConfig;
    private SimulationConfig<String, String> defaultEndpoint;
    private String debugHost;

    public AppConfig(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Setters return this so calls can be chained, e.g. new
     * AppConfig(true).setPlatform(..).setBaseUrl(..).
     */
    public AppConfig setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    /**
     * 系统属性 app.baseUrl 有值时优先（本地运行时由启动的服务设置），否则为配置的地址
     */
    public String getBaseUrl() {
        // System.getProperty returns the stored baseUrl only when the property is absent; when
        // app.baseUrl is set, its value wins even if setBaseUrl was called.
        return System.getProperty("app.baseUrl", baseUrl);
    }

    public AppConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBuglyAppId() {
        return buglyAppId;
    }

    public AppConfig setBuglyAppId(String buglyAppId) {
        this.buglyAppId = buglyAppId;
        return this;
    }

    public String getBuildType() {
        return buildType;
    }

    public AppConfig setBuildType(String buildType) {
        this.buildType = buildType;
        return this;
    }

    public boolean isUatEnv() {
        return uatEnv;
    }

    public AppConfig setUatEnv(boolean uatEnv) {
        this.uatEnv = uatEnv;
        return this;
    }

    public boolean isDailyEnv() {
        return dailyEnv;
    }

    public AppConfig setDailyEnv(boolean dailyEnv) {
        this.dailyEnv = dailyEnv;
        return this;
    }

    public String getEncodedConfig() {
        return encodedConfig;
    }

    public AppConfig setEncodedConfig(String encodedConfig) {
        this.encodedConfig = encodedConfig;
        return this;
    }

    /**
     * 测试环境（uat或daily）
     */
    public boolean isTestEnv() {
        // True when either flag is set; both flags set also counts as test.
        return uatEnv || dailyEnv;
    }

    /**
     * 非测试环境的包为海外正式包
     */
    public boolean isOverseasBuild() {
        // Always the negation of isTestEnv, so a config is either test or overseas and never both.
        return !uatEnv && !dailyEnv;
    }

    /**
     * 页面未带参数时是否用默认参数（DefaultViewParams）
     */
    public boolean allowDefaultViewParams() {
        // Hard-coded to true; no setter changes it.
        return true;
    }

    /**
     * 应用商店渠道，未设置时为空
     */
    public String getChannel() {
        return channel;
    }

    public AppConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    /**
     * 当前环境名，用于日志
     */
    public String getEnvironment() {
        // daily is checked first, so with both flags on this returns daily; with neither flag it
        // returns release.
        return dailyEnv ? "daily" : uatEnv ? "uat" : "release";
    }

    /**
     * 应用类型：骑手端为2
     */
    public int getAppTypeId() {
        // A constant, separate from the platformId field even though both are 2 here.
        return 2;
    }

    /**
     * 调试配置，未设置时为null
     */
    public DebugConfig getDebugConfig() {
        return debugConfig;
    }

    public AppConfig setDebugConfig(DebugConfig debugConfig) {
        this.debugConfig = debugConfig;
        return this;
    }

    public String getPackageName() {
        return packageName;
    }

    public AppConfig setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    /**
     * 产品id，用于埋点和日志
     */
    public int getProductId() {
        return productId;
    }

    /**
     * 平台id：骑手端为2（日志里同样写死为2）
     */
    public int getPlatformId() {
        return platformId;
    }

    /**
     * 调试包的埋点上报地址，未设置时为null
     */
    public String getDebugSensorsUrl() {
        return debugSensorsUrl;
    }

    /**
     * 埋点上报地址中应用的路径部分
     */
    public String getSensorsUrlPath() {
        return sensorsUrlPath;
    }

    /**
     * 应用名，调起第三方导航时传给对方
     */
    public String getAppName() {
        return appName;
    }

    public String getVersionName() {
        return versionName;
    }

    public AppConfig setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getMapBoxToken() {
        return mapBoxToken;
    }

    public AppConfig setMapBoxToken(String mapBoxToken) {
        this.mapBoxToken = mapBoxToken;
        return this;
    }

    /**
     * 极验验证码的 captchaId
     */
    public String getGeeTestCaptchaId() {
        return geeTestCaptchaId;
    }

    /**
     * 阿里云日志服务的访问凭证：first 为 AccessKeyId，second 为 AccessKeySecret
     */
    public SimulationConfig<String, String> getSimulationConfig() {
        return simulationConfig;
    }

    /**
     * 没有国家配置时使用的阿里云日志地址：first 为 endpoint，second 为 project
     */
    public SimulationConfig<String, String> getDefaultEndpoint() {
        return defaultEndpoint;
    }

    /**
     * 调试包本地缓存页面使用的主机名，未设置时为null
     */
    public String getDebugHost() {
        return debugHost;
    }
}
