/*
 * Seeds a bonus grant for the signed-in courier on the 15th of the month two months back and opens
 * the income explanation. The toolbar's Choose week button then opens the week picker, which is
 * stepped back two months. The seeded day is tapped by its tag and confirmed, and the explanation
 * should describe that week, with no orders and the bonus amount.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.income.description.IncomeDescriptionActivity;
import com.jalrebex.waimai.staffnew.ui.earning.income.description.IncomeDescriptionBindingsKt;
import com.jalrebex.waimai.staffnew.ui.earning.income.description.entity.IncomeDescriptionViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import localserver.LocalServer;

/**
 * Picking another week for the weekly income explanation, as its toolbar button opens the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class WeekPickDialogFragmentTest {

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
    public void aWeekTwoMonthsAgoIsPickedAndExplained() throws Exception {
        // a bonus on the 15th two months ago, long before the seed's orders
        LocalDate day = LocalDate.now().minusMonths(2).withDayOfMonth(15);
        JsonObject grant = new JsonObject();
        grant.addProperty("userId", 10001);
        grant.addProperty("type", 5);
        // dayOffset counts from today, so the days between the two dates are negated; a day 61
        // days back gives -61.
        grant.addProperty("dayOffset", -ChronoUnit.DAYS.between(day, LocalDate.now()));
        // Expected back rounded to two decimals, as £12.50 in the final text.
        grant.addProperty("amount", 12.5);
        server.getState().list("rewardGrants").add(grant);
        IncomeDescriptionActivity activity = JobTestSupport.open(IncomeDescriptionActivity.class, new IncomeDescriptionViewParams());
        TextView content = IncomeDescriptionBindingsKt.getBinding(activity).tvDescContent;
        // Waits for the default week's explanation to load first, so the toolbar button is in
        // place before it is used.
        JobTestSupport.waitFor(() -> content.getText().length() > 0);

        TextView chooseWeek = (TextView) activity.getToolbarExt().getRightView();
        assertTrue(chooseWeek.isShown());
        assertEquals("Choose week", chooseWeek.getText().toString());
        chooseWeek.performClick();
        // Two taps on the previous-month arrow move the calendar from the current month to the
        // seeded day's month, matching minusMonths(2).
        JobTestSupport.dialogView(activity, R.id.iv_last_month).performClick();
        JobTestSupport.dialogView(activity, R.id.iv_last_month).performClick();
        View calendar = JobTestSupport.dialogView(activity, R.id.calendarView);
        // Day cells are tagged year-month-day without zero padding, so month 3 gives a tag ending
        // in -3-15.
        calendar.findViewWithTag(day.getYear() + "-" + day.getMonthValue() + "-15").performClick();
        JobTestSupport.dialogView(activity, R.id.tv_confirm).performClick();
        // The text is rewritten once the picked week's data arrives, so it is polled for the bonus
        // amount.
        JobTestSupport.waitFor(() -> content.getText().toString().contains("12.50"));

        assertEquals("You completed 0 orders and earned £12.50 this week.", content.getText().toString());
    }
}
