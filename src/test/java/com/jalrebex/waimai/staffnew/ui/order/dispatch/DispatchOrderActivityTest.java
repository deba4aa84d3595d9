/*
 * Tests the screen that answers an order package the platform dispatched. Each test reaches it as
 * the home does, through the package refresher, then accepts by sliding right, slides left, or
 * refuses with a reason. setUp marks the courier online in the server state, grants location and
 * notification permissions and runs process start, all before any screen opens. Results are read
 * back from the server's JSON state. Package 9001's status stays 0 on a left slide, becomes 1 on
 * accept and 2 on refusal, and its orders gain a courier id and status 110 only on accept.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.host.ProcessStart;
import com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reason.RejectDispatchOrderReasonDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.widget.view.OrderSlideView;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import localserver.LocalServer;
import orderpackage.OrderPackageRefresher;

/**
 * Answers the order package the platform dispatched to the courier, on the screen the package poll opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchOrderActivityTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        // The courier record is looked up by area code and phone; its isOnline flag is set to 1
        // after signIn.
        server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).addProperty("isOnline", 1);
        // Permissions are granted before ProcessStart.run, so they are already held when it runs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // the map draws the package once the device's location is asked for: a phone has a fix
        ProcessStart.run(app);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    private JsonObject pack() {
        // Looks package 9001 up in the live server state on every call, so polling it sees changes
        // the app's requests make.
        return server.getState().find("orderPackages", "packageId", "9001");
    }

    private JsonObject order(String orderSn) {
        return server.getState().find("orders", "orderSn", orderSn);
    }

    /**
     * As the home's polling does when the index says a package waits (orderPackageStatus 1): the
     * package refresher lists it and opens the dispatch screen over the home.
     */
    private DispatchOrderActivity openDispatch() throws Exception {
        // The home is opened first because the dispatch screen is started over it.
        JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        OrderPackageRefresher.refresh(1);
        // A one-element array lets the lambda store the intent, since a lambda can only capture
        // effectively final locals.
        Intent[] started = new Intent[1];
        JobTestSupport.waitFor(() -> {
            Intent intent;
            // Drains started intents oldest first, skipping others such as the home's own, and
            // stops at the first dispatch intent. Later polls resume where this one left off.
            while (started[0] == null && (intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (DispatchOrderActivity.class.getName().equals(intent.getComponent().getClassName())) {
                    started[0] = intent;
                }
            }
            return started[0] != null;
        });
        assertNotNull(started[0]);
        // Robolectric only records started intents and does not launch them, so the screen is
        // built from the captured intent and driven through setup.
        return Robolectric.buildActivity(DispatchOrderActivity.class, started[0]).setup().get();
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // One pointer at x, with y fixed at 10 and no meta state; down time and event time are the
        // same instant.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 10, 0);
        view.dispatchTouchEvent(event);
        // obtain draws the event from a pool, so it is recycled once it has been dispatched.
        event.recycle();
    }

    @Test
    public void slidingToTheRightAcceptsThePackage() throws Exception {
        DispatchOrderActivity activity = openDispatch();
        // the package's orders are listed in the sheet over the map
        androidx.recyclerview.widget.RecyclerView orders = activity.findViewById(R.id.rv_order_list);
        JobTestSupport.waitFor(() -> orders.getChildCount() > 0);
        assertTrue(orders.getChildCount() > 0);
        assertTrue(orders.isShown());
        View slider = ((OrderSlideView) activity.findViewById(R.id.slide_view)).getSlideView();
        // Down at 0, a move to 400 and up at 400 drag the handle 400 px to the right, which the
        // test expects to count as accepting.
        touch(slider, MotionEvent.ACTION_DOWN, 0);
        touch(slider, MotionEvent.ACTION_MOVE, 400);
        touch(slider, MotionEvent.ACTION_UP, 400);
        JobTestSupport.waitFor(() -> pack().get("status").getAsInt() == 1);

        assertEquals(1, pack().get("status").getAsInt());
        assertEquals(110, order("GB2412170007").get("status").getAsInt());
        assertEquals(10001, order("GB2412170008").get("courierId").getAsLong());
    }

    @Test
    public void slidingToTheLeftLeavesThePackageUnanswered() throws Exception {
        DispatchOrderActivity activity = openDispatch();
        View slider = ((OrderSlideView) activity.findViewById(R.id.slide_view)).getSlideView();
        // The reverse drag, from 400 back to 0, must leave the package unanswered.
        touch(slider, MotionEvent.ACTION_DOWN, 400);
        touch(slider, MotionEvent.ACTION_MOVE, 0);
        touch(slider, MotionEvent.ACTION_UP, 0);

        // A false result means the status was never seen leaving 0 while cameTrue checked.
        assertFalse(JobTestSupport.cameTrue(() -> pack().get("status").getAsInt() != 0));
        assertFalse(order("GB2412170007").has("courierId"));
    }

    @Test
    public void refusingWithAReasonRejectsThePackage() throws Exception {
        DispatchOrderActivity activity = openDispatch();
        activity.findViewById(R.id.tv_dispatch_order_refuse).performClick();
        // Idling the main looper lets the dialog's fragment transaction commit before the fragment
        // list is searched.
        ShadowLooper.idleMainLooper();
        RejectDispatchOrderReasonDialogFragment dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RejectDispatchOrderReasonDialogFragment) {
                dialog = (RejectDispatchOrderReasonDialogFragment) f;
            }
        }
        assertNotNull(dialog);
        ((EditText) dialog.getView().findViewById(R.id.et_other_reason)).setText("My bike has a flat tyre");
        // The positive button sends the typed reason, which the server stores on the package as
        // rejectReason.
        dialog.getView().findViewById(R.id.tv_positive_text).performClick();
        JobTestSupport.waitFor(() -> pack().get("status").getAsInt() == 2);

        assertEquals(2, pack().get("status").getAsInt());
        assertEquals("My bike has a flat tyre", pack().get("rejectReason").getAsString());
        assertFalse(order("GB2412170007").has("courierId"));
    }
}
