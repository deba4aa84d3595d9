/*
 * Holds two tests on the total-earnings screen for the signed-in courier. The first waits for the
 * day list and expects four days with yesterday first and a total starting with "£". Tapping the
 * first day row must start the income detail with yesterday's date. The second adds a bonus for
 * today to the server's reward grants before opening the screen. It then confirms the date filter
 * and waits for the total to read the currency sign followed by 4.75, with the date label showing
 * today.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.income.IncomeDetailsActivity;
import com.jalrebex.waimai.staffnew.ui.earning.income.entity.IncomeDetailsViewParams;
import com.jalrebex.waimai.staffnew.ui.earning.total.adapter.TotalEarningsRecordAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import localserver.LocalServer;

/**
 * Shows the courier's earnings of the last week, day by day, and opens a day's detail; a period
 * chosen in the date filter shows that period's total.
 */
@RunWith(RobolectricTestRunner.class)
public class TotalEarningActivityTest {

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

    @Test
    public void theWeeksEarningDaysAreListedAndADayOpensItsDetail() throws Exception {
        TotalEarningActivity activity = JobTestSupport.open(TotalEarningActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.rv_income_record);
        TotalEarningsRecordAdapter adapter = (TotalEarningsRecordAdapter) list.getAdapter();
        // The adapter's data fills after the server replies, so it is awaited before any count is
        // checked.
        JobTestSupport.waitFor(() -> !adapter.getData().isEmpty());

        // the seeded courier earned yesterday, 2, 3 and 5 days ago (orders and reward grants)
        assertEquals(4, adapter.getData().size());
        String yesterday = LocalDate.now().minusDays(1).toString();
        // Days come newest first: index 0 is yesterday.
        assertEquals(yesterday, adapter.getData().get(0).getDate());
        assertTrue(((TextView) activity.findViewById(R.id.tv_total_earning_income)).getText().toString().startsWith("£"));

        // Layout gives the rows holders, so the click below finds a view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position getHeaderLayoutCount() skips any header rows. With one header, position 1 is
        // the first day, yesterday.
        list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(IncomeDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen must receive the tapped day's date in its IncomeDetailsViewParams
        // under "key_view_params".
        assertEquals(yesterday, ((IncomeDetailsViewParams) next.getParcelableExtra("key_view_params")).getDate());
    }

    @Test
    public void aNewPeriodFromTheDateFilterShowsItsTotal() throws Exception {
        // today the courier has only a platform bonus: today's total is that bonus
        JsonObject courier = server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE);
        // The bonus row takes the courier's userId, with type 5, dayOffset 0 and amount 4.75.
        JsonObject bonus = new JsonObject();
        bonus.add("userId", courier.get("userId"));
        bonus.addProperty("type", 5);
        bonus.addProperty("dayOffset", 0);
        bonus.addProperty("amount", 4.75);
        // It is added before the screen opens, so the server's answers include it from the first
        // load.
        server.getState().list("rewardGrants").add(bonus);
        // The expected text is the earningRules currency with "4.75" appended and no space, for
        // example "£4.75" when the currency is "£".
        String todaysTotal = server.getState().config("earningRules").get("currency").getAsString() + "4.75";

        TotalEarningActivity activity = JobTestSupport.open(TotalEarningActivity.class, null);
        TextView total = activity.findViewById(R.id.tv_total_earning_income);
        RecyclerView list = activity.findViewById(R.id.rv_income_record);
        TotalEarningsRecordAdapter adapter = (TotalEarningsRecordAdapter) list.getAdapter();
        JobTestSupport.waitFor(() -> !adapter.getData().isEmpty());
        // The total first shown differs from today's figure, so a later match can only come from
        // the filter.
        assertNotEquals(todaysTotal, total.getText().toString());

        View calendar = activity.findViewById(R.id.iv_earning_calendar);
        // isShown and a non-zero width confirm the calendar icon is visible and laid out before it
        // is tapped.
        assertTrue(calendar.isShown() && calendar.getWidth() > 0);
        calendar.performClick();
        // the filter opens on today for both ends; its confirm button has no word yet (0 px wide): clicked as it is
        View sure = JobTestSupport.dialogView(activity, R.id.tv_sure);
        sure.performClick();
        // The total changes only after the server answers the filter's request, so the exact text
        // is awaited.
        JobTestSupport.waitFor(() -> todaysTotal.equals(total.getText().toString()));

        assertEquals(todaysTotal, total.getText().toString());
        // The date label must read today in ISO form, the period the filter confirmed.
        assertEquals(LocalDate.now().toString(), ((TextView) activity.findViewById(R.id.tv_date_label)).getText().toString());
    }
}
