/*
 * Opens the history statistics screen for a week ending today and checks its list, its total,
 * paging and the empty state against the local server's seeded orders. openLastWeek builds the
 * params from a seven-day window in yyyy-MM-dd, and dragUpPastTheEnd feeds the refresh layout a
 * synthetic drag that starts load-more. The paging tests wait for the first page, drag, then check
 * that the layout went to Loading and came back to None with the list still two long. One runs
 * with the server answering and one with the server stopped.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import localserver.LocalServer;

/**
 * Browses the seeded courier's history orders over the last week, as the menu opens the page.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryOrderStatisticsActivityTest {

    /**
     * Milliseconds in a day, used to step the start date back: 7 * DAY is 604,800,000 ms.
     */
    private static final long DAY = 86_400_000L;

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
    public void listsTheOrdersCompletedInTheChosenWeek() throws Exception {
        // Locale.US keeps the digits and field order fixed, so the dates always reach the screen
        // as plain yyyy-MM-dd.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        HistoryOrderStatisticsViewParams params = new HistoryOrderStatisticsViewParams(1);
        params.setStartTime(format.format(new Date(System.currentTimeMillis() - 7 * DAY)));
        params.setEndTime(format.format(new Date()));
        HistoryOrderStatisticsActivity activity = JobTestSupport.open(HistoryOrderStatisticsActivity.class, params);
        RecyclerView list = activity.findViewById(R.id.rv_list_content);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        JobTestSupport.waitFor(() -> adapter.getData().size() > 0);

        // The seed holds two orders the courier completed one and three days ago.
        assertEquals(2, adapter.getData().size());
        // The total is shown as text, so the count of 2 is compared as the string "2".
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void aLoadMoreStopsLoadingWhenItsPageArrives() throws Exception {
        HistoryOrderStatisticsActivity activity = openLastWeek();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_list_content)).getAdapter();
        JobTestSupport.waitFor(() -> adapter.getData().size() > 0);

        SmartRefreshLayout orders = dragUpPastTheEnd(activity);
        // The drag alone puts the layout into Loading; the check comes before any wait so that it
        // catches this state.
        assertEquals(RefreshState.Loading, orders.getState());

        JobTestSupport.waitFor(() -> orders.getState() == RefreshState.None);
        // With only two seeded orders the next page adds nothing, and the list keeps its two rows.
        assertEquals(2, adapter.getData().size());
    }

    @Test
    public void aLoadMoreThatFailsStopsLoading() throws Exception {
        HistoryOrderStatisticsActivity activity = openLastWeek();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_list_content)).getAdapter();
        JobTestSupport.waitFor(() -> adapter.getData().size() > 0);

        // The connection drops: nothing answers at the server's address any more.
        String baseUrl = System.getProperty(LocalServer.BASE_URL_PROPERTY);
        server.stop();
        System.setProperty(LocalServer.BASE_URL_PROPERTY, baseUrl);
        SmartRefreshLayout orders = dragUpPastTheEnd(activity);
        assertEquals(RefreshState.Loading, orders.getState());

        JobTestSupport.waitFor(() -> orders.getState() == RefreshState.None);
        // A failed load-more leaves the rows that were already shown in place.
        assertEquals(2, adapter.getData().size());
    }

    /**
     * Same window as the first test: from seven days before now up to today.
     */
    private static HistoryOrderStatisticsActivity openLastWeek() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        HistoryOrderStatisticsViewParams params = new HistoryOrderStatisticsViewParams(1);
        params.setStartTime(format.format(new Date(System.currentTimeMillis() - 7 * DAY)));
        params.setEndTime(format.format(new Date()));
        return JobTestSupport.open(HistoryOrderStatisticsActivity.class, params);
    }

    /**
     * The courier drags the list up past its end, which asks for the next page.
     */
    private static SmartRefreshLayout dragUpPastTheEnd(HistoryOrderStatisticsActivity activity) {
        SmartRefreshLayout orders = activity.findViewById(R.id.srl_order_list);
        // The drag runs at mid-width. The down event lands 8 px above the bottom, moves step up by
        // 20 px from height − 28 to 0, and each event's time is start plus the distance from the
        // bottom. For a 400 px layout that gives a down at 392, moves at 372, 352 … 12 (at 28 …
        // 388 ms), and an up at 0 at 420 ms.
        int x = orders.getWidth() / 2;
        long start = SystemClock.uptimeMillis();
        // Every event carries the same down time, start, so the layout reads them as one gesture.
        orders.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, orders.getHeight() - 8, 0));
        for (int y = orders.getHeight() - 28; y >= 0; y -= 20) {
            orders.dispatchTouchEvent(MotionEvent.obtain(start, start + orders.getHeight() - y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        orders.dispatchTouchEvent(MotionEvent.obtain(start, start + orders.getHeight() + 20, MotionEvent.ACTION_UP, x, 0, 0));
        return orders;
    }

    @Test
    public void aWeekWithoutOrdersSaysSo() throws Exception {
        HistoryOrderStatisticsViewParams params = new HistoryOrderStatisticsViewParams(1);
        params.setStartTime("2020-01-06");
        params.setEndTime("2020-01-12");
        HistoryOrderStatisticsActivity activity = JobTestSupport.open(HistoryOrderStatisticsActivity.class, params);
        BaseQuickAdapter<?, ?> tabs = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_list_title)).getAdapter();
        // Waits on the title list, because a week without orders gives the content list no rows to
        // wait for.
        JobTestSupport.waitFor(() -> tabs.getData().size() > 0);

        ArrayList<View> words = new ArrayList<>();
        // findViewsWithText matches on the shown text, so exactly one match under the content list
        // means the no-order notice appears once.
        activity.findViewById(R.id.rv_list_content).findViewsWithText(words, activity.getString(R.string.str_no_order), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, words.size());
    }
}
