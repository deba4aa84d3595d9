/*
 * Puts an advance-paid amount on one delivered order, opens the advance payment screen and checks
 * its day list and the screen it leads to. The test waits for the adapter to fill and reads the
 * single day's amount and order. It then lays out the list so that the first day row has a view,
 * clicks that row and inspects the intent of the started activity.
 */
package com.jalrebex.waimai.staffnew.ui.other.advancepayment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.advancepayment.daily.AdvancePaymentDailyActivity;
import com.jalrebex.waimai.staffnew.ui.other.advancepayment.daily.entity.PaymentDailyViewParams;
import com.jalrebex.waimai.staffnew.ui.other.advancepayment.main.entity.AdvancePaymentBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * Shows the cash the courier paid shops for customers, day by day, and opens a day's orders, as the
 * menu opens the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvancePaymentActivityTest {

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
    public void aDayWithCashPaidIsListedAndOpensItsOrders() throws Exception {
        // yesterday's delivered order was paid for at the shop
        server.getState().find("orders", "orderSn", "GB2412160011").addProperty("insteadOrderAmount", "12.40");

        AdvancePaymentActivity activity = JobTestSupport.open(AdvancePaymentActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.rv_advance_payment);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        JobTestSupport.waitFor(() -> !adapter.getData().isEmpty());

        assertEquals(1, adapter.getData().size());
        AdvancePaymentBean day = (AdvancePaymentBean) adapter.getData().get(0);
        // The server's "12.40" comes back as the day's amount with a £ sign in front.
        assertEquals("£12.40", day.getAmount());
        assertEquals("GB2412160011", day.getDtoList().get(0).getOrderSn());

        // Laying out at 1080 by 1920 creates the row views; without it the view holder lookup
        // below returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Header rows come first in the adapter, so the header count is the position of the first
        // day row; with no header it is 0.
        list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.performClick();

        // Robolectric records started activities instead of launching them, so the intent is read
        // back from the application's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AdvancePaymentDailyActivity.class.getName(), next.getComponent().getClassName());
        // The day travels on as a parcelable under key_view_params and carries the same amount.
        assertEquals("£12.40", ((PaymentDailyViewParams) next.getParcelableExtra("key_view_params")).getAdvancePayment().getAmount());
    }
}
