package app.config2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.SimulationConfig;

import handler.ErrorHandler;

public interface RequestConfig {

    /**
     * @return 是否启用离线模式
     */
    boolean isOffline();

    /**
     * 业务的host 域名地址
     */
    @NonNull String getHost();

    /**
     * key
     */
    @NonNull String getKey();

    /**
     * 获取服务器地址，默认取CountryConfig里的数据
     */
    @NonNull String getServerUrl();

    /**
     * 获取 session id
     */
    String getSessionId();

    /**
     * 用户 凭证
     */
    String getTicket();

    /**
     * 设备 ID
     */
    @NonNull String getDeviceId();

    /**
     * 额外参数
     */
    @NonNull String getExtraParam();

    /**
     * 获取公共请求头
     */
    @NonNull SimulationConfig<String, String> getHeaders();

    /**
     * 获取文件头
     */
    @NonNull SimulationConfig<String, String> getFileHeaders();

    /**
     * 签名
     */
    @NonNull String getSignature();

    /**
     * 平台
     */
    @NonNull String getPlatform();

    /**
     * app id
     */
    @NonNull String getAppId();

    /**
     * 读取超时时间
     */
    int getReadTimeout();

    /**
     * 请求出错时，最大重试次数
     */
    int getMaxRetries();

    /**
     * 每次重试请求的间隔时间
     */
    int getRetryInterval();

    /**
     * 是否启用请求缓存
     */
    boolean isCacheEnabled();

    /**
     * 请求的错误处理
     */
    @Nullable ErrorHandler getErrorHandler();

    /**
     * Token
     */
    String getAccessToken();

    /**
     * 刷新 Token
     */
    String getRefreshToken();

    /**
     * 重置
     */
    void reset();

    /**
     * 是否在线环境
     */
    boolean isOnline();
}
