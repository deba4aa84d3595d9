package com.jalrebex.waimai.staffnew.ui.order.statistics;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;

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
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void aWeekWithoutOrdersSaysSo() throws Exception {
        HistoryOrderStatisticsViewParams params = new HistoryOrderStatisticsViewParams(1);
        params.setStartTime("2020-01-06");
        params.setEndTime("2020-01-12");
        HistoryOrderStatisticsActivity activity = JobTestSupport.open(HistoryOrderStatisticsActivity.class, params);
        BaseQuickAdapter<?, ?> tabs = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_list_title)).getAdapter();
        JobTestSupport.waitFor(() -> tabs.getData().size() > 0);

        ArrayList<View> words = new ArrayList<>();
        activity.findViewById(R.id.rv_list_content).findViewsWithText(words, activity.getString(R.string.str_no_order), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, words.size());
    }
}
