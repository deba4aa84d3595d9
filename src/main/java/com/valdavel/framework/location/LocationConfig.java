/*
 * Holds one global location config in a public static field; init() fills it with a new instance.
 */
package com.valdavel.framework.location;

/**
 * 框架的定位配置，init()创建后经FrameworkManager.setConfig交给框架
 */
public class LocationConfig {
    public static LocationConfig config;

    public static void init() {
        config = new LocationConfig();
    }
}
