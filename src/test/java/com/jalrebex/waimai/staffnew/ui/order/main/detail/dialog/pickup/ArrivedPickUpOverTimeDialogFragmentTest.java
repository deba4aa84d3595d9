/*
 * Simulates a push of type 304 arriving while the importance message list is on top, answers the
 * dialog it raises and checks what the server stored. Setup signs in and runs the app's process
 * start. The test then holds an order at status 130, opens the list activity, delivers the
 * notification through PushDelivery and polls until the over-time dialog has a view. Tapping the
 * dialog's pick-up button sends the answer, which the test detects when the order gains an
 * urgeMealOpt field.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.host.ProcessStart;
import com.jalrebex.waimai.staffnew.ui.other.message.importance.ImportanceMessageListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.PushDelivery;
import localserver.LocalServer;

/**
 * The meal is late while the courier waits at the shop: the push (type 304) brings up the urge-meal
 * dialog, and the courier's answer reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ArrivedPickUpOverTimeDialogFragmentTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        ProcessStart.run(app);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * True once an ArrivedPickUpOverTimeDialogFragment with a created view is in the top
     * activity's fragment manager. A fragment that is added but has no view yet does not count.
     */
    private static boolean shown(ImportanceMessageListActivity top) {
        for (Fragment fragment : top.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ArrivedPickUpOverTimeDialogFragment && fragment.getView() != null) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theCourierKeepsWaitingForTheMeal() throws Exception {
        // holdOrder returns the server's live JSON for the order, so fields the server writes
        // later show up in it without a new lookup; the final waitFor depends on this.
        JsonObject order = JobTestSupport.holdOrder(server, "GB2412170001", 130);
        ImportanceMessageListActivity top = JobTestSupport.open(ImportanceMessageListActivity.class, null);
        NotificationMessage message = new NotificationMessage();
        message.msgId = "n-304";
        message.notificationTitle = "The meal is not ready";
        message.notificationContent = "The shop is still preparing the order";
        // The extras carry the push type and the order number as JSON strings. The dialog shows
        // notificationContent, as the first assertion checks.
        message.notificationExtras = "{\"type\":\"304\",\"orderSn\":\"GB2412170001\"}";
        PushDelivery.deliverNotificationArrived(app, message);
        JobTestSupport.waitFor(() -> shown(top));

        TextView content = (TextView) JobTestSupport.dialogView(top, R.id.tv_content);
        assertEquals("The shop is still preparing the order", content.getText().toString());
        TextView answer = (TextView) JobTestSupport.dialogView(top, R.id.tv_pick_up);
        assertEquals(app.getString(R.string.continue_waiting_for_meal), answer.getText().toString());
        answer.performClick();
        // The answer reaches the server asynchronously, so the test polls for the field instead of
        // asserting right after the click.
        JobTestSupport.waitFor(() -> order.has("urgeMealOpt"));

        assertEquals("1101", order.get("urgeMealOpt").getAsString());
        // Answering leaves the order's status at 130.
        assertEquals(130, order.get("status").getAsInt());
    }
}
