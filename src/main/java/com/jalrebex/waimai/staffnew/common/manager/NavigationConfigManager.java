/*
 * Stores the user's chosen third-party navigation app and an address type, using the inherited
 * accessors over a store opened with the name navigationConfig. The app is saved as a package and
 * name pair and is read back only when both are non-empty. Clearing writes both as empty strings,
 * which then read back as no app.
 */
package com.jalrebex.waimai.staffnew.common.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.AppHelper;
import prefs.SharedPrefsBase;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.ui.other.setting.navigation.entity.NavigationAppModel;

/**
 * 第三方地图配置管理器 单例模式
 */
public class NavigationConfigManager extends SharedPrefsBase {

    private NavigationConfigManager() {
        super(AppHelper.getAppContext(), "navigationConfig", 0);
    }

    private volatile static NavigationConfigManager instance = null;

    /**
     * The method is synchronized and also double-checks inside a class lock, so only one instance
     * is ever built.
     */
    public static synchronized NavigationConfigManager getInstance() {
        if (instance == null) {
            synchronized (NavigationConfigManager.class) {
                if (instance == null) {
                    instance = new NavigationConfigManager();
                }
            }
        }
        return instance;
    }

    public void clearNavigationApp() {
        putString("appPackage", "").putString("appName", "").apply();
    }

    /**
     * 获取用户选择的导航app
     *
     * @return 导航app对象
     */
    @Nullable
    public NavigationAppModel getNavigationApp() {
        String appPackage = getString("appPackage", "");
        String appName = getString("appName", "");
        // If either value is empty, for example after clearNavigationApp, null is returned instead
        // of a half-filled model.
        if (StringUtils.isEmpty(appPackage) || StringUtils.isEmpty(appName)) {
            return null;
        }
        return new NavigationAppModel(appPackage, appName);
    }

    /**
     * 获取用户选择的地址类型
     *
     * @return 地址类型，0 为默认
     */
    public int getAddressType() {
        // 0 is returned when nothing has been stored, and isDefaultAddressType treats 0 as the
        // default.
        return getInt("addressType", 0);
    }

    public boolean isDefaultAddressType() {
        return getAddressType() == 0;
    }

    /**
     * 设置地址类型
     *
     * @param addressType 地址类型
     */
    public void setAddressType(int addressType) {
        putInt("addressType", addressType).apply();
    }

    /**
     * 设置用户选择的导航app
     *
     * @param navigationApp 导航app对象
     */
    public void setNavigationApp(@NonNull NavigationAppModel navigationApp) {
        // An app with an empty package or name is ignored, so the previous choice stays stored.
        if (StringUtils.isEmpty(navigationApp.getAppPackage()) || StringUtils.isEmpty(navigationApp.getAppName())){
            return;
        }
        putString("appPackage", navigationApp.getAppPackage())
                .putString("appName", navigationApp.getAppName()).apply();
    }
}
