/*
 * Checks that the polling service's system push poll shows an operator's popup as a banner over
 * the home screen. Setup starts the local server, signs in, grants permissions and runs the
 * process start, which the poll depends on. The banner helper finds the banner among all windows
 * the activity's window manager holds. One test taps the banner, follows its link to a page served
 * by the local server, and waits for the read record. The other test adds a second message to the
 * server and advances the main looper to the next poll.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.host.ProcessStart;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.other.webview.WebViewActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.common.webview.entity.WebViewViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

/**
 * An operator's popup message reaching the home screen when the polling service's system push poll
 * runs: a banner over the screen that opens its link, a page of the server, and marks it read.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomTouchPopupTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // Runs after the sign-in, so the started process works for the signed-in courier.
        ProcessStart.run(app);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * The banner is added as its own window rather than inside the activity's view tree, so this
     * scans every view in Robolectric's window manager shadow. It returns the first view whose
     * title view shows the given text, or null.
     */
    private static View banner(HomeActivity activity, String title) {
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View view : windows.getViews()) {
            TextView titleView = view.findViewById(R.id.tv_notification_title);
            if (titleView != null && title.equals(titleView.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void theOperatorsPopupShowsAndOpensItsLink() throws Exception {
        HomeActivity activity = JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        // The popup appears only after the poll answers, so the wait repeats the scan.
        JobTestSupport.waitFor(() -> banner(activity, "Busy evening ahead") != null);

        View banner = banner(activity, "Busy evening ahead");
        assertNotNull(banner);
        assertEquals("Lots of orders are expected in Islington tonight from 18:00.",
                ((TextView) banner.findViewById(R.id.tv_notification_content)).getText().toString());
        // Drains intents the home started by itself, so the next intent read is the one the banner
        // click started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the home opened on its own
        }
        banner.performClick();
        // The click starts the screen directly, so the intent is read without a wait.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // the linked page is the server's own
        String url = ((WebViewViewParams) next.getParcelableExtra("key_view_params")).getUrl();
        assertTrue(url, url.startsWith(System.getProperty(LocalServer.BASE_URL_PROPERTY)));
        // Fetching the URL over HTTP shows that the local server actually serves the linked page.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Go online in Islington"));
        }
        // The read record for message 7 reaches the server asynchronously after the tap.
        JobTestSupport.waitFor(() -> server.getState().list("messageReads").contains(new JsonPrimitive("10001:7")));
        assertTrue(server.getState().list("messageReads").contains(new JsonPrimitive("10001:7")));
    }

    @Test
    public void thePollAsksAgainAfterTheConfiguredInterval() throws Exception {
        // The platform config is loaded first, so the poll follows its configured interval.
        JobTestSupport.loadGlobalConfig();
        HomeActivity activity = JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        JobTestSupport.waitFor(() -> banner(activity, "Busy evening ahead") != null);
        // The copy of message 7 gets id 8, a new title and an age of zero minutes, and is added
        // under the state's lock.
        JsonObject next = server.getState().find("messages", "messageId", "7").deepCopy();
        next.addProperty("messageId", 8);
        next.addProperty("title", "Rain from 17:00");
        next.addProperty("createdMinutesAgo", 0);
        synchronized (server.getState()) {
            server.getState().list("messages").add(next);
        }
        // the platform polls every half minute
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        JobTestSupport.waitFor(() -> banner(activity, "Rain from 17:00") != null);

        assertNotNull(banner(activity, "Rain from 17:00"));
    }
}
