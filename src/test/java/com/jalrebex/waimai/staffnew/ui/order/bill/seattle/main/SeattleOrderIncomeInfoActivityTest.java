/*
 * Opens the per-order earnings screen for a given order number, against a local server with a
 * signed-in courier. One test reads the fee and tip of a seeded order straight from the screen's
 * text views. The other first sets an order to status 140 with holdOrder and expects a toast
 * saying it has no earnings, instead of figures.
 */
package com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.widget.Toast;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main.entity.SeattleOrderIncomeInfoViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

/**
 * The earnings of one delivered order, as the income row of the order detail opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class SeattleOrderIncomeInfoActivityTest {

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
    public void showsTheFeeAndTipOfADeliveredOrder() throws Exception {
        SeattleOrderIncomeInfoActivity activity = JobTestSupport.open(SeattleOrderIncomeInfoActivity.class,
                new SeattleOrderIncomeInfoViewParams("GB2412160011"));
        TextView income = activity.findViewById(R.id.tv_hp_income);
        // The income text appears only after the server responds, so the checks wait for it. They
        // use contains so any text around the amount is allowed.
        JobTestSupport.waitFor(() -> income.getText().length() > 0);

        // the seeded order: a 4.10 delivery fee and a 0.50 tip
        assertTrue(income.getText().toString(), income.getText().toString().contains("4.10"));
        assertTrue(((TextView) activity.findViewById(R.id.tv_tip)).getText().toString().contains("0.50"));
    }

    @Test
    public void anOrderNotYetDeliveredHasNoEarnings() throws Exception {
        // The order's status is changed before the screen opens, so it is already in place when
        // the screen asks for the order.
        JobTestSupport.holdOrder(server, "GB2412170001", 140);
        JobTestSupport.open(SeattleOrderIncomeInfoActivity.class, new SeattleOrderIncomeInfoViewParams("GB2412170001"));
        // ShadowToast keeps the most recent toast shown, so waiting for a non-null one waits for
        // the screen's answer.
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        Toast toast = ShadowToast.getLatestToast();
        // The message is read from the toast's own view (id m_base_tv_msg) rather than a plain
        // toast text.
        assertEquals("This order has no earnings until it is delivered",
                ((TextView) toast.getView().findViewById(R.id.m_base_tv_msg)).getText().toString());
    }
}
