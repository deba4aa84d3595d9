/*
 * Opens last week's income explanation. It checks the title text, that the content sentence fits
 * the pattern of an order count and a pound amount, and that the data list holds three rows.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income.description;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.income.description.entity.IncomeDescriptionViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

/**
 * Reads last week's income explanation, as the total-earnings screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeDescriptionActivityTest {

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
    public void lastWeeksFiguresAreExplained() throws Exception {
        IncomeDescriptionActivity activity = JobTestSupport.open(IncomeDescriptionActivity.class, new IncomeDescriptionViewParams());
        // the explanation's rows reuse the id of its content, so the screen's own views are read
        TextView content = IncomeDescriptionBindingsKt.getBinding(activity).tvDescContent;
        // The content is filled only after the server replies, so non-empty text is awaited before
        // any check.
        JobTestSupport.waitFor(() -> content.getText().length() > 0);

        assertEquals("How this week's income is made up", IncomeDescriptionBindingsKt.getBinding(activity).tvDescTitle.getText().toString());
        // The first argument prints the actual text if the match fails. The pattern takes any
        // whole order count and a pound amount with exactly two decimals, such as "You completed 3
        // orders and earned £12.50 this week."
        assertTrue(content.getText().toString(),
                content.getText().toString().matches("You completed \\d+ orders and earned £\\d+\\.\\d\\d this week\\."));
        // The data list is read through findViewById, not the binding, and must hold three rows.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv_data)).getAdapter().getItemCount());
    }
}
