/*
 * Exercises the have-a-question screen for an order held at 110 under Robolectric against a
 * LocalServer. open waits until either the reasons list has rows or the already-applied title has
 * text, since the screen fills one or the other. The first test picks a reason and confirms, then
 * checks the cancellations record in server state. It reopens the screen to find the pending
 * request and withdraws it, leaving the order at 110. The other tests check that the slow-merchant
 * reason at 133 lists four conditions, and that the other reason without text only shows a toast.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

/**
 * Asking to give back an order on the way to its shop, and withdrawing the request, as the order's
 * "have a question" entry opens the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HaveQuestionActivityTest {

    private static final String ORDER_SN = "GB2412170001";

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        JobTestSupport.holdOrder(server, ORDER_SN, 110);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    private HaveQuestionActivity open() throws InterruptedException {
        HaveQuestionActivity activity = JobTestSupport.open(HaveQuestionActivity.class,
                new HaveQuestionViewParams(ORDER_SN, "0001", null));
        RecyclerView list = activity.findViewById(R.id.rv_question);
        TextView applied = activity.findViewById(R.id.tv_already_apply_title);
        // Polling ends on either condition, so the helper works both before and after a request
        // exists.
        JobTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0 || applied.getText().length() > 0);
        return activity;
    }

    /** Taps the reason row whose title is this text, scrolled into view, and gives it back. */
    private static View choose(HaveQuestionActivity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.rv_question);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolls to each position and lays out again, because a 1920 px tall list binds only
            // the rows that fit.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(((TextView) row.findViewById(R.id.tv_item_question_title)).getText().toString())) {
                row.performClick();
                ShadowLooper.idleMainLooper();
                // Fetched again after the click has run, so the caller gets the row as it stands
                // after the click.
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no reason " + title);
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown; otherwise reads the text from the toast's
        // custom view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.m_base_tv_msg)).getText().toString();
    }

    @Test
    public void aReasonIsSentForReviewAndCanBeWithdrawn() throws Exception {
        HaveQuestionActivity activity = open();
        choose(activity, "My vehicle broke down");
        activity.findViewById(R.id.tv_confirm_revoke).performClick();
        // Confirming a reason closes the screen once the server answers.
        JobTestSupport.waitFor(activity::isFinishing);

        // The same record object is polled at the withdrawal below, so that wait relies on it
        // reflecting the server's later update.
        JsonObject record = server.getState().find("cancellations", "orderSn", ORDER_SN);
        assertEquals("My vehicle broke down", record.get("reason").getAsString());
        // The new request starts at status 0; withdrawing it sets 3.
        assertEquals(0, record.get("status").getAsInt());
        assertTrue(activity.isFinishing());

        // Opened again, the screen shows the pending request; withdrawing it keeps the order
        HaveQuestionActivity again = open();
        assertEquals("Your request to give this order back is being reviewed",
                ((TextView) again.findViewById(R.id.tv_already_apply_title)).getText().toString());
        again.findViewById(R.id.tv_undo_apply).performClick();
        JobTestSupport.waitFor(() -> record.get("status").getAsInt() == 3);

        assertEquals(3, record.get("status").getAsInt());
        assertEquals(110, server.getState().find("orders", "orderSn", ORDER_SN).get("status").getAsInt());
    }

    @Test
    public void theSlowMerchantReportShowsItsConditions() throws Exception {
        // Moving the order to 133 makes the slow-merchant reason part of the list.
        JobTestSupport.holdOrder(server, ORDER_SN, 133);
        HaveQuestionActivity activity = open();
        View row = choose(activity, app.getString(R.string.merchant_out_meal_slow));

        LinearLayout conditions = row.findViewById(R.id.ll_sub_view_container);
        // Four condition rows; the last one, at index 3, counts the reports made today.
        assertEquals(4, conditions.getChildCount());
        assertEquals(app.getString(R.string.num_of_report_today, 1),
                ((TextView) conditions.getChildAt(3).findViewById(R.id.tv_condition)).getText().toString());
    }

    @Test
    public void anOtherReasonNeedsItsText() throws Exception {
        HaveQuestionActivity activity = open();
        choose(activity, app.getString(R.string.other_question));
        activity.findViewById(R.id.tv_confirm_revoke).performClick();
        // Waits for any toast at all; the next line checks it is the ask-for-text message.
        JobTestSupport.waitFor(() -> toastText() != null);

        assertEquals(app.getString(R.string.please_your_problem), toastText());
        // No cancellations record is written when the other reason has no text.
        assertTrue(server.getState().list("cancellations").isEmpty());
    }
}
