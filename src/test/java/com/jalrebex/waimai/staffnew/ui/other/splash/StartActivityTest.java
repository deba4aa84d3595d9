/*
 * Opens StartActivity with a local server running and no one signed in. It checks that Login
 * starts LoginActivity and Sign up starts WelcomeJoinActivity.
 */
package com.jalrebex.waimai.staffnew.ui.other.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.login.main.LoginActivity;
import com.jalrebex.waimai.staffnew.ui.account.register.welcome.WelcomeJoinActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * The start page a logged-out courier meets after the splash: Login and Sign up open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // No signIn here: the start page is the logged-out screen, though tearDown still signs
        // out.
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    @Test
    public void loginAndSignUpOpenTheirScreens() throws Exception {
        Activity activity = JobTestSupport.open(StartActivity.class, null);

        activity.findViewById(R.id.tv_login).performClick();
        // Each launch is awaited and then consumed with getNextStartedActivity, so the Sign up
        // check sees only the intent that Sign up fired.
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.tv_sign_up).performClick();
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(WelcomeJoinActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
