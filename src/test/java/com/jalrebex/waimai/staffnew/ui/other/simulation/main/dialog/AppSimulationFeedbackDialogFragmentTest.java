/*
 * Shows the simulation feedback dialog on a StartActivity through the host's navigator by its
 * route string, gives a praise with a remark, submits it, and checks the entry the local server
 * recorded. The host field is set inside the test and read by dialog(), which scans the host's
 * fragments and returns null once the dialog has gone.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.splash.StartActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import localserver.LocalServer;

/**
 * The feedback the courier gives after the practice order: shown through the host screen's
 * navigator with the params the waiting-for-approval screen passes, rated and sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSimulationFeedbackDialogFragmentTest {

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
     * Returns the first AppSimulationFeedbackDialogFragment among the host's fragments, or null
     * when none is attached, so it must not be called before host is set.
     */
    private AppSimulationFeedbackDialogFragment dialog() {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof AppSimulationFeedbackDialogFragment) {
                return (AppSimulationFeedbackDialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void aPraiseWithARemarkReachesTheServer() throws Exception {
        host = JobTestSupport.open(StartActivity.class, null);
        host.getNavi().showDialog("/app/ui/other/simulation/main/dialog/AppSimulationFeedbackDialogFragment",
                new DefaultViewParams());
        // showDialog commits a fragment transaction, so the looper is idled and then the dialog's
        // view is awaited before any click.
        ShadowLooper.idleMainLooper();
        JobTestSupport.waitFor(() -> dialog() != null && dialog().getView() != null);

        dialog().getView().findViewById(R.id.iv_praise).performClick();
        ((EditText) dialog().getView().findViewById(R.id.et_feedback_content)).setText("Clear steps");
        // Submit should be enabled once a rating and a remark are given.
        assertTrue(dialog().getView().findViewById(R.id.tv_submit).isEnabled());
        dialog().getView().findViewById(R.id.tv_submit).performClick();
        // Taken before the request lands and polled below until it holds an entry and the dialog
        // has closed.
        JsonArray feedback = server.getState().list("simulationFeedback");
        JobTestSupport.waitFor(() -> feedback.size() > 0 && dialog() == null);

        assertEquals(1, feedback.size());
        JsonObject sent = feedback.get(0).getAsJsonObject();
        // A praise is recorded as feedType 0.
        assertEquals(0, sent.get("feedType").getAsInt());
        assertEquals("Clear steps", sent.get("remark").getAsString());
        // The sender's id, 10001, is the signed-in courier's and is never typed into the dialog.
        assertEquals(10001L, sent.get("userId").getAsLong());
    }
}
