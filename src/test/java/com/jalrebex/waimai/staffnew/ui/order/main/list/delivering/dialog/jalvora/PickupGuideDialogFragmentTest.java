/*
 * Runs the pick-up guide end to end against a local server. setUp starts the server, signs in,
 * marks the courier online, grants the location and notification permissions and holds one order.
 * The single test opens the home, waits for that order's row in the to-pick-up list, taps its
 * guide link, and checks the dialog against the server's own order record. tearDown stops the
 * server and signs out.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.PickupOrderListFragment;
import com.valdavel.framework.base.entity.params.DefaultViewParams;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * The pick-up guide of a shop, opened from the guide link of an order's row in the to-pick-up tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PickupGuideDialogFragmentTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own server and
     * no server state carries over between tests.
     */
    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        // Set in the server state before any screen opens, so the home reads the courier as online
        // from its first request.
        server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).addProperty("isOnline", 1);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // Taken and on the way to its shop (501, which has pick-up notes)
        JobTestSupport.holdOrder(server, "GB2412170001", 110);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Returns 0 while the fragment has no view or the list has no adapter, so it can be polled
     * inside waitFor before the list is built.
     */
    private static int count(PickupOrderListFragment fragment) {
        RecyclerView.Adapter<?> adapter = fragment.getView() == null ? null
                : ((RecyclerView) fragment.getView().findViewById(R.id.rv_order_list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void theGuideLinkShowsTheShopAndItsPickupNotes() throws Exception {
        HomeActivity activity = JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        // Waits until the to-pick-up fragment is attached and its list has at least one row.
        JobTestSupport.waitFor(() -> {
            PickupOrderListFragment f = JobTestSupport.findFragment(activity.getSupportFragmentManager(), PickupOrderListFragment.class);
            return f != null && count(f) >= 1;
        });
        PickupOrderListFragment list = JobTestSupport.findFragment(activity.getSupportFragmentManager(), PickupOrderListFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.rv_order_list);
        // RecyclerView creates view holders only during layout. Measuring with EXACTLY specs and
        // laying out at 1080 by 4000 px is what lets row 0's holder be found below; otherwise
        // findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        View link = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_shop_address_pickup_guide);
        assertEquals(View.VISIBLE, link.getVisibility());

        link.performClick();
        // The wait covers a non-empty shop name, not just the fragment's existence, so the
        // dialog's content is filled in before the checks below read it.
        JobTestSupport.waitFor(() -> {
            PickupGuideDialogFragment d = JobTestSupport.findFragment(activity.getSupportFragmentManager(), PickupGuideDialogFragment.class);
            return d != null && d.getView() != null
                    && ((TextView) d.getView().findViewById(R.id.tv_shop_name)).getText().length() > 0;
        });
        PickupGuideDialogFragment dialog = JobTestSupport.findFragment(activity.getSupportFragmentManager(), PickupGuideDialogFragment.class);
        assertNotNull(dialog);

        // The expected shop name is read from the server's record for the same order, so the check
        // follows whatever the server state holds rather than a literal.
        JsonObject order = server.getState().find("orders", "orderSn", "GB2412170001");
        assertEquals(order.get("shopName").getAsString(),
                ((TextView) dialog.getView().findViewById(R.id.tv_shop_name)).getText().toString());
        TabLayout tabs = dialog.getView().findViewById(R.id.tl_pickup_guide);
        // The tab bar must have three tabs, and the third one (index 2) must carry the pickup_zone
        // string as its title.
        assertEquals(3, tabs.getTabCount());
        assertEquals(app.getString(R.string.pickup_zone), tabs.getTabAt(2).getText().toString());
    }
}
