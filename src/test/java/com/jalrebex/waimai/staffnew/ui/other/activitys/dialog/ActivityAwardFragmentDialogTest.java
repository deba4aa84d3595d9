/*
 * Takes a courier from the route plan's bottom action through face-to-face delivery, closes the
 * delivery success popup and checks the award dialog that follows. setUp signs in and marks the
 * courier online on the server and in UserConfigPrefs, and tearDown resets the mode. The test
 * first reshapes the seed: it holds the order, moves the courier's other status-150 orders to
 * another courier and renames the first reward tier, so that this one delivery reaches it. shown
 * is polled to see each dialog appear and go away.
 */
package com.jalrebex.waimai.staffnew.ui.other.activitys.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.OrderDeliverySuccessDialogFragment;
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.RouteMissionPlanActivity;
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RouteMissionPlanViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tracking.UserConfigPrefs;
import localserver.LocalServer;

/**
 * The activity award that follows the delivery success popup when the order just delivered, here
 * from the route plan's current order, reaches a tier of today's order reward.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityAwardFragmentDialogTest {

    private final LocalServer server = new LocalServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).addProperty("isOnline", 1);
        // online, as the app keeps it once the courier has gone online
        UserConfigPrefs.getInstance().setModeType(1);
    }

    @After
    public void tearDown() {
        UserConfigPrefs.getInstance().setModeType(0);
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Returns the first fragment of the given type whose dialog has been created, so a dialog
     * fragment without a dialog counts as not shown.
     */
    private static <T extends DialogFragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void reachingTheFirstTierShowsItsAwardAfterTheDeliveryPopup() throws Exception {
        // the courier is delivering #0001, has delivered nothing else today and the first tier
        // asks for one order
        JsonObject order = JobTestSupport.holdOrder(server, "GB2412170001", 140);
        for (JsonElement element : server.getState().list("orders")) {
            JsonObject other = element.getAsJsonObject();
            // Orders of courier 10001 at status 150 are handed to courier 90002, so none of them
            // count toward the day's total.
            if (other.has("courierId") && other.get("courierId").getAsLong() == 10001 && other.get("status").getAsInt() == 150) {
                other.addProperty("courierId", 90002);
            }
        }
        // Only the first tier's title changes, to one order; its reward, £3.00 in the checks
        // below, stays as seeded.
        server.getState().config("orderReward").getAsJsonArray("rewardList").get(0).getAsJsonObject().addProperty("title", "1 order");
        RouteMissionPlanActivity activity = JobTestSupport.open(RouteMissionPlanActivity.class, new RouteMissionPlanViewParams());
        // The bottom button appears only after the route plan has loaded its current order, so the
        // click waits for it.
        JobTestSupport.waitFor(() -> activity.findViewById(R.id.tv_order_bottom_operation_update) != null);
        activity.findViewById(R.id.tv_order_bottom_operation_update).performClick();
        // The face-to-face option sits in the dialog that the bottom button opens.
        JobTestSupport.dialogView(activity, R.id.tv_face_to_face).performClick();
        JobTestSupport.waitFor(() -> shown(activity, OrderDeliverySuccessDialogFragment.class) != null);
        // the courier closes the delivery popup
        shown(activity, OrderDeliverySuccessDialogFragment.class).getDialog().cancel();
        // The award follows only once the delivery popup is closed, so it is looked for after the
        // cancel.
        JobTestSupport.waitFor(() -> shown(activity, ActivityAwardFragmentDialog.class) != null);

        ActivityAwardFragmentDialog award = shown(activity, ActivityAwardFragmentDialog.class);
        assertNotNull(award);
        // The delivered order now has status 150 on the server, the same status the filtered
        // orders above had.
        assertEquals(150, server.getState().find("orders", "orderSn", "GB2412170001").get("status").getAsInt());
        assertEquals("£3.00", ((TextView) award.getDialog().findViewById(R.id.tv_reward)).getText().toString());
        assertEquals("You completed 1 orders and won a bonus reward",
                ((TextView) award.getDialog().findViewById(R.id.tv_award_title)).getText().toString());
        assertEquals("Activity ID: DAILY-1", ((TextView) award.getDialog().findViewById(R.id.tv_activity_number)).getText().toString());

        // closing it leaves no popup waiting
        award.getDialog().findViewById(R.id.tv_right_button).performClick();
        // Dismissing goes through the fragment manager, so the test waits until no award dialog is
        // shown before the last check.
        JobTestSupport.waitFor(() -> shown(activity, ActivityAwardFragmentDialog.class) == null);
        assertEquals(null, shown(activity, ActivityAwardFragmentDialog.class));
    }
}
