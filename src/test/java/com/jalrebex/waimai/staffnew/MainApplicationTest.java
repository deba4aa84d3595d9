/*
 * Checks what onCreate leaves set up on the application Robolectric creates from the manifest: the
 * base application instance and app config, the router, push registration and a notification
 * channel, the loading-state registry, and the logger. It needs no server or sign-in, because each
 * check reads state that already exists when the test starts.
 */
package com.jalrebex.waimai.staffnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.valdavel.framework.base.BaseApplication;
import com.valdavel.framework.loadsir.callback.ErrorCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void onCreateSetsUpConfigRouterPushChannelsLoadingStatesAndLogger() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

        assertSame(app, BaseApplication.getInstance());
        assertEquals("https://api.example/", app.getAppConfig().getBaseUrl());
        assertEquals("ANDROID_DELIVERY", app.getAppConfig().getPlatform());

        // getInstance() throws until ARouter.init has run
        assertNotNull(ARouter.getInstance());

        // A non-empty registration ID is the check that push was set up.
        assertFalse(TextUtils.isEmpty(JPushInterface.getRegistrationID(app)));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel("channel_id_new_order"));

        FrameLayout parent = new FrameLayout(app);
        View content = new View(app);
        parent.addView(content);
        // A throwaway view placed in a parent is registered with the default LoadSir and switched
        // to its error state; the assertion checks that the content view itself is hidden.
        LoadService loadService = LoadSir.getDefault().register(content, null);
        loadService.showCallback(ErrorCallback.class);
        assertEquals(View.GONE, content.getVisibility());

        // the app config is a debug one, so the logger writes
        LogUtils.log("MainApplicationTest", "started");
        // ShadowLog records each log call under its tag, so the message must be among this tag's
        // entries.
        assertTrue(ShadowLog.getLogsForTag("MainApplicationTest").stream()
                .anyMatch(item -> "started".equals(item.msg)));
    }
}
