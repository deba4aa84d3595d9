package com.jalrebex.waimai.staffnew.ui.other.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.ui.other.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.PushDelivery;
import localserver.LocalServer;

/**
 * A tapped notification or app link reaches the dispatch centre, which, with the home screen not
 * showing, starts the app from the splash screen carrying the link.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationDispatchCenterActivityTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    private Intent nextStarted(Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void aTappedPushOpensItsLinkThroughTheSplash() throws Exception {
        NotificationMessage message = new NotificationMessage();
        message.msgId = "m-22";
        message.notificationTitle = "Next week's shifts are open";
        message.notificationContent = "Book your shifts before Sunday 22:00";
        message.notificationExtras = "{\"type\":\"22\",\"url\":\"staffnew://viewschedule\"}";
        JobTestSupport.registerPushReceiver();
        PushDelivery.deliverNotificationOpened(app, message);
        ShadowLooper.idleMainLooper();

        Intent dispatch = nextStarted(NotificationDispatchCenterActivity.class);
        assertNotNull(dispatch);
        Robolectric.buildActivity(NotificationDispatchCenterActivity.class, dispatch).setup();

        Intent splash = nextStarted(SplashActivity.class);
        assertNotNull(splash);
        assertEquals("staffnew://viewschedule", splash.getStringExtra("key_deep_link_url_for_start"));
    }

    @Test
    public void anAppLinkOpensThroughTheSplash() {
        Intent link = new Intent(app, NotificationDispatchCenterActivity.class)
                .setData(Uri.parse("staffnew://orderdetail?orderSn=1001"));
        Robolectric.buildActivity(NotificationDispatchCenterActivity.class, link).setup();

        Intent splash = nextStarted(SplashActivity.class);
        assertNotNull(splash);
        assertEquals("staffnew://orderdetail?orderSn=1001", splash.getStringExtra("key_deep_link_url_for_start"));
    }
}
