/*
 * Runs the app's process start and the home screen for an online courier, finds the delivery
 * orders fragment and checks the marquee banner above it. The banner shows the reward tiers that
 * the home screen's index poll brings. setUp marks the courier online both on the server and in
 * UserConfigPrefs, grants location and notification permissions and loads the global config before
 * anything opens. tearDown sets the shared mode back to 0, so it does not carry over into later
 * tests.
 */
package com.jalrebex.waimai.staffnew.ui.other.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.host.ProcessStart;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.DeliveryOrderContainerFragment;
import com.jalrebex.waimai.staffnew.widget.view.HorizontalMarqueeView;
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
 * The banner over the orders page that runs the rewards the online courier can still reach today,
 * as the home's index poll brings them.
 */
@RunWith(RobolectricTestRunner.class)
public class TemporarySalaryAdjustmentTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).addProperty("isOnline", 1);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // online since the last run, with the platform's config loaded as the splash does
        JobTestSupport.loadGlobalConfig();
        UserConfigPrefs.getInstance().setModeType(1);
    }

    @After
    public void tearDown() {
        UserConfigPrefs.getInstance().setModeType(0);
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Walks the fragment tree depth first and returns the first DeliveryOrderContainerFragment
     * that has a view. It descends only into added fragments, since getChildFragmentManager throws
     * for one that is not attached. It returns null while the page is not built yet, which the
     * wait polls on.
     */
    private static DeliveryOrderContainerFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DeliveryOrderContainerFragment && fragment.getView() != null) {
                return (DeliveryOrderContainerFragment) fragment;
            }
            if (fragment.isAdded()) {
                DeliveryOrderContainerFragment found = find(fragment.getChildFragmentManager());
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theIndexPollRunsTodaysRewardsAcrossTheOrdersPage() throws Exception {
        // Process start runs before the home screen opens, in the order the app itself follows.
        ProcessStart.run(app);
        HomeActivity activity = JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        JobTestSupport.waitFor(() -> find(activity.getSupportFragmentManager()) != null);
        View page = find(activity.getSupportFragmentManager()).requireView();
        HorizontalMarqueeView banner = page.findViewById(R.id.hmv_explain);
        // The banner's first child holds the running text, which stays empty until the poll's
        // answer arrives.
        TextView text = (TextView) banner.getChildAt(0);
        JobTestSupport.waitFor(() -> text.getText().length() > 0);

        // the seed's tiers, none reached yet today
        assertEquals(" 1.Complete 5 orders today: £3.00 2.Complete 10 orders today: £8.00 3.Complete 15 orders today: £15.00",
                text.getText().toString());
        // The group around the banner must be visible as well; filled text alone would not be
        // seen.
        assertEquals(View.VISIBLE, page.findViewById(R.id.group_marquee).getVisibility());
    }
}
