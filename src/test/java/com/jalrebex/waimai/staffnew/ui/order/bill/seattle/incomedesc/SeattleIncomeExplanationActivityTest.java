/*
 * Opens the daily income explanation screen with null view params, against a started local server
 * and a signed-in courier. It waits for the header text to load, then checks the header's date
 * range and the number of income rows the list adapter holds.
 */
package com.jalrebex.waimai.staffnew.ui.order.bill.seattle.incomedesc;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import localserver.LocalServer;

/**
 * Reads yesterday's daily bill explanation, as the menu opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class SeattleIncomeExplanationActivityTest {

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
    public void yesterdaysEarningsAreExplainedByKind() throws Exception {
        SeattleIncomeExplanationActivity activity = JobTestSupport.open(SeattleIncomeExplanationActivity.class, null);
        TextView title = activity.findViewById(R.id.tv_income_desc_content);
        // The header is only filled once the server answers, so the test waits until it holds any
        // text at all.
        JobTestSupport.waitFor(() -> title.getText().length() > 0);

        // Derived from the clock and default time zone at run time, in LocalDate's yyyy-MM-dd
        // form. A run on day N expects day N-1 at both ends of the range.
        String yesterday = LocalDate.now().minusDays(1).toString();
        assertEquals("Income from " + yesterday + " to " + yesterday, title.getText().toString());
        // orders, delivery fees, tips, new courier welfare, platform bonus, total
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.rv_income)).getAdapter().getItemCount());
    }
}
