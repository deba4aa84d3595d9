/*
 * Tests the bill application screen against a local server. periodDialog opens the screen with
 * BillApplyViewParams(3, 0), taps the apply button and lays out the week list so its rows can be
 * clicked. The chosen weeks travel to BillInfoConfirmActivity in the started intent's
 * "key_view_params" extra, which the tests either read back or use to build the next screen. The
 * last test opens the screen with BillApplyViewParams(3, 1) and taps the invoice button instead,
 * where a bind-bank reminder appears in place of the week dialog.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.dialog.SelectPeriodDateAccountDialogFragment;
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.BillApplyViewParams;
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.PeriodDateOptionBean;
import com.jalrebex.waimai.staffnew.ui.account.bill.info.confirm.BillInfoConfirmActivity;
import com.jalrebex.waimai.staffnew.ui.account.bill.info.confirm.entity.BillInfoConfirmViewParams;
import com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank.RemindBindBankDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import localserver.LocalServer;

/**
 * Applies for a bill: picks one of the server's weeks and goes on to confirm it, as the menu opens the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BillApplyActivityTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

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

    /**
     * Returns the first attached fragment of the given type, or null while none is attached, so
     * dialog lookups can serve as wait conditions.
     */
    private static <T extends Fragment> T fragment(BillApplyActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Opens the screen and its week dialog, as the courier taps to apply, with the weeks laid out. */
    private static View periodDialog() throws InterruptedException {
        BillApplyActivity activity = JobTestSupport.open(BillApplyActivity.class, new BillApplyViewParams(3, 0));
        activity.findViewById(R.id.tv_bill_application).performClick();
        JobTestSupport.waitFor(() -> fragment(activity, SelectPeriodDateAccountDialogFragment.class) != null);

        View dialog = fragment(activity, SelectPeriodDateAccountDialogFragment.class).requireView();
        RecyclerView dates = dialog.findViewById(R.id.rv_date);
        // The fixed 1080 by 1920 measure and layout makes the RecyclerView bind its rows.
        // findViewHolderForAdapterPosition needs that, or it returns null.
        dates.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        dates.layout(0, 0, 1080, 1920);
        return dialog;
    }

    @Test
    public void aChosenWeekGoesOnToTheConfirmScreen() throws Exception {
        View dialog = periodDialog();
        RecyclerView dates = dialog.findViewById(R.id.rv_date);
        // The first week's bean is captured before the click so its value can be compared with
        // what the confirm screen receives.
        PeriodDateOptionBean week = (PeriodDateOptionBean) ((BaseQuickAdapter<?, ?>) dates.getAdapter()).getData().get(0);
        // Clicking the row selects that week, and the confirm button then starts the next screen
        // with the selection.
        dates.findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BillInfoConfirmActivity.class.getName(), next.getComponent().getClassName());
        BillInfoConfirmViewParams params = next.getParcelableExtra("key_view_params");
        // Along with the week, the apply path hands on an invoice button value of 2 and the e-mail
        // address from the server's data.
        assertEquals(2, params.getInvoiceButton());
        assertEquals(week.getOptionValue(), params.getDateOptionDataBean().getOptionInfoList().get(0).getOptionValue());
        assertEquals("sam.taylor@example.com", params.getDateOptionDataBean().getEmail());
    }

    @Test
    public void allWeeksChosenShowTheirWholeRangeOnTheConfirmScreen() throws Exception {
        // the courier earned 1 to 5 days back and, with this delivery, 10 days back: two weeks or more
        synchronized (server.getState()) {
            // The order is edited while holding the state's lock, so any server code that
            // synchronises on the same object never sees it half changed. The order seeded 3 days
            // back becomes 10 days back.
            JsonObject older = server.getState().find("orders", "createdDaysAgo", "3");
            older.addProperty("createdDaysAgo", 10);
            older.remove("createTime");
            older.remove("completeTime");
        }
        View dialog = periodDialog();
        RecyclerView dates = dialog.findViewById(R.id.rv_date);
        // The days 1 and 10 back are nine days apart, more than a Monday-to-Sunday week spans, so
        // they always fall in different weeks whatever today's weekday is.
        int weeks = dates.getAdapter().getItemCount();
        assertTrue(weeks >= 2);
        for (int week = 0; week < weeks; week++) {
            // Clicks every row so all weeks are selected. Each row must be laid out within the
            // 1920-pixel height for its holder to be found.
            dates.findViewHolderForAdapterPosition(week).itemView.performClick();
        }
        dialog.findViewById(R.id.tv_confirm).performClick();
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Robolectric only records the start, so the confirm screen is built from that intent and
        // taken through setup here.
        BillInfoConfirmActivity confirm = Robolectric.buildActivity(BillInfoConfirmActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // from the Monday of the oldest week to the Sunday of the newest one
        LocalDate from = LocalDate.now().minusDays(10).with(DayOfWeek.MONDAY);
        // Example: if today is Wednesday the 17th, 10 days back is Sunday the 7th, whose Monday is
        // the 1st. Yesterday is Tuesday the 16th, whose Sunday is the 21st, so the label reads "1
        // MMM~21 MMM" in UK form.
        LocalDate to = LocalDate.now().minusDays(1).with(DayOfWeek.SUNDAY);
        DateTimeFormatter label = DateTimeFormatter.ofPattern("d MMM", Locale.UK);
        assertEquals(app.getString(R.string.bill_checkout_date_hint, from.format(label) + "~" + to.format(label)),
                ((TextView) confirm.findViewById(R.id.tv_bill_info_confirm_date)).getText().toString());
    }

    @Test
    public void withoutABankCardTheCourierIsAskedToBindOneFirst() throws Exception {
        // Unlike periodDialog, these params carry 1 as their second value, and with them the
        // invoice button brings up the reminder to bind a card.
        BillApplyActivity activity = JobTestSupport.open(BillApplyActivity.class, new BillApplyViewParams(3, 1));
        activity.findViewById(R.id.tv_invoice_application).performClick();
        JobTestSupport.waitFor(() -> fragment(activity, RemindBindBankDialogFragment.class) != null);

        assertNotNull(fragment(activity, RemindBindBankDialogFragment.class));
        assertNull(fragment(activity, SelectPeriodDateAccountDialogFragment.class));
        // No screen was started, so the courier stays on the application screen.
        assertFalse(shadowOf(app).peekNextStartedActivity() != null);
    }
}
