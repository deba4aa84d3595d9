/*
 * Checks how the notification dispatch screen routes a tapped push or an app link. Robolectric
 * does not run started activities by itself. Each test therefore reads the intent the app started
 * and builds that screen from it, step by step. With no home screen shown, the link is expected to
 * go to the splash screen. With the home screen open, the order detail is expected to open
 * directly. Both the started-intent helper and its waiting form consume the queue of started
 * intents.
 */
package com.jalrebex.waimai.staffnew.ui.other.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.host.ProcessStart;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.NewOrderDetailActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams;
import com.jalrebex.waimai.staffnew.ui.other.splash.SplashActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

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
 * A tapped notification or app link reaches the dispatch centre, which opens the link over the home
 * screen when it shows, and otherwise starts the app from the splash screen carrying the link for
 * the home to open.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationDispatchCenterActivityTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        // The process start runs after the sign-in in every test.
        ProcessStart.run(app);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Takes intents off the queue until one names the given class and returns it. Any other intent
     * read along the way is dropped, and the result is null once the queue is empty.
     */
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
        // The extras are a JSON string carrying a type and the link to open.
        message.notificationExtras = "{\"type\":\"22\",\"url\":\"staffnew://viewschedule\"}";
        PushDelivery.deliverNotificationOpened(app, message);
        // Idling the main looper runs the delivery's posted work, so the dispatch intent is queued
        // before it is read.
        ShadowLooper.idleMainLooper();

        Intent dispatch = nextStarted(NotificationDispatchCenterActivity.class);
        assertNotNull(dispatch);
        // The dispatch screen is built from the intent the push delivery started, because
        // Robolectric would not start it.
        Robolectric.buildActivity(NotificationDispatchCenterActivity.class, dispatch).setup();

        Intent splash = nextStarted(SplashActivity.class);
        assertNotNull(splash);
        // No home screen is open, so the link travels to the splash screen under
        // "key_deep_link_url_for_start".
        assertEquals("staffnew://viewschedule", splash.getStringExtra("key_deep_link_url_for_start"));
    }

    /**
     * Waits for the app to start a screen of this type, and hands its intent.
     */
    private Intent opened(Class<?> type) throws InterruptedException {
        // A one-element array holds the result, because the lambda cannot assign a local variable.
        // Each poll drains the queue again, and a failed wait names the screen type in the
        // assertion message.
        Intent[] found = new Intent[1];
        JobTestSupport.waitFor(() -> (found[0] = nextStarted(type)) != null);
        assertNotNull(type.getSimpleName() + " did not open", found[0]);
        return found[0];
    }

    @Test
    public void aTappedOrderPushOpensTheOrderOverTheHome() throws Exception {
        // The home screen is opened first, so the order detail opens over it.
        JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        NotificationMessage message = new NotificationMessage();
        message.msgId = "m-10";
        message.notificationTitle = "Order GB2412170001 changed";
        message.notificationExtras = "{\"type\":\"10\",\"orderSn\":\"GB2412170001\",\"url\":\"staffnew://orderdetail?orderSn=GB2412170001\"}";
        PushDelivery.deliverNotificationOpened(app, message);
        Robolectric.buildActivity(NotificationDispatchCenterActivity.class, opened(NotificationDispatchCenterActivity.class)).setup();

        Intent detail = opened(NewOrderDetailActivity.class);
        // The detail screen must receive the order sign taken from the push extras.
        assertEquals("GB2412170001", ((NewOrderDetailViewParams) detail.getParcelableExtra("key_view_params")).getOrderSign());
    }

    @Test
    public void anAppLinkOpensTheOrderThroughTheSplashAndTheHome() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // An app link is an intent whose data URI is the link itself, with no push extras.
        Intent link = new Intent(app, NotificationDispatchCenterActivity.class)
                .setData(Uri.parse("staffnew://orderdetail?orderSn=GB2412170001"));
        Robolectric.buildActivity(NotificationDispatchCenterActivity.class, link).setup();
        // Each screen is built from the intent the screen before it started, following the chain
        // from the splash screen through the home screen to the order detail.
        Robolectric.buildActivity(SplashActivity.class, opened(SplashActivity.class)).setup();
        Robolectric.buildActivity(HomeActivity.class, opened(HomeActivity.class)).setup();

        Intent detail = opened(NewOrderDetailActivity.class);
        assertEquals("GB2412170001", ((NewOrderDetailViewParams) detail.getParcelableExtra("key_view_params")).getOrderSign());
    }
}
