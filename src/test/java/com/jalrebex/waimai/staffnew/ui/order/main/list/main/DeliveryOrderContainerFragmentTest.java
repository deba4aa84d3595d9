/*
 * Checks the order page's tab bar and scan button against a local server. setUp signs in, marks
 * the courier online, grants permissions, and waits for a config that allows taking orders. Each
 * test then opens the home and waits until DeliveryOrderContainerFragment shows the expected state
 * before asserting anything. The first test holds three orders in different statuses and reads the
 * tab titles and badges. The second waits for the scan button and the mode flag in UserConfigPrefs
 * together.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.TextView;


import com.google.android.material.tabs.TabLayout;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper;
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tracking.UserConfigPrefs;
import localserver.LocalServer;

/**
 * The order page (home, bottom tab 0): its tabs (new / to pick up / delivering), each badge
 * counting the courier's orders the server holds in that state, and the scan button the courier's
 * profile shows.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryOrderContainerFragmentTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).addProperty("isOnline", 1);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // The global config (can orders be taken now), which the splash loads before the home opens
        AppBusinessHelper.loadGlobalConfig(null);
        JobTestSupport.waitFor(() -> GlobalConfigStore.Companion.getInstance().isCanTakeOrder());
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Reads the badge view inside the custom view of the tab at index. It throws if that tab is
     * missing or has no custom view.
     */
    private static TextView badge(TabLayout tabs, int index) {
        return tabs.getTabAt(index).getCustomView().findViewById(R.id.tv_tab_badge);
    }

    @Test
    public void theTabsCountTheOrdersToPickUpAndBeingDelivered() throws Exception {
        // Holds three orders, with statuses 110, 130 and 140; the assertions below expect the
        // first two to count on tab 1 and the last on tab 2.
        JobTestSupport.holdOrder(server, "GB2412170001", 110);
        JobTestSupport.holdOrder(server, "GB2412170003", 130);
        JobTestSupport.holdOrder(server, "GB2412170002", 140);
        HomeActivity activity = JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        // The badges can only be checked once they are visible, so the wait covers the fragment's
        // view, a count of three tabs, and both badges.
        JobTestSupport.waitFor(() -> {
            DeliveryOrderContainerFragment f = JobTestSupport.findFragment(activity.getSupportFragmentManager(), DeliveryOrderContainerFragment.class);
            if (f == null || f.getView() == null) {
                return false;
            }
            TabLayout tabs = f.getView().findViewById(R.id.tl_delivery_order);
            return tabs.getTabCount() == 3 && badge(tabs, 1).getVisibility() == View.VISIBLE
                    && badge(tabs, 2).getVisibility() == View.VISIBLE;
        });
        DeliveryOrderContainerFragment fragment = JobTestSupport.findFragment(activity.getSupportFragmentManager(), DeliveryOrderContainerFragment.class);
        assertNotNull(fragment);
        TabLayout tabs = fragment.getView().findViewById(R.id.tl_delivery_order);

        assertEquals(3, tabs.getTabCount());
        assertEquals(app.getString(R.string.home_delivery_order_tab_new_orders),
                ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_title)).getText().toString());
        // Tab 1's badge must show 2, for the orders at 110 and 130. Tab 2's badge must show 1, for
        // the order at 140.
        assertEquals("2", badge(tabs, 1).getText().toString());
        assertEquals("1", badge(tabs, 2).getText().toString());
    }

    @Test
    public void theScanButtonShowsWhileOnline() throws Exception {
        HomeActivity activity = JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the found button back to the test.
        View[] scan = new View[1];
        JobTestSupport.waitFor(() -> {
            DeliveryOrderContainerFragment f = JobTestSupport.findFragment(activity.getSupportFragmentManager(), DeliveryOrderContainerFragment.class);
            scan[0] = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.iv_scan);
            // The button must be visible and isModeOne must be true in the same poll, so both
            // assertions below read a settled state.
            return scan[0] != null && scan[0].getVisibility() == View.VISIBLE && UserConfigPrefs.getInstance().isModeOne();
        });

        assertTrue(UserConfigPrefs.getInstance().isModeOne());
        assertEquals(View.VISIBLE, scan[0].getVisibility());
    }
}
