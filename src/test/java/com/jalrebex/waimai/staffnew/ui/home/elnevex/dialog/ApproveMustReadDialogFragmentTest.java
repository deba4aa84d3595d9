/*
 * Robolectric test that uses the start activity as host and shows the must-read dialog through the
 * navigator by its route string. It checks that the dialog's card list has one row per module plus
 * one per sub-module, counted from the server's certification-explain config. Each test starts the
 * server and signs in first; afterwards it stops the server and signs out.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.dialog;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.splash.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import localserver.LocalServer;

/**
 * The must-read rules the waiting-for-approval screen shows (its certification step's title),
 * as the server explains them: a title row per module and a row per rule.
 */
@RunWith(RobolectricTestRunner.class)
public class ApproveMustReadDialogFragmentTest {

    private final LocalServer server = new LocalServer();
    private StartActivity host;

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
     * Searches only the host's top-level fragments, not child managers, and returns null until the
     * dialog has been added.
     */
    private ApproveMustReadDialogFragment dialog() {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof ApproveMustReadDialogFragment) {
                return (ApproveMustReadDialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void theServersRulesAreListed() throws Exception {
        // Example: two modules with 3 and 2 sub-modules give (1 + 3) + (1 + 2) = 7 rows.
        int rows = 0;
        for (JsonElement module : server.getState().config("certificationExplain").getAsJsonArray("modules")) {
            rows += 1 + module.getAsJsonObject().getAsJsonArray("subModules").size();
        }
        host = JobTestSupport.open(StartActivity.class, null);
        host.getNavi().showDialog("/app/ui/home/elnevex/dialog/ApproveMustReadDialogFragment");
        // Idling the main looper runs the pending fragment transaction that showDialog queued.
        ShadowLooper.idleMainLooper();
        // The lambda below cannot capture rows, which the loop reassigns, so the total is copied
        // into an effectively final local.
        int expected = rows;
        // The adapter is filled after the server replies, so the wait is for the final count, not
        // just for the list view.
        JobTestSupport.waitFor(() -> dialog() != null && dialog().getView() != null
                && ((RecyclerView) dialog().getView().findViewById(R.id.rv_card)).getAdapter().getItemCount() == expected);

        assertEquals(expected, ((RecyclerView) dialog().getView().findViewById(R.id.rv_card)).getAdapter().getItemCount());
    }
}
