/*
 * A Robolectric test for the route map opened from the order tabs. setUp gives the signed-in
 * courier two orders through holdOrder. The test opens the map with no view params and waits for
 * both orders in the list. It checks the indicator, that the empty-state card is hidden and that
 * the map has markers, then lays the list out by hand and taps the first order's question button.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.HaveQuestionActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.HaveQuestionViewParams;
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

/**
 * Every order in hand on one map, as the order tabs' map button opens it: one on the way to its
 * shop and one on the way to its customer.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryRouteMapActivityTest {

    private final LocalServer server = new LocalServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        // Both orders are placed in server state before the map opens, so its first load returns
        // both.
        JobTestSupport.holdOrder(server, "GB2412170001", 110);
        JobTestSupport.holdOrder(server, "GB2412170002", 140);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    @Test
    public void bothOrdersShowOnTheMapAndTheShopOneCanReportAProblem() throws Exception {
        // The map takes null view params.
        DeliveryRouteMapActivity activity = JobTestSupport.open(DeliveryRouteMapActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.rv_order_list);
        JobTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);

        assertEquals(2, list.getAdapter().getItemCount());
        // The indicator shows the current position over the total, starting with the first order.
        assertEquals("1 / 2", ((TextView) activity.findViewById(R.id.tv_order_indicator)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.cv_no_order).getVisibility());
        // At least one marker must have been placed on the map.
        assertTrue(((MapBoxMapView) activity.findViewById(R.id.mapview_route_map)).getMarkIcons().size() > 0);

        // The list is measured and laid out at 1080 by 1920 by hand, so its rows get real sizes;
        // the check below needs the question button to have width.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View question = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_have_a_question);
        assertTrue(question.getWidth() > 0);
        question.performClick();
        // The tap starts the next screen synchronously, from this activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HaveQuestionActivity.class.getName(), started.getComponent().getClassName());
        // The first list row is the first order placed in setUp, and its number must reach the
        // question screen.
        assertEquals("GB2412170001", ((HaveQuestionViewParams) started.getParcelableExtra("key_view_params")).getOrderSn());
    }
}
