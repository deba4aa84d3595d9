package com.jalrebex.waimai.staffnew.ui.other.simulation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.simulation.module.acceptorder.dispatch.DispatchOrderModuleFragment;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import localserver.LocalServer;

/**
 * The training opened from the pre-start screen's Start shows the first module; tapping its
 * go-online spot moves on to the next module, and the third module's highlight tips show their text.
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
        SimulationOrderMainActivity main = startTraining();
        assertTrue(shownModule(main) instanceof PrepareOnlineModuleFragment);
        assertTrue(shownModule(main).getView().findViewById(R.id.tv_simulation_module_name).isShown());

        shownModule(main).getView().findViewById(R.id.v_go_online_click_hot_zone).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shownModule(main) instanceof AutoAcceptModuleFragment);
    }

    @Test
    public void theDispatchModuleShowsItsTipWithItsText() throws Exception {
        SimulationOrderMainActivity main = startTraining();
        View goOnline = shownModule(main).getView().findViewById(R.id.v_go_online_click_hot_zone);
        assertTrue(goOnline.isShown() && goOnline.getWidth() > 0);
        goOnline.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shownModule(main) instanceof AutoAcceptModuleFragment);
        // the dispatch module's countdown restarts until it is tapped: frames come at their time, else
        // each frame moves the clock on and idling never ends
        ShadowChoreographer.setPaused(true);
        // the know button has no word yet (0 px wide): clicked as it is
        shownModule(main).getView().findViewById(R.id.tv_i_know).performClick();
        JobTestSupport.waitFor(() -> shownModule(main) instanceof DispatchOrderModuleFragment);
        assertTrue(shownModule(main) instanceof DispatchOrderModuleFragment);

        // after the route tip, the module points at the two orders it sent with a bottom-left tip
        View module = shownModule(main).getView();
        JobTestSupport.waitFor(() -> module.findViewById(R.id.tv_text) != null);
        TextView tip = module.findViewById(R.id.tv_text);
        assertTrue(tip.isShown());
        assertEquals(main.getString(R.string.current_system_sent_two_orders), tip.getText().toString());
    }

    /**
     * Opens the training as the pre-start screen's Start does (the button has no word yet, 0 px wide: clicked as it is).
     */
    private static SimulationOrderMainActivity startTraining() throws InterruptedException {
        SimulationPreStartActivity preStart = JobTestSupport.open(SimulationPreStartActivity.class,
                new SimulationPreStartViewParams(false));
        preStart.findViewById(R.id.tv_start).performClick();
        JobTestSupport.waitFor(() -> shadowOf(preStart).peekNextStartedActivity() != null);
        Intent started = shadowOf(preStart).getNextStartedActivity();

        SimulationOrderMainActivity main =
                Robolectric.buildActivity(SimulationOrderMainActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static Fragment shownModule(SimulationOrderMainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_simulation_fragment_container);
    }
}
