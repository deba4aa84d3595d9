/*
 * Logging detail levels whose names map one-to-one onto OkHttp's HttpLoggingInterceptor.Level.
 */
package httplog;

/**
 * 网络日志打印级别
 */
public enum HttpLogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
