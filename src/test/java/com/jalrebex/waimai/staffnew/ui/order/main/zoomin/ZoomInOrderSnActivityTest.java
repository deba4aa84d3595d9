/*
 * Opens the zoom-in screen directly with a short order number, checks that it shows that text
 * unchanged, and checks that its close button finishes the activity. The server is started and
 * signed into first, so the screen runs for a signed-in courier.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.zoomin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

/**
 * Shows an order's short number large for the shop, as the detail page opens it, and closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoomInOrderSnActivityTest {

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

    @Test
    public void showsTheShortOrderNumberAndClosesOnTheCross() {
        // The number goes in with its leading # and is expected back exactly, so the screen adds
        // and strips nothing.
        ZoomInOrderSnActivity activity = JobTestSupport.open(ZoomInOrderSnActivity.class, new ZoomInOrderSnViewParams("#0011"));

        assertEquals("#0011", ((TextView) activity.findViewById(R.id.tv_zoom_in_order_sn)).getText().toString());
        activity.findViewById(R.id.iv_zoom_in_sn_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
