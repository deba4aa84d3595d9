/*
 * Drives the bank card list screen against a local server that is started and signed into before
 * each test and stopped and signed out of after it. Each test opens the activity, waits until the
 * adapter holds the expected number of rows, then clicks views inside laid-out rows. It checks
 * both the adapter and the server's "bankCards" list. The helpers look up the list, its adapter
 * and the prompt dialog afresh on each call, because the screen fills them only after the server
 * answers.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.bank.main.BankInfoActivity;
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

/**
 * Lists the courier's payout cards and deletes the advance-payment one, as the menu opens the list.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardListActivityTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own server and its own
     * card list.
     */
    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        // signIn is handed the server, so it must already be running.
        JobTestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    private static RecyclerView list(BankCardListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_bank_card);
        // A fixed 1080 by 1920 measure and layout makes the RecyclerView bind its rows. Without a
        // layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static BaseQuickAdapter<?, ?> adapter(BankCardListActivity activity) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_bank_card)).getAdapter();
    }

    private int advanceCards() {
        int count = 0;
        // Counts rows of type 1, the type the first test inserts as the advance-payment card.
        // After the deletion the count must be 0.
        for (JsonElement card : server.getState().list("bankCards")) {
            if (card.getAsJsonObject().get("type").getAsInt() == 1) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void deletingTheAdvancePaymentCardRemovesItOnTheServer() throws Exception {
        JsonObject values = new JsonObject();
        values.addProperty("name", "Sam Taylor");
        values.addProperty("sortCode", "200415");
        values.addProperty("bankNumber", "55779911");
        JsonObject card = new JsonObject();
        card.addProperty("userId", 10001);
        card.addProperty("type", 1);
        card.add("values", values);
        // The server already lists the service account as its one card, as the second test shows.
        // Adding this card gives the screen two rows.
        server.getState().list("bankCards").add(card);

        BankCardListActivity activity = JobTestSupport.open(BankCardListActivity.class, null);
        JobTestSupport.waitFor(() -> adapter(activity).getData().size() == 2);
        assertEquals(2, adapter(activity).getData().size());

        // Position 1 is the added card. Its delete icon opens a confirmation prompt rather than
        // deleting at once.
        list(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).performClick();
        JobTestSupport.waitFor(() -> dialog(activity) != null);
        // Only confirming the prompt sends the delete, and the list drops to one row once the
        // server has answered.
        dialog(activity).requireView().findViewById(R.id.tv_positive_text).performClick();
        JobTestSupport.waitFor(() -> adapter(activity).getData().size() == 1);

        // The server's list must have lost the type-1 card too, not only the adapter.
        assertEquals(0, advanceCards());
        assertEquals(1, adapter(activity).getData().size());
    }

    @Test
    public void theServiceAccountCannotBeDeletedAndTheFooterAddsAnAdvanceAccount() throws Exception {
        BankCardListActivity activity = JobTestSupport.open(BankCardListActivity.class, null);
        JobTestSupport.waitFor(() -> adapter(activity).getData().size() == 1);
        RecyclerView list = list(activity);

        // The service account is the only row, and its delete icon is hidden, so it offers no way
        // to remove it.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).getVisibility());
        assertTrue(adapter(activity).hasFooterLayout());
        // the footer has no id, which the click interceptor's last-clicked id starts as: a device
        // has been up for longer than its 500 ms window, the emulated clock starts at 0
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        adapter(activity).getFooterLayout().getChildAt(0).performClick();

        // The footer's click starts the bank info screen. The server still has its single card,
        // because nothing was added on this path.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BankInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, server.getState().list("bankCards").size());
    }

    /**
     * Returns the first prompt dialog attached to the activity, or null while none is shown, which
     * lets it serve as a wait condition.
     */
    private static NormalPromptDialogFragment dialog(BankCardListActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NormalPromptDialogFragment) {
                return (NormalPromptDialogFragment) fragment;
            }
        }
        return null;
    }
}
