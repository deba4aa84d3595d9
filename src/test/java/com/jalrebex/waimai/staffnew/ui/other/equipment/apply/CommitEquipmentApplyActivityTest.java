/*
 * Robolectric tests for the screen that sends an equipment application. apply opens it for
 * equipment type 1, waits for the two hubs the server returns, picks the second hub, ticks the
 * agreement and submits. The tests then read the server's equipmentClaims list to see whether a
 * claim was stored. A second test seeds an existing claim of the same type and expects the new
 * application to be refused.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity.CommitEquipmentApplyViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

/**
 * Applying for the advertising box: a hub chosen, the agreement accepted, the application sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CommitEquipmentApplyActivityTest {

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

    /**
     * Scans the server's claims and returns the first one of the given type, or null if there is
     * none; the tests poll it until the submission has arrived.
     */
    private JsonObject claimOfType(int type) {
        for (JsonElement claim : server.getState().list("equipmentClaims")) {
            if (claim.getAsJsonObject().get("equipmentType").getAsInt() == type) {
                return claim.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The order of taps matters: hub, then agreement, then commit.
     */
    private CommitEquipmentApplyActivity apply() throws Exception {
        CommitEquipmentApplyActivity activity =
                JobTestSupport.open(CommitEquipmentApplyActivity.class, new CommitEquipmentApplyViewParams(1));
        RecyclerView hubs = activity.findViewById(R.id.rv_address);
        // Waits for two child views, not just the adapter count, because clicking needs a view
        // holder that is bound and laid out at position 1.
        JobTestSupport.waitFor(() -> hubs.getChildCount() == 2);
        assertEquals(2, hubs.getAdapter().getItemCount());

        // Position 1 is the second hub, which the first test expects to be stored as addressId 2.
        hubs.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.iv_agreement_check).performClick();
        activity.findViewById(R.id.tv_commit).performClick();
        return activity;
    }

    @Test
    public void theApplicationIsSentForTheChosenHub() throws Exception {
        apply();
        // The submission is asynchronous, so this waits until a type-1 claim shows up in server
        // state.
        JobTestSupport.waitFor(() -> claimOfType(1) != null);

        JsonObject claim = claimOfType(1);
        // The status is stored as a string, so it is compared as a string.
        assertEquals("1000", claim.get("recordStatus").getAsString());
        assertEquals(2, claim.get("addressId").getAsInt());
    }

    @Test
    public void anApplicationStillUnderReviewIsRefused() throws Exception {
        // Builds a claim of the same type, with its own claim number and a status set here, before
        // the screen opens.
        JsonObject pending = new JsonObject();
        pending.addProperty("userId", 10001);
        pending.addProperty("claimNo", "EQPENDING");
        pending.addProperty("equipmentType", 1);
        pending.addProperty("addressId", 1);
        pending.addProperty("recordStatus", "2000");
        pending.addProperty("depositNo", "");
        // Added straight to the server's live list, so the screen's request sees it.
        server.getState().list("equipmentClaims").add(pending);

        CommitEquipmentApplyActivity activity = apply();
        // The refusal appears only as a toast, so the test waits for one.
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom layout; its text is read from the message view inside it.
        assertEquals("You already have an application in progress",
                ((TextView) toast.getView().findViewById(R.id.m_base_tv_msg)).getText().toString());
        // The list must still hold two claims, the seeded ones plus the one added above; a third
        // would mean the refused application was stored anyway.
        assertEquals(2, server.getState().list("equipmentClaims").size());
        // A refused application leaves the screen open.
        assertFalse(activity.isFinishing());
    }
}
