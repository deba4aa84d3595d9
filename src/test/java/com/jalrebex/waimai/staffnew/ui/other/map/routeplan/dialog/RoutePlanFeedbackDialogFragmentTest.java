/*
 * Covers the feedback dialog that opens from the route plan screen: a bad review with an option
 * and a remark, the "troublesome" option that changes what the home screen shows, and a submit
 * with no rating. Each test opens the plan for one held order, waits for it to load, taps the
 * feedback button and runs the main looper so the dialog fragment is attached. The server's
 * routeFeedback list is the only place the tests look to see what was sent.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.RouteMissionPlanActivity;
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.dialog.disableauto.DisableAutoOpenRouteDialogFragment;
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RouteMissionPlanViewParams;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import localserver.LocalServer;

/**
 * Rating the planned route from the plan screen's feedback button.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutePlanFeedbackDialogFragmentTest {

    /**
     * Started and signed into in setUp, with one order held so the plan has a stop and the
     * feedback carries an order number.
     */
    private final LocalServer server = new LocalServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        JobTestSupport.holdOrder(server, "GB2412170001", 110);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Reads the list from the server state on each call, so polling it inside waitFor sees entries
     * as soon as they arrive.
     */
    private JsonArray feedback() {
        return server.getState().list("routeFeedback");
    }

    /**
     * Waiting for the indicator makes sure the plan has loaded before the feedback button is
     * tapped. idleMainLooper then runs the pending fragment transaction; without it findFragment
     * would not yet see the dialog.
     */
    private RoutePlanFeedbackDialogFragment openFeedback() throws Exception {
        RouteMissionPlanActivity activity = JobTestSupport.open(RouteMissionPlanActivity.class, new RouteMissionPlanViewParams());
        TextView indicator = activity.findViewById(R.id.tv_current_route_indicator);
        JobTestSupport.waitFor(() -> indicator.getText().length() > 0);
        activity.findViewById(R.id.iv_feedback).performClick();
        ShadowLooper.idleMainLooper();
        return JobTestSupport.findFragment(activity.getSupportFragmentManager(), RoutePlanFeedbackDialogFragment.class);
    }

    @Test
    public void aBadReviewIsSentWithItsOptionAndRemark() throws Exception {
        RoutePlanFeedbackDialogFragment dialog = openFeedback();
        assertNotNull(dialog);
        View root = dialog.getView();
        root.findViewById(R.id.iv_route_bad_review).performClick();
        root.findViewById(R.id.tv_option_inaccurate_planning).performClick();
        ((EditText) root.findViewById(R.id.et_feedback_content)).setText("Sent me round the ring road");
        root.findViewById(R.id.tv_submit).performClick();
        // Submission goes to the server asynchronously, so the test waits for exactly one entry
        // before it reads its fields.
        JobTestSupport.waitFor(() -> feedback().size() == 1);

        assertEquals(1, feedback().size());
        JsonObject sent = feedback().get(0).getAsJsonObject();
        // The bad-review icon is expected to send type 1, and the inaccurate-planning option is
        // expected to send chooseType "0" as a string.
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals("0", sent.get("chooseType").getAsString());
        assertEquals("Sent me round the ring road", sent.get("remark").getAsString());
        // linkOrderSn carries the one order held in setUp.
        assertEquals("GB2412170001", sent.get("linkOrderSn").getAsString());
    }

    @Test
    public void findingThePlanTroublesomeStopsItOpeningAndTheHomeSaysSoOnce() throws Exception {
        // The steps must run in this order: submit the troublesome option, open a home that shows
        // the tip, dismiss it, then open a second home that must not show it.
        RoutePlanFeedbackDialogFragment dialog = openFeedback();
        dialog.getView().findViewById(R.id.iv_route_bad_review).performClick();
        dialog.getView().findViewById(R.id.tv_option_troublesome_operation).performClick();
        dialog.getView().findViewById(R.id.tv_submit).performClick();
        JobTestSupport.waitFor(() -> feedback().size() == 1);

        HomeActivity home = JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        // The tip is a fragment added after the home loads, so the test waits for it before
        // reading its text.
        JobTestSupport.waitFor(() -> tip(home) != null);
        assertEquals(home.getString(R.string.disable_auto_open_route_content),
                ((TextView) tip(home).getDialog().findViewById(R.id.tv_content)).getText().toString());
        tip(home).getDialog().findViewById(R.id.tv_positive_text).performClick();
        ShadowLooper.idleMainLooper();
        // After the positive button is tapped and the looper has run, the tip fragment is gone
        // from the manager.
        assertNull(tip(home));

        HomeActivity again = JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        // cameTrue is used here to show that the condition does not become true, so the second
        // home opens without the tip.
        assertFalse(JobTestSupport.cameTrue(() -> tip(again) != null));
    }

    /**
     * Looks up the tip dialog among the given home's fragments; it returns null while the dialog
     * is not shown.
     */
    private static DisableAutoOpenRouteDialogFragment tip(HomeActivity home) {
        return JobTestSupport.findFragment(home.getSupportFragmentManager(), DisableAutoOpenRouteDialogFragment.class);
    }

    @Test
    public void nothingIsSentBeforeTheRouteIsRated() throws Exception {
        RoutePlanFeedbackDialogFragment dialog = openFeedback();
        assertNotNull(dialog);
        dialog.getView().findViewById(R.id.tv_submit).performClick();
        // With no rating chosen, submit sends nothing, so the server's feedback list stays empty
        // throughout the check.
        assertFalse(JobTestSupport.cameTrue(() -> feedback().size() > 0));
    }
}
