/*
 * Exercises the new-order tab against a local server. Each test signs in, marks the courier
 * online, grants permissions, loads the global config and waits until it allows taking orders. It
 * then opens the home and waits until the tab's list has an exact number of items. Helpers lay the
 * list out so rows exist, read its item count, and feed raw touch events to a row's slide view to
 * make a swipe. The tests cover a right swipe that grabs, a left swipe that grabs nothing, the
 * refresh tip after a new-order push while scrolled down, and the empty list when the courier's
 * areas hold no orders.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper;
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore;
import com.jalrebex.waimai.staffnew.host.ProcessStart;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.PushDelivery;
import localserver.LocalServer;

/**
 * The new-order tab of the order page (home, bottom tab 0): the orders waiting in the courier's
 * areas, and grabbing one by sliding its row.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOrdersListFragmentTest {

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
        // Blocks until the loaded config reports that orders can be taken, so every test starts
        // from that state.
        JobTestSupport.waitFor(() -> GlobalConfigStore.Companion.getInstance().isCanTakeOrder());
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Looks the order up in the server state by orderSn on each call, so assertions see whatever
     * the app's requests have changed.
     */
    private JsonObject order(String orderSn) {
        return server.getState().find("orders", "orderSn", orderSn);
    }

    /**
     * Measures and lays out the list at 1080 by 4000 px on every call. RecyclerView only creates
     * view holders during layout, so rows bound after new data arrives become findable only after
     * such a pass.
     */
    private static RecyclerView list(NewOrdersListFragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.rv_order_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The row at this position, laid out. */
    private static View row(NewOrdersListFragment fragment, int position) throws InterruptedException {
        // The condition calls list() on each poll, so the list is laid out again until the holder
        // at this position exists.
        JobTestSupport.waitFor(() -> list(fragment).findViewHolderForAdapterPosition(position) != null);
        return list(fragment).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns 0 while the view or adapter is missing, so it can be polled before the fragment has
     * built its list.
     */
    private static int count(NewOrdersListFragment fragment) {
        RecyclerView.Adapter<?> adapter = fragment.getView() == null ? null
                : ((RecyclerView) fragment.getView().findViewById(R.id.rv_order_list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Dispatches one event at the given x and a fixed y of 10, with the down time and the event
     * time both set to now, then recycles the event. A swipe is a DOWN, MOVE, UP sequence of these
     * calls.
     */
    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Opens the home as the app does after login and waits for the new-order tab's first page. */
    private NewOrdersListFragment openNewOrders(int expected) throws Exception {
        // The count must equal expected exactly, so the wait lasts until the first page has
        // precisely that many items rather than any.
        HomeActivity activity = JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        JobTestSupport.waitFor(() -> {
            NewOrdersListFragment f = JobTestSupport.findFragment(activity.getSupportFragmentManager(), NewOrdersListFragment.class);
            return f != null && count(f) == expected;
        });
        return JobTestSupport.findFragment(activity.getSupportFragmentManager(), NewOrdersListFragment.class);
    }

    @Test
    public void theNewOrdersOfTheCouriersAreasAreListedAndSlidingOneGrabsIt() throws Exception {
        // Waiting in areas 1 and 2, neither dispatched in a package nor taken only by scanning: 0001-0004, 0009
        NewOrdersListFragment fragment = openNewOrders(5);
        assertNotNull(fragment);
        assertEquals(5, count(fragment));
        // In the UK courier's miles: its tag, and 647 m from its shop to its customer
        View distance = row(fragment, 0).findViewById(R.id.stcdv_order_distance);
        assertEquals("0.4 mile", JobTestSupport.shownDistance(distance));
        ViewGroup tags = row(fragment, 0).findViewById(R.id.fl_tag);
        assertEquals("0.4mile", JobTestSupport.distanceTag(tags));

        // A swipe to the right, from x 0 to x 600 across the slide view, is the grab gesture.
        View slide = row(fragment, 0).findViewById(R.id.rl_slide);
        touch(slide, MotionEvent.ACTION_DOWN, 0);
        touch(slide, MotionEvent.ACTION_MOVE, 600);
        touch(slide, MotionEvent.ACTION_UP, 600);
        // Waits for two things: the server record must reach status 110, and the list must drop
        // from 5 to 4 rows as the grabbed order leaves it.
        JobTestSupport.waitFor(() -> order("GB2412170001").get("status").getAsInt() == 110 && count(fragment) == 4);

        assertEquals(110, order("GB2412170001").get("status").getAsInt());
        assertEquals(10001, order("GB2412170001").get("courierId").getAsLong());
        assertEquals(4, count(fragment));
    }

    @Test
    public void slidingAnOrderToTheLeftLeavesItWaiting() throws Exception {
        NewOrdersListFragment fragment = openNewOrders(5);
        View slide = row(fragment, 0).findViewById(R.id.rl_slide);
        // The reverse swipe, from x 600 back to 0, must not grab.
        touch(slide, MotionEvent.ACTION_DOWN, 600);
        touch(slide, MotionEvent.ACTION_MOVE, 0);
        touch(slide, MotionEvent.ACTION_UP, 0);

        // The order's status must never be seen moving off 0, and the list must keep all 5 rows.
        assertFalse(JobTestSupport.cameTrue(() -> order("GB2412170001").get("status").getAsInt() != 0));
        assertEquals(5, count(fragment));
    }

    /**
     * The xhdpi qualifier makes the screen density 2, so the rotation is checked on a scaled
     * screen.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void aNewOrderPushWhileScrolledDownShowsTheRefreshTipTurnedByFortyFiveDegrees() throws Exception {
        ProcessStart.run(app);
        NewOrdersListFragment fragment = openNewOrders(5);
        RecyclerView orders = fragment.getView().findViewById(R.id.rv_order_list);
        // Scrolling to the last of the 5 rows moves the list away from its top before the push
        // arrives. Idling the main looper lets the scroll take effect first.
        orders.scrollToPosition(4);
        ShadowLooper.idleMainLooper();

        // A notification built in the test is passed to the push library's arrival path, the same
        // way an incoming push would reach the app.
        NotificationMessage message = new NotificationMessage();
        message.msgId = "m-0";
        message.notificationTitle = "New order";
        message.notificationExtras = "{\"type\":\"0\",\"channelId\":\"channel_id_new_order\"}";
        PushDelivery.deliverNotificationArrived(app, message);
        TextView tip = fragment.getView().findViewById(R.id.tv_new_order_refresh);
        // Once the tip shows, the main looper's clock is advanced by one second so any timed work
        // on the tip has run before its rotation is read.
        JobTestSupport.waitFor(() -> tip.getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // 45 degrees on a screen of density 2 as on any other
        assertEquals(45f, tip.getRotation(), 0.01f);
    }

    @Test
    public void withNoOrderWaitingInItsAreasTheListSaysSo() throws Exception {
        // Setting the courier's areas to the single id 99 leaves none of the waiting orders in its
        // areas.
        server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE)
                .getAsJsonObject("certification").addProperty("areaIds", "99");
        // the empty view stands as the list's one item
        NewOrdersListFragment fragment = openNewOrders(1);

        ArrayList<View> words = new ArrayList<>();
        // findViewsWithText collects views whose text contains the empty-list string, ignoring
        // case. Calling list() first lays the list out, so the empty item is attached, and exactly
        // one match shows it is displayed.
        list(fragment).findViewsWithText(words, app.getString(R.string.new_order_list_empty), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, words.size());
    }

}
