/*
 * Shows a reloading layout, immediately routes to the loading page through the navigation helper
 * with greenChannel, and finishes itself, so it stays on screen only briefly. New intents
 * delivered to it are reported to the Sensors Data push tracker.
 */
package com.valdavel.framework.base.activity.error;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ui.resources.Layout;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import navigation.NavigationHelper;

public class ReloadingActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.m_base_activity_reloading);

        NavigationHelper.buildPostcard("/app/other/LoadingActivity")
                .greenChannel()
                .navigation();
        // Finishing right after starting the navigation removes this activity from the back stack,
        // so pressing back on the loading page does not return here.
        finish();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
