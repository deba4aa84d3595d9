package com.jalrebex.waimai.staffnew.ui.order.main.question.main;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

/**
 * The have-a-question page of an order the courier asked to give back: withdrawing the request.
 */
@RunWith(RobolectricTestRunner.class)
public class HaveQuestionActivityTest {

    private static final String ORDER_SN = "GB2412170001";

    private final LocalServer server = new LocalServer();
    private JsonObject record;

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        JsonObject courier = server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE);
        JsonObject order = server.getState().find("orders", "orderSn", ORDER_SN);
        order.add("courierId", courier.get("userId"));
        order.addProperty("status", 110);
        order.addProperty("takeTime", System.currentTimeMillis());
        order.addProperty("cancellation", true);
        record = new JsonObject();
        record.addProperty("recordNo", "CR1");
        record.addProperty("orderSn", ORDER_SN);
        record.add("userId", courier.get("userId"));
        record.addProperty("reason", "The shop is closed");
        record.addProperty("picUrl", "");
        record.addProperty("time", System.currentTimeMillis());
        record.addProperty("status", 0);
        server.getState().list("cancellations").add(record);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    private HaveQuestionActivity openWithPendingRequest() throws Exception {
        HaveQuestionActivity activity = JobTestSupport.open(HaveQuestionActivity.class,
                new HaveQuestionViewParams(ORDER_SN, "#0001", "Maple Noodle Bar"));
        View applied = activity.findViewById(R.id.cl_already_apply);
        JobTestSupport.waitFor(() -> applied.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void withdrawingThePendingRequestKeepsTheOrder() throws Exception {
        HaveQuestionActivity activity = openWithPendingRequest();
        activity.findViewById(R.id.tv_undo_apply).performClick();
        JobTestSupport.waitFor(() -> record.get("status").getAsInt() == 3);

        assertEquals(3, record.get("status").getAsInt());
        assertEquals(false, server.getState().find("orders", "orderSn", ORDER_SN).has("cancellation"));
    }
}
