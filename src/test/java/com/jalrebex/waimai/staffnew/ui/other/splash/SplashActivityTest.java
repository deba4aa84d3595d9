/*
 * Launches SplashActivity as the launcher does, with the phone-state, location and notification
 * permissions already granted so no prompt stalls start-up. With no one signed in, it should start
 * StartActivity exactly once and keep the retry hidden. With a signed-in courier whose server has
 * been stopped, the start-up request fails and the no-network tip and retry appear. tearDown signs
 * out so the second test's session does not reach the first.
 */
package com.jalrebex.waimai.staffnew.ui.other.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        JobTestSupport.signOut();
    }

    private SplashActivity launch() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // The package's own launch intent is used so SplashActivity receives the same action and
        // categories as a launcher start.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void theLauncherOpensTheStartPageWhenNoOneIsLoggedIn() {
        SplashActivity splash = launch();
        // Advances the main looper two seconds so work the splash posts with a delay runs before
        // the started activities are read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // one answer for the permissions asked together, so the page opens once
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.findViewById(R.id.tv_network_error_retry).isShown());
    }

    @Test
    public void aFailedStartUpRequestShowsItsTipAndTheRetry() throws Exception {
        // A server local to this test, started only so signIn has somewhere to sign in, then
        // stopped before launch.
        LocalServer server = new LocalServer();
        server.start();
        JobTestSupport.signIn(server);
        // The courier's status can't be asked for
        server.stop();
        SplashActivity splash = launch();

        TextView tip = splash.findViewById(R.id.tv_network_error_tip);
        JobTestSupport.waitFor(tip::isShown);
        assertEquals(app.getString(R.string.str_no_network), tip.getText().toString());
        View root = splash.findViewById(android.R.id.content);
        // The content is measured and laid out at 1080 by 1920 so the retry's width is a laid-out
        // size; a width above zero shows it takes space, not only that it is flagged visible.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue(splash.findViewById(R.id.tv_network_error_retry).getWidth() > 0);
    }
}
