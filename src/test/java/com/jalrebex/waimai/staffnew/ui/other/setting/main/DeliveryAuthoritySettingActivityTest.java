/*
 * Opens the delivery permissions screen signed in against a local server. It waits for the
 * dispatch distance row to become visible, then taps it and checks that the next started activity
 * is the distance setting screen.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.setting.dispatch.DispatchDistanceSettingActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * The delivery permissions screen as the settings screen opens it: the server lets the courier set
 * a dispatch distance, so its row shows and leads to that setting.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryAuthoritySettingActivityTest {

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

    @Test
    public void theDispatchDistanceRowShowsAndOpensItsSetting() throws Exception {
        DeliveryAuthoritySettingActivity activity =
                JobTestSupport.open(DeliveryAuthoritySettingActivity.class, new DefaultViewParams());
        View row = activity.findViewById(R.id.rl_dispatch_distance_setting);
        // Polled rather than checked at once, since the row can still be hidden right after the
        // screen opens.
        JobTestSupport.waitFor(() -> row.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, row.getVisibility());

        row.performClick();
        // Takes the first intent Robolectric recorded, which here must be the one the tap started.
        assertEquals(DispatchDistanceSettingActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
