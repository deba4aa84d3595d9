/*
 * Opens the income detail for yesterday and checks that the signed-in courier's day shows one
 * delivered order. The header must repeat the date, and the row must show order GB2412160011 as
 * delivered on time. The date is computed at run time as today minus one day, in LocalDate's ISO
 * form such as 2024-12-16, and is passed in the view params.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.income.entity.IncomeDetailsViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import localserver.LocalServer;

/**
 * Shows what a day earned, order by order, as the total-earnings list opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeDetailsActivityTest {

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
    public void aDayShowsItsDeliveredOrders() throws Exception {
        String yesterday = LocalDate.now().minusDays(1).toString();
        IncomeDetailsActivity activity = JobTestSupport.open(IncomeDetailsActivity.class, new IncomeDetailsViewParams(yesterday));
        RecyclerView list = activity.findViewById(R.id.rv_details);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits on the adapter's data rather than its item count, because BaseQuickAdapter's item
        // count also includes the header.
        JobTestSupport.waitFor(() -> !adapter.getData().isEmpty());
        // Rows exist as child views only after measure and layout. Until then, list.findViewById
        // cannot reach the row's text views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // the seeded courier delivered one order yesterday
        assertEquals(1, adapter.getData().size());
        // The date is shown in the adapter's header layout, not in a row.
        TextView date = adapter.getHeaderLayout().findViewById(R.id.tv_income_detail_date);
        assertEquals(yesterday, date.getText().toString());
        // its row shows the order and what it earned
        assertEquals("GB2412160011", ((TextView) list.findViewById(R.id.tv_order_sn)).getText().toString());
        // delivered in 28 of its 35 minutes
        assertEquals("Delivered on time", ((TextView) list.findViewById(R.id.tv_order_overtime_status)).getText().toString());
    }
}
