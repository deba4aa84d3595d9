/*
 * Opens the navigation setting from the settings screen and checks the default navigation app it
 * stores in NavigationConfigManager. One test installs a maps app first, starts the recorded
 * intent by hand and picks the first listed app. The other test has no such app and expects a
 * toast and no started activity. The stored choice is cleared before and after each test so it
 * cannot leak between them.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.manager.NavigationConfigManager;
import com.jalrebex.waimai.staffnew.ui.other.setting.main.SettingActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

/**
 * Choosing the default navigation app from the settings screen, among the apps that open a geo link.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationSettingActivityTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        NavigationConfigManager.getInstance().clearNavigationApp();
    }

    @After
    public void tearDown() {
        NavigationConfigManager.getInstance().clearNavigationApp();
        server.stop();
        JobTestSupport.signOut();
    }

    @Test
    public void theChosenAppBecomesTheDefault() throws Exception {
        // Gives the system an app that handles geo links, so the list the screen builds is not
        // empty.
        JobTestSupport.installMapsApp();
        SettingActivity setting = JobTestSupport.open(SettingActivity.class, new DefaultViewParams());
        setting.findViewById(R.id.cl_navigation_settting).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NavigationSettingActivity.class.getName(), intent.getComponent().getClassName());

        // Robolectric only records the started intent, so the activity is built from it here to
        // receive the same extras.
        NavigationSettingActivity activity = Robolectric.buildActivity(NavigationSettingActivity.class, intent).setup().get();
        RecyclerView apps = activity.findViewById(R.id.rv_navigation_app);
        // Runs queued main-thread work so the adapter is filled before it is counted.
        ShadowLooper.idleMainLooper();
        // Two entries with the maps app installed; the final assertion expects position 0 to be
        // that app.
        assertEquals(2, apps.getAdapter().getItemCount());
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.tv_set_default).performClick();

        assertEquals("org.example.maps", NavigationConfigManager.getInstance().getNavigationApp().getAppPackage());
    }

    @Test
    public void withoutANavigationAppTheSettingSaysSo() throws Exception {
        SettingActivity setting = JobTestSupport.open(SettingActivity.class, new DefaultViewParams());
        // Clears earlier toasts so the assertion below can only see one raised by this tap.
        ShadowToast.reset();
        setting.findViewById(R.id.cl_navigation_settting).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(app.getString(R.string.setting_no_navigation_app),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.m_base_tv_msg)).getText().toString());
        // Without a navigation app the tap starts nothing.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
