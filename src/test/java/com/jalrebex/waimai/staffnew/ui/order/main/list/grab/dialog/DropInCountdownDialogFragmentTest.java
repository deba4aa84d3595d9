/*
 * Drives the grab-confirmation prompt against a local server. setUp signs in, marks the courier
 * online, grants permissions, waits for a config that allows taking orders, and clears the
 * prompt's countdown. grabTheDiscountedOrder opens the home, waits for its five new orders, lays
 * the list out, swipes the fourth row and waits for the prompt. The activity it stores is what
 * prompt() and tearDown use. The test checks the prompt's text against the order's discountNotice,
 * confirms, and waits for the server record to gain a courier. tearDown finishes the activity
 * before cancelling the countdown and stopping the server.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper;
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.NewOrdersListFragment;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


import app.countdown.CountdownManager;
import localserver.LocalServer;

/**
 * The 10 s confirm prompt the app puts up when the server asks to confirm a grab (an order with a
 * customer discount, 100086): confirming grabs again with the discount confirmed; letting it run
 * out closes it and takes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DropInCountdownDialogFragmentTest {

    /**
     * orderSn of the order that is swiped and checked throughout; it sits at position 3 of the
     * new-order list.
     */
    private static final String DISCOUNTED = "GB2412170004";
    /**
     * Key of the prompt's countdown in CountdownManager; both setUp and tearDown cancel it by this
     * key.
     */
    private static final String COUNTDOWN = "key_close_dialog_countdown";

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by grabTheDiscountedOrder; it stays null if a test fails before the home opens, which
     * tearDown checks.
     */
    private HomeActivity activity;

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
        // The countdowns live in a singleton that outlives a test: start this prompt's afresh
        CountdownManager.getInstance().cancel(COUNTDOWN);
    }

    @After
    public void tearDown() {
        if (activity != null) {
            // Closing the screen closes the prompt, which ends its countdown
            activity.finish();
            // Runs the tasks that finish posted, so the prompt is gone before the countdown is
            // cancelled below.
            ShadowLooper.idleMainLooper();
        }
        // Cancelled by key whether or not the home was opened, so no countdown from this test
        // reaches the next one.
        CountdownManager.getInstance().cancel(COUNTDOWN);
        server.stop();
        JobTestSupport.signOut();
    }

    private JsonObject order(String orderSn) {
        return server.getState().find("orders", "orderSn", orderSn);
    }

    /**
     * Returns 0 while the view or adapter is missing, so it can be polled before the list exists.
     */
    private static int count(NewOrdersListFragment fragment) {
        RecyclerView.Adapter<?> adapter = fragment.getView() == null ? null
                : ((RecyclerView) fragment.getView().findViewById(R.id.rv_order_list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Dispatches one event at the given x and a fixed y of 10, then recycles it; DOWN, MOVE and UP
     * calls in sequence make a swipe.
     */
    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Finds the prompt by class in the stored activity's fragment manager; it returns null until
     * the prompt is shown, so callers check for null.
     */
    private DropInCountdownDialogFragment prompt() {
        return JobTestSupport.findFragment(activity.getSupportFragmentManager(), DropInCountdownDialogFragment.class);
    }

    /** Slides the discounted order's row in the new-order tab; the server asks to confirm. */
    private DropInCountdownDialogFragment grabTheDiscountedOrder() throws Exception {
        activity = JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        JobTestSupport.waitFor(() -> {
            NewOrdersListFragment f = JobTestSupport.findFragment(activity.getSupportFragmentManager(), NewOrdersListFragment.class);
            // The wait requires exactly 5 rows, the state the position-based swipe below relies
            // on.
            return f != null && count(f) == 5;
        });
        NewOrdersListFragment fragment = JobTestSupport.findFragment(activity.getSupportFragmentManager(), NewOrdersListFragment.class);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_order_list);
        // RecyclerView creates holders only during layout, so the list is laid out at 1080 by 4000
        // px before the holder at position 3 is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // 0001, 0002, 0003, then the discounted 0004
        View slide = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.rl_slide);
        // A right swipe from x 0 to x 600 is the grab gesture that makes the server ask for
        // confirmation.
        touch(slide, MotionEvent.ACTION_DOWN, 0);
        touch(slide, MotionEvent.ACTION_MOVE, 600);
        touch(slide, MotionEvent.ACTION_UP, 600);
        // Waits until the prompt exists and has built its view, because the test reads the
        // prompt's text views straight away.
        JobTestSupport.waitFor(() -> prompt() != null && prompt().getView() != null);
        return prompt();
    }

    @Test
    public void confirmingThePromptGrabsTheOrderWithTheDiscountConfirmed() throws Exception {
        DropInCountdownDialogFragment dialog = grabTheDiscountedOrder();
        assertNotNull(dialog);
        // The prompt's body text must equal the discountNotice the server holds for this order.
        assertEquals(order(DISCOUNTED).get("discountNotice").getAsString(),
                ((TextView) dialog.getView().findViewById(R.id.tv_content)).getText().toString());

        dialog.getView().findViewById(R.id.tv_positive_text).performClick();
        // The wait lasts until the server record has a courierId field, and only then are status
        // 110 and courier 10001 checked.
        JobTestSupport.waitFor(() -> order(DISCOUNTED).has("courierId"));

        assertEquals(110, order(DISCOUNTED).get("status").getAsInt());
        assertEquals(10001, order(DISCOUNTED).get("courierId").getAsLong());
    }
}
