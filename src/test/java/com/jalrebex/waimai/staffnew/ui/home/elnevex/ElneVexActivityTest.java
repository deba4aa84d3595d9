/*
 * Robolectric tests that start a local server, sign a courier in and drive the approval-wait
 * screen against that courier's record on the server. Before each test the server is started, the
 * courier signs in, the shared upgrade checker is reset and the courier's JSON record is kept.
 * Tests change that record before opening the activity, and read it afterwards to see what the
 * server changed. The object is shared both ways, since assertions read server-side changes
 * through the same reference. Each test opens the activity with its view params and polls with
 * waitFor until the asynchronous UI or server state settles. Only then does it assert on views,
 * dialogs, started activities or the record. Afterwards the server is stopped and the courier
 * signed out.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.CertificationInfoActivity;
import com.jalrebex.waimai.staffnew.ui.account.register.dialog.RegisterSuccessDialogFragment;
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean.SaveRegisterInfoBean;
import com.jalrebex.waimai.staffnew.ui.home.elnevex.dialog.CongratulationDriverDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.ElneVexContainerViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.upgrade.UpgradeChecker;
import localserver.LocalServer;

/**
 * The waiting-for-approval screen of a courier who signed up: its progress from the server, the "registration submitted" dialog after sign-up, and the congratulation once approved.
 */
@RunWith(RobolectricTestRunner.class)
public class ElneVexActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server.
     */
    private final LocalServer server = new LocalServer();
    private ElneVexActivity activity;
    private JsonObject courier;

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        // The checker is a process-wide instance from getInstance, so it is reset to keep one
        // test's upgrade state out of the next.
        UpgradeChecker.getInstance().reset();
        // The record is looked up with the same area code and phone the support class signs in
        // with, after the sign-in has run.
        courier = server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /** The courier's certification is sent and under review: it may not take orders yet. */
    private void underReview() {
        courier.addProperty("certificationInfoStatus", 2);
        // The submit time is the current clock and the review length is 3600 seconds, so the whole
        // review period is still ahead when the screen opens.
        courier.addProperty("certificationSubmitTime", System.currentTimeMillis());
        courier.addProperty("testOrderStatus", 0);
        courier.addProperty("orderReceiving", 0);
        server.getState().config("registerStatusConfig").addProperty("certificationReviewSeconds", 3600);
    }

    /**
     * Depth-first search: each fragment at this level is checked, then its child manager is
     * searched before the next sibling. It returns the first match, or null when the tree holds
     * none. The cast is backed by the isInstance check.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Starts from the activity's manager, so the activity field must already be set when this
     * runs.
     */
    private <T extends Fragment> T dialog(Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    @Test
    public void aCourierUnderReviewSeesItsProgress() throws Exception {
        underReview();
        activity = JobTestSupport.open(ElneVexActivity.class, new ElneVexContainerViewParams());
        RecyclerView steps = activity.findViewById(R.id.rv_wait_approve_status);
        // The steps come from the server asynchronously, so the test waits until an adapter is
        // attached and at least one row is laid out.
        JobTestSupport.waitFor(() -> steps.getAdapter() != null && steps.getChildCount() > 0);

        // the steps are drawn as rows the courier can reach
        assertTrue(steps.getChildCount() > 0);
        // The server's steps moved on by themselves: the practice order opened once the certification was sent
        assertEquals(1, courier.get("testOrderStatus").getAsInt());
    }

    @Test
    public void afterSignUpTheSubmittedDialogListsTheStepsAndLeadsToCertification() throws Exception {
        underReview();
        // The server's own step strings are copied here, both to pass in through the saved bean
        // and to give the count the tip text is formatted with.
        List<String> steps = new ArrayList<>();
        for (JsonElement step : server.getState().list("registerSuccessSteps")) {
            steps.add(step.getAsString());
        }
        SaveRegisterInfoBean saved = new SaveRegisterInfoBean();
        saved.setOperationSteps(steps);
        activity = JobTestSupport.open(ElneVexActivity.class, new ElneVexContainerViewParams(saved));
        // Waits for the view as well as the fragment, because the assertions below look views up
        // on it.
        JobTestSupport.waitFor(() -> dialog(RegisterSuccessDialogFragment.class) != null
                && dialog(RegisterSuccessDialogFragment.class).getView() != null);
        RegisterSuccessDialogFragment dialog = dialog(RegisterSuccessDialogFragment.class);
        assertNotNull(dialog);
        // Example: three server steps give the tip string formatted with 3.
        assertEquals(activity.getString(R.string.register_account_success_tips, steps.size()),
                ((TextView) dialog.getView().findViewById(R.id.tv_tips)).getText().toString());

        dialog.getView().findViewById(R.id.tv_auth).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still finds it.
        JobTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(CertificationInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anApprovedCourierIsCongratulatedOnce() throws Exception {
        courier.addProperty("examinePassPopup", 1);
        activity = JobTestSupport.open(ElneVexActivity.class, new ElneVexContainerViewParams());
        // The wait covers both the dialog appearing and the server clearing the flag, since the
        // clearing call runs asynchronously.
        JobTestSupport.waitFor(() -> dialog(CongratulationDriverDialogFragment.class) != null
                && courier.get("examinePassPopup").getAsInt() == 0);

        assertNotNull(dialog(CongratulationDriverDialogFragment.class));
        // The screen told the server the congratulation was shown, so it comes no more
        assertEquals(0, courier.get("examinePassPopup").getAsInt());
    }
}
