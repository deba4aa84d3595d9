/*
 * Serializable log record for a push event that stores the caller's tag, message and count
 * together with device, OS and user details read once at construction time.
 */
package com.jalrebex.waimai.staffnew.jpush.model;

import android.os.Build;

import com.valdavel.framework.bean.TokenInfo;
import com.valdavel.framework.data.LocationManager2;
import com.valdavel.framework.util.DeviceUtils;

import java.io.Serializable;

public class JPushLog implements Serializable {
    private String tag;
    private String message;
    private String count;

    private String username;
    /**
     * Fixed default terminal label; no constructor argument changes it.
     */
    private String terminal = "配送端";
    private String deviceId;
    private String model;
    private String osVersion;

    public JPushLog(String tag, String message, int count) {
        this.tag = tag;
        this.message = message;
        // Count is kept as text, so 3 is stored as "3".
        this.count = count + "";
        deviceId = DeviceUtils.getDeviceId();
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        TokenInfo userInfo = LocationManager2.getCurrentUser();
        // With no current user, username stays null.
        if (userInfo != null) {
            username = userInfo.getUsername();
        }
    }
}
