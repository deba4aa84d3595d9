/*
 * Drives the screen for a customer who can't be reached, against a local server that holds one
 * order at status 140 for the signed-in courier. Each test opens the activity with that order's
 * number and phone, then waits until the countdown group is hidden before acting. The first test
 * shows that calling puts a wait on the order and blocks the dispatcher notice while it runs. The
 * second backdates the wait, so the notice goes out and the progress list fills. The tests set and
 * read fields such as waitUserUntil and dispatchNotice on the object holdOrder returns, and expect
 * it to track what the server stores.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.entity.CanNotContactCustomerViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import localserver.LocalServer;

/**
 * A customer who can't be reached at the door: calling starts the wait, and once it is over the
 * dispatcher is told and its progress shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CanNotContactCustomerActivityTest {

    /**
     * The same order number goes to holdOrder and into the screen's params, so the screen asks
     * about the very order the server holds.
     */
    private static final String ORDER_SN = "GB2412170001";

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set anew in setUp for every test; open reads its customerPhone, and the tests check its
     * fields after the screen has talked to the server.
     */
    private JsonObject order;

    @Before
    public void setUp() throws Exception {
        // The server must be running before signIn and holdOrder send anything to it.
        server.start();
        JobTestSupport.signIn(server);
        order = JobTestSupport.holdOrder(server, ORDER_SN, 140);
    }

    @After
    public void tearDown() {
        // Stopping the server and signing out means the next test starts from a fresh server and a
        // fresh sign-in.
        server.stop();
        JobTestSupport.signOut();
    }

    /** Opened from the delivering order; the wait's state has answered once the countdown is hidden. */
    private CanNotContactCustomerActivity open() throws InterruptedException {
        CanNotContactCustomerViewParams params = new CanNotContactCustomerViewParams();
        params.setOrderSnList(Collections.singletonList(ORDER_SN));
        params.setCustomerPhone(order.get("customerPhone").getAsString());
        CanNotContactCustomerActivity activity = JobTestSupport.open(CanNotContactCustomerActivity.class, params);
        View countDown = activity.findViewById(R.id.grp_count_down);
        JobTestSupport.waitFor(() -> countDown.getVisibility() == View.GONE);
        return activity;
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the message from the toast's m_base_tv_msg view and gives null when no toast has
        // been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.m_base_tv_msg)).getText().toString();
    }

    @Test
    public void callingTheCustomerStartsTheWaitBeforeTheDispatcherCanBeTold() throws Exception {
        CanNotContactCustomerActivity activity = open();
        activity.findViewById(R.id.iv_contact_customer).performClick();
        // The call confirmation is a fragment, so waiting for any fragment to be added ensures its
        // positive button exists before it is looked up.
        JobTestSupport.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > 0);
        JobTestSupport.dialogView(activity, R.id.tv_positive_text).performClick();
        // The countdown turns visible only once the call has been answered, so the checks below
        // can read waitUserUntil straight away.
        JobTestSupport.waitFor(() -> activity.findViewById(R.id.grp_count_down).getVisibility() == View.VISIBLE);

        assertTrue(order.has("waitUserUntil"));
        // The wait is ten minutes, and a moment after it starts the clock reads 9:59, so the
        // minute field shows 09 rather than 10.
        assertEquals("09", ((TextView) activity.findViewById(R.id.tv_count_down_min)).getText().toString());
        activity.findViewById(R.id.tv_unable_to_place).performClick();
        // While the countdown runs, pressing unable-to-place only raises this toast and sends
        // nothing, so dispatchNotice stays absent.
        assertEquals(app.getString(R.string.wait_countdown_before_click_unable_place), toastText());
        assertFalse(order.has("dispatchNotice"));
    }

    @Test
    public void afterTheWaitTheDispatcherIsToldAndItsProgressShows() throws Exception {
        // The courier called ten minutes ago and the wait is over
        order.addProperty("waitUserUntil", System.currentTimeMillis() - 1000);
        CanNotContactCustomerActivity activity = open();
        // With the wait already over, this press opens a confirm dialog, and the dialog's positive
        // button sends the notice.
        activity.findViewById(R.id.tv_unable_to_place).performClick();
        JobTestSupport.dialogView(activity, R.id.tv_positive_text).performClick();
        RecyclerView progress = activity.findViewById(R.id.rv_review_progress);
        // Waiting on the row count keeps the checks from reading the list before the server's two
        // progress entries have arrived.
        JobTestSupport.waitFor(() -> progress.getAdapter().getItemCount() == 2);

        assertTrue(order.has("dispatchNotice"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_review_progress).getVisibility());
        // Measuring and laying out the list at 1080 by 1920 binds its rows, so
        // findViewHolderForAdapterPosition(1) returns the second row instead of null.
        progress.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        progress.layout(0, 0, 1080, 1920);
        assertEquals(app.getString(R.string.wait_for_progress), ((TextView) progress.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.tv_progress_title)).getText().toString());
    }
}
