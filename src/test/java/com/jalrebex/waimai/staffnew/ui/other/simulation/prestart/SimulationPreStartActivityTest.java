/*
 * Opens the pre-start screen in non-forced mode, taps Start and checks the intent it fires. The
 * intent must target SimulationOrderMainActivity and carry view params whose forced-learn flag is
 * still false, so the mode passes through unchanged.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.prestart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.SimulationOrderMainActivity;
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity.SimulationOrderMainViewParams;
import com.jalrebex.waimai.staffnew.ui.other.simulation.prestart.entity.SimulationPreStartViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

/**
 * The practice-order training as the waiting-for-approval screen opens it when the practice order
 * is due: Start opens the training with the same mode.
 */
@RunWith(RobolectricTestRunner.class)
public class SimulationPreStartActivityTest {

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

    @Test
    public void startOpensTheTraining() throws Exception {
        SimulationPreStartActivity activity = JobTestSupport.open(SimulationPreStartActivity.class,
                new SimulationPreStartViewParams(false));
        activity.findViewById(R.id.tv_start).performClick();
        // The launch is awaited by peeking, which leaves the intent queued for
        // getNextStartedActivity to consume below.
        JobTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimulationOrderMainActivity.class.getName(), started.getComponent().getClassName());
        // View params travel as a parcelable extra under key_view_params; the false given to
        // SimulationPreStartViewParams must come out as isForcedLearn false.
        SimulationOrderMainViewParams params = started.getParcelableExtra("key_view_params");
        assertNotNull(params);
        assertFalse(params.isForcedLearn());
    }
}
