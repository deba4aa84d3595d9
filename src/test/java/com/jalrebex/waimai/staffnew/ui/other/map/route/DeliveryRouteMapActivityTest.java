package com.jalrebex.waimai.staffnew.ui.other.map.route;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

/**
 * Every order in hand on the route map, opened as the order page's map button opens it (no params).
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryRouteMapActivityTest {

    private final LocalServer server = new LocalServer();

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

    private void hold(String orderSn, int status) {
        JsonObject order = server.getState().find("orders", "orderSn", orderSn);
        order.addProperty("courierId", 10001);
        order.addProperty("status", status);
    }

    private static int count(DeliveryRouteMapActivity activity) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.rv_order_list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void theMapListsEveryOrderInHand() throws Exception {
        hold("GB2412170001", 110);
        hold("GB2412170003", 130);
        hold("GB2412170002", 140);
        DeliveryRouteMapActivity activity = JobTestSupport.open(DeliveryRouteMapActivity.class, null);
        JobTestSupport.waitFor(() -> count(activity) == 3);

        assertEquals(3, count(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_order_indicator).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cv_no_order).getVisibility());
    }
}
