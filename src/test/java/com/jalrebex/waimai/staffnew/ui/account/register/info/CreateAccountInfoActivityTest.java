/*
 * Drives the profile form that follows sign-up. The test first sets the signed-in courier's
 * essentialInfoStatus to 0 on the server and opens the screen with the sign-in token. It then taps
 * the second option in each of six lists and submits. It waits for the server's courier record to
 * show essentialInfoStatus 1 and a saved registerInfo with vehicleType "2". The list helper
 * measures and lays out a RecyclerView on every call, so its rows have holders before they are
 * clicked.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.CreateAccountInfoViewParams;
import com.valdavel.framework.common.entity.TokenInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import localserver.LocalServer;

/**
 * The profile a courier fills in right after signing up (as sign-up opens it with the new token):
 * one choice in each of the server's groups, then sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountInfoActivityTest {

    /**
     * The six lists whose second row gets tapped, in the order they are tapped.
     */
    private static final int[] GROUPS = {R.id.rv_delivery_tools, R.id.rv_source, R.id.rv_delivery_experience,
            R.id.rv_workday_in_week, R.id.rv_hour_in_day, R.id.rv_work_time_period};

    private final LocalServer server = new LocalServer();
    private TokenInfoBean token;
    private JsonObject courier;

    @Before
    public void setUp() throws Exception {
        server.start();
        token = JobTestSupport.signIn(server);
        // courier is the server's live record, so the changes the submission makes show up in it
        // without fetching again.
        courier = server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE);
        // Starting from 0 means the later change to 1 can only come from this screen's submission.
        courier.addProperty("essentialInfoStatus", 0);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    private static RecyclerView list(CreateAccountInfoActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Exact specs of 1080 by 1200 give the list a real size. Without one it binds no rows, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        return list;
    }

    @Test
    public void oneChoiceInEachGroupSavesTheProfile() throws Exception {
        CreateAccountInfoActivity activity = JobTestSupport.open(CreateAccountInfoActivity.class, new CreateAccountInfoViewParams(token));
        // Only the work-time and delivery-tool lists are awaited. The loop's clicks on the other
        // four lists need their rows loaded by then too.
        JobTestSupport.waitFor(() -> list(activity, R.id.rv_work_time_period).getAdapter().getItemCount() > 0
                && list(activity, R.id.rv_delivery_tools).getAdapter().getItemCount() > 0);

        for (int group : GROUPS) {
            list(activity, group).findViewHolderForAdapterPosition(1).itemView.performClick();
            // Idling the main looper runs the updates each choice posts before the next group is
            // tapped, so the commit button's state is current when it is checked.
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.findViewById(R.id.tv_commit).isEnabled());
        activity.findViewById(R.id.tv_commit).performClick();
        // The status change is the sign that the server handled the submission, so it is awaited
        // before the saved fields are read.
        JobTestSupport.waitFor(() -> courier.get("essentialInfoStatus").getAsInt() == 1);

        assertEquals(1, courier.get("essentialInfoStatus").getAsInt());
        JsonObject saved = courier.getAsJsonObject("registerInfo");
        // The second delivery-tool row is expected to be stored as vehicleType "2".
        assertEquals("2", saved.get("vehicleType").getAsString());
    }
}
