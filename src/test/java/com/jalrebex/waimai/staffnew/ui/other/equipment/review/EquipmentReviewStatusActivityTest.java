/*
 * Robolectric tests for the equipment review status screen. Each test prepares a claim in server
 * state with claim(), opens the screen for an equipment type, waits for the button that status
 * brings up, and acts on it. The assertions read the same JsonObject the server's state list
 * holds, so they see the changes the server makes to it: a new status, a deposit number, or
 * removal of the claim. The last test uses the server's seeded claims unchanged and checks the
 * move to applying for the type-1 equipment.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.review;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.CommitEquipmentApplyActivity;
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity.CommitEquipmentApplyViewParams;
import com.jalrebex.waimai.staffnew.ui.other.equipment.review.entity.EquipmentReviewStatusViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * The review status of an equipment application, as the equipment screen opens it: a passed bag is
 * collected, an application under review is cancelled, the deposit slip of a passed box is sent, a
 * courier holding the bag is offered the advertising box.
 */
@RunWith(RobolectricTestRunner.class)
public class EquipmentReviewStatusActivityTest {

    /**
     * Each test gets its own server instance, so one test's changes to claims do not reach the
     * next.
     */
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

    /** The courier's claim of the kind, with the given status. */
    private JsonObject claim(int type, String status) {
        JsonObject claim = null;
        for (JsonElement element : server.getState().list("equipmentClaims")) {
            if (element.getAsJsonObject().get("equipmentType").getAsInt() == type) {
                claim = element.getAsJsonObject();
            }
        }
        if (claim == null) {
            claim = new JsonObject();
            claim.addProperty("userId", 10001);
            claim.addProperty("claimNo", "EQTEST" + type);
            claim.addProperty("equipmentType", type);
            claim.addProperty("addressId", 1);
            claim.addProperty("depositNo", "");
            server.getState().list("equipmentClaims").add(claim);
        }
        claim.addProperty("recordStatus", status);
        claim.addProperty("submitTime", System.currentTimeMillis());
        return claim;
    }

    @Test
    public void aPassedBagIsCollected() throws Exception {
        JsonObject claim = claim(0, "2000");
        EquipmentReviewStatusActivity activity =
                JobTestSupport.open(EquipmentReviewStatusActivity.class, new EquipmentReviewStatusViewParams(0));
        // Null-checked because the button may not be in the layout until the status has loaded.
        JobTestSupport.waitFor(() -> activity.findViewById(R.id.tv_received_equipment) != null
                && activity.findViewById(R.id.tv_received_equipment).getVisibility() == View.VISIBLE);
        // The hub name comes from the server's address with id 1, which claim() assigns.
        assertEquals("Camden courier hub", ((TextView) activity.findViewById(R.id.tv_address_name)).getText().toString());

        activity.findViewById(R.id.tv_received_equipment).performClick();
        TextView status = activity.findViewById(R.id.tv_review_status);
        String received = app.getString(R.string.received_basic_equipment);
        // contentEquals compares the CharSequence from getText with the resource string, and works
        // for any CharSequence type.
        JobTestSupport.waitFor(() -> received.contentEquals(status.getText()));

        // Read from the shared object, so this is the status the server wrote on collection.
        assertEquals("6000", claim.get("recordStatus").getAsString());
        assertEquals(received, status.getText().toString());
    }
    @Test
    public void anApplicationUnderReviewIsCancelled() throws Exception {
        JsonObject claim = claim(1, "1000");
        EquipmentReviewStatusActivity activity =
                JobTestSupport.open(EquipmentReviewStatusActivity.class, new EquipmentReviewStatusViewParams(1));
        // Cancelling is the toolbar's right view, which stays hidden until the status shows that
        // the application can be cancelled.
        View cancel = activity.getToolbarExt().getRightView();
        JobTestSupport.waitFor(() -> cancel.getVisibility() == View.VISIBLE);

        cancel.performClick();
        // Cancelling asks for confirmation in a dialog; the positive button confirms.
        JobTestSupport.dialogView(activity, R.id.tv_positive_text).performClick();
        // contains compares JsonObjects by content, so this waits until the server has dropped the
        // claim from its list.
        JobTestSupport.waitFor(() -> !server.getState().list("equipmentClaims").contains(claim));

        assertTrue(!server.getState().list("equipmentClaims").contains(claim));
        // The screen closes itself once the cancellation is done.
        JobTestSupport.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
    @Test
    public void theDepositSlipOfAPassedBoxIsSent() throws Exception {
        JsonObject claim = claim(1, "2000");
        EquipmentReviewStatusActivity activity =
                JobTestSupport.open(EquipmentReviewStatusActivity.class, new EquipmentReviewStatusViewParams(1));
        JobTestSupport.waitFor(() -> activity.findViewById(R.id.tv_fill_deposit_slip_num) != null
                && activity.findViewById(R.id.tv_fill_deposit_slip_num).getVisibility() == View.VISIBLE);
        // no number yet: the button asks for one
        assertEquals(app.getString(R.string.fill_in_deposit_slip_number),
                ((TextView) activity.findViewById(R.id.tv_fill_deposit_slip_num)).getText().toString());

        // The slip number is typed with spaces around it.
        activity.findViewById(R.id.tv_fill_deposit_slip_num).performClick();
        ((EditText) JobTestSupport.dialogView(activity, R.id.et_deposit_slip_number)).setText(" DS-1234 ");
        // Submitting the dialog sends the number and changes the claim's status.
        JobTestSupport.dialogView(activity, R.id.tv_commit).performClick();
        JobTestSupport.waitFor(() -> "4000".equals(claim.get("recordStatus").getAsString()));

        // Stored without the surrounding spaces: " DS-1234 " becomes "DS-1234".
        assertEquals("DS-1234", claim.get("depositNo").getAsString());
        assertEquals("4000", claim.get("recordStatus").getAsString());
    }

    @Test
    public void aCourierHoldingTheBagIsOfferedTheAdvertisingBox() throws Exception {
        // the seed's courier has received its bag and holds no advertising box
        EquipmentReviewStatusActivity activity =
                JobTestSupport.open(EquipmentReviewStatusActivity.class, new EquipmentReviewStatusViewParams(0));
        // isShown is true only when the button and all of its ancestors are visible.
        JobTestSupport.waitFor(() -> activity.findViewById(R.id.tv_upgrade_ad_equipment) != null
                && activity.findViewById(R.id.tv_upgrade_ad_equipment).isShown());
        assertEquals(app.getString(R.string.received_basic_equipment),
                ((TextView) activity.findViewById(R.id.tv_review_status)).getText().toString());

        activity.findViewById(R.id.tv_upgrade_ad_equipment).performClick();
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        // The application screen is started from this screen with its view params under
        // "key_view_params".
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CommitEquipmentApplyActivity.class.getName(), started.getComponent().getClassName());
        // Opening from type 0 must ask for equipment type 1.
        assertEquals(1, ((CommitEquipmentApplyViewParams) started.getParcelableExtra("key_view_params")).getEquipmentType());
        // This screen finishes itself as it hands over to the application.
        assertTrue(activity.isFinishing());
    }
}
