/*
 * Checks the study message list against the local server. Each test gets a fresh server and a
 * signed-in courier, and both are undone after the test. The test waits for two items and lays the
 * list out so a row exists. It then taps the first row and waits for the server's read record of
 * message 5.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

/**
 * Reads the study messages: the list the server holds for the courier, and one marked
 * read when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyMessageListActivityTest {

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
    public void theStudyMessagesListAndATappedOneIsRead() throws Exception {
        StudyMessageListActivity activity = JobTestSupport.open(StudyMessageListActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.rv_message);
        // Loading is asynchronous, so the item count is polled until it reaches two.
        JobTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);

        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView bind rows;
        // without it the position-0 view holder is null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // newest first: carrying hot and cold items
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        first.performClick();
        // The read entry is the id 10001 and message id 5 joined as "10001:5".
        JobTestSupport.waitFor(() -> server.getState().list("messageReads").contains(new JsonPrimitive("10001:5")));

        assertTrue(server.getState().list("messageReads").contains(new JsonPrimitive("10001:5")));
    }
}
