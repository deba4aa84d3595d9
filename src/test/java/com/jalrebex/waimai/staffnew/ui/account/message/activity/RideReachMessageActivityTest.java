/*
 * Tests the activity-message list, opened with params 101, with the seeded courier signed in. One
 * test waits for the server's two messages, taps the first, and waits for the server to record
 * that it was read. Two others drag the list up past its end to start a load-more and check that
 * the refresh layout returns to idle with the count unchanged: once when the next page arrives,
 * and once when the server has stopped.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

/**
 * Reads the activity messages (opened from the message centre): the list the server holds for the courier, and one marked
 * read when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class RideReachMessageActivityTest {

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
    public void theActivityMessagesListAndATappedOneIsRead() throws Exception {
        // Each test opens the screen with the same params, so each sees the same two seeded
        // messages.
        RideReachMessageActivity activity = JobTestSupport.open(RideReachMessageActivity.class, new RideReachMessageViewParams(101));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for the first page, since the list starts empty.
        JobTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);

        assertEquals(2, list.getAdapter().getItemCount());
        // Without measure and layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // newest first: the rain bonus
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        first.performClick();
        // Waits for the entry the server records for the tapped message, since marking it read is
        // asynchronous.
        JobTestSupport.waitFor(() -> server.getState().list("messageReads").contains(new JsonPrimitive("10001:1")));

        assertTrue(server.getState().list("messageReads").contains(new JsonPrimitive("10001:1")));
    }

    @Test
    public void aLoadMoreStopsLoadingWhenItsPageArrives() throws Exception {
        RideReachMessageActivity activity = JobTestSupport.open(RideReachMessageActivity.class, new RideReachMessageViewParams(101));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_refresh);
        // Waiting for state None as well as two items makes sure the first load has fully ended,
        // so the drag below is not lost in a running refresh.
        JobTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && refresh.getState() == RefreshState.None);

        dragUpPastTheEnd(refresh);
        // The drag alone puts the layout into Loading, before any answer.
        assertEquals(RefreshState.Loading, refresh.getState());

        JobTestSupport.waitFor(() -> refresh.getState() == RefreshState.None);
        // The next page adds nothing, so the count stays at two while loading ends.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aLoadMoreThatFailsStopsLoading() throws Exception {
        RideReachMessageActivity activity = JobTestSupport.open(RideReachMessageActivity.class, new RideReachMessageViewParams(101));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_refresh);
        JobTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && refresh.getState() == RefreshState.None);

        // The connection drops: nothing answers at the server's address any more.
        String baseUrl = System.getProperty(LocalServer.BASE_URL_PROPERTY);
        server.stop();
        // The base URL property is put back after stopping the server, so the app's next request
        // still goes to the same address, where nothing answers now.
        System.setProperty(LocalServer.BASE_URL_PROPERTY, baseUrl);
        dragUpPastTheEnd(refresh);
        assertEquals(RefreshState.Loading, refresh.getState());

        // The failed request must also end loading, and the rows already shown must stay.
        JobTestSupport.waitFor(() -> refresh.getState() == RefreshState.None);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * The courier drags the list up past its end, which asks for the next page.
     */
    private static void dragUpPastTheEnd(SmartRefreshLayout refresh) {
        // Touches the horizontal middle, starting 8 px above the bottom.
        int x = refresh.getWidth() / 2;
        long start = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, refresh.getHeight() - 8, 0));
        // Moves up in 20 px steps, with each event's time moving forward by the distance dragged
        // so far. For height 1920: down at y 1912, moves at 1892, 1872 and so on to 12 at times 28
        // ms to 1908 ms, then up at y 0 at 1940 ms.
        for (int y = refresh.getHeight() - 28; y >= 0; y -= 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(start, start + refresh.getHeight() - y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(start, start + refresh.getHeight() + 20, MotionEvent.ACTION_UP, x, 0, 0));
    }
}
