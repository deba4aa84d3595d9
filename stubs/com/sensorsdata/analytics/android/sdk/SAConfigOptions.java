package com.sensorsdata.analytics.android.sdk;

/**
 * Stand-in for SensorsData's SAConfigOptions: the start options, kept as given.
 */
public class SAConfigOptions {
    String serverUrl;
    int autoTrackEventType;
    boolean javaScriptBridgeEnabled;
    boolean trackAppCrash;
    boolean logEnabled;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        this.autoTrackEventType = eventType;
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean isSupportJellyBean) {
        // The argument is ignored here, whereas SensorsData keeps it as its JellyBean WebView
        // support flag.
        this.javaScriptBridgeEnabled = true;
        return this;
    }

    public SAConfigOptions enableTrackAppCrash() {
        this.trackAppCrash = true;
        return this;
    }

    public SAConfigOptions enableLog(boolean enableLog) {
        this.logEnabled = enableLog;
        return this;
    }
}
