package com.valdavel.framework.base.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import stack.ActivityStack;
import com.valdavel.framework.utils.OrientationUtils;
import app.camera.StatusBarUtils;

/**
 * Android 8.0 workarounds live here: the orientation fix in onCreate and the ignored orientation
 * requests in setRequestedOrientation. Every activity is also tracked in ActivityStack from
 * creation until destruction.
 */
@Deprecated
public abstract class BaseAbstractActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android 8.0 上半透明或浮动的活动需先修正屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && OrientationUtils.isTranslucentOrFloating(this)) {
            // Runs before super.onCreate so the correction is in place before the framework
            // applies the requested orientation.
            OrientationUtils.fixOrientation(this);
        }
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparent(this);
        // The window-based light status bar needs API 23; older versions use the compat path
        // instead.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setLightMode(getWindow(),true);
        }else {
            StatusBarUtils.setLightModeCompat(this);
        }
        // Paired with remove in onDestroy, so an activity stays in the stack from creation until
        // it is destroyed.
        ActivityStack.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().remove(this);
    }
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 上半透明或浮动的活动忽略屏幕方向设置
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && OrientationUtils.isTranslucentOrFloating(this)) {
            // The request is dropped rather than passed on, so on 8.0 these activities keep their
            // current orientation.
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }
}
