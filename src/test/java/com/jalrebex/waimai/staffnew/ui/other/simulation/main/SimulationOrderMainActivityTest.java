package com.jalrebex.waimai.staffnew.ui.other.simulation.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.simulation.module.prepare.AutoAcceptModuleFragment;
import com.jalrebex.waimai.staffnew.ui.other.simulation.module.prepare.PrepareOnlineModuleFragment;
import com.jalrebex.waimai.staffnew.ui.other.simulation.prestart.SimulationPreStartActivity;
import com.jalrebex.waimai.staffnew.ui.other.simulation.prestart.entity.SimulationPreStartViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import localserver.LocalServer;

/**
 * The training opened from the pre-start screen's Start shows the first module; tapping its
 * go-online spot moves on to the next module.
 */
@RunWith(RobolectricTestRunner.class)
public class SimulationOrderMainActivityTest {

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
    public void startShowsTheFirstModuleAndItsStepMovesOn() throws Exception {
        SimulationPreStartActivity preStart = JobTestSupport.open(SimulationPreStartActivity.class,
                new SimulationPreStartViewParams(false));
        preStart.findViewById(R.id.tv_start).performClick();
        JobTestSupport.waitFor(() -> shadowOf(preStart).peekNextStartedActivity() != null);
        Intent started = shadowOf(preStart).getNextStartedActivity();

        SimulationOrderMainActivity main =
                Robolectric.buildActivity(SimulationOrderMainActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(shownModule(main) instanceof PrepareOnlineModuleFragment);
        assertTrue(shownModule(main).getView().findViewById(R.id.tv_simulation_module_name).isShown());

        shownModule(main).getView().findViewById(R.id.v_go_online_click_hot_zone).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shownModule(main) instanceof AutoAcceptModuleFragment);
    }

    private static Fragment shownModule(SimulationOrderMainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_simulation_fragment_container);
    }
}
