package app.camera;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.BaseApplication;
import com.valdavel.framework.config.app.model.AppConfig;

/**
 * 应用Context与应用配置的全局入口，FrameworkManager.init()时设置Context
 */
public class AppHelper {
    private static final AppHelper instance = new AppHelper();

    private static Context appContext;

    public static AppHelper getInstance() {
        return instance;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 应用配置，由Application在启动时设置
     */
    public static AppConfig getAppComponent() {
        return BaseApplication.getInstance().getAppConfig();
    }

    /**
     * 日志中标识页面的标签
     */
    @NonNull
    public static String buildLogTag(@NonNull Class<?> clazz) {
        return clazz.getSimpleName();
    }
}
