/*
 * Checks that the route plan screen turns each order the courier holds into one stop of the route.
 * The local server is started and signed into, and the courier's record is marked online before
 * the screen opens. The test then waits for the plan to load from the server before it reads the
 * stop indicator.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RouteMissionPlanViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

/**
 * The planned route for the orders in hand, opened as the order page's map button opens it when
 * route planning is on.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteMissionPlanActivityTest {

    /**
     * A fresh server for each test instance; setUp starts it and tearDown stops it, so no state
     * carries over between tests.
     */
    private final LocalServer server = new LocalServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        // The courier record is looked up by the same area code and phone that signIn used, so
        // this step must come after signIn; isOnline is set to 1 before any screen opens.
        server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).addProperty("isOnline", 1);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    @Test
    public void thePlanListsEveryOrderInHandAsAStop() throws Exception {
        JobTestSupport.holdOrder(server, "GB2412170001", 110);
        JobTestSupport.holdOrder(server, "GB2412170002", 140);
        RouteMissionPlanActivity activity = JobTestSupport.open(RouteMissionPlanActivity.class, new RouteMissionPlanViewParams());
        TextView indicator = activity.findViewById(R.id.tv_current_route_indicator);
        // The indicator starts empty and is filled only after the plan comes back from the server,
        // so asserting straight after open would read an empty string.
        JobTestSupport.waitFor(() -> indicator.getText().length() > 0);

        // Two held orders give two stops, and the plan starts on the first one, so the indicator
        // reads "1/2".
        assertEquals("1/2", indicator.getText().toString());
    }
}
