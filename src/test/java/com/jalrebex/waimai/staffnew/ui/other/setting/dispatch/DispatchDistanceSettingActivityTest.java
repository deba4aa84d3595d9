/*
 * Sets the dispatch-distance limit through its screen and reads the result back from the local
 * server's courierSettings row for user 10001. setDistance waits for the unit label, enters a
 * value, switches the limit on, saves and answers the confirmation prompt. Each test then checks
 * either a stored value and a closing screen, or a refusal toast with the switch left at 0.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

/**
 * Setting the largest dispatch distance, opened from the delivery permissions screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchDistanceSettingActivityTest {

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
     * Returns user 10001's settings row, or null if the server holds none.
     */
    private JsonObject settingsRow() {
        for (var row : server.getState().list("courierSettings")) {
            if (row.getAsJsonObject().get("userId").getAsLong() == 10001) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private DispatchDistanceSettingActivity setDistance(String distance) throws Exception {
        DispatchDistanceSettingActivity activity =
                JobTestSupport.open(DispatchDistanceSettingActivity.class, new DefaultViewParams());
        TextView unit = activity.findViewById(R.id.tv_distance_unit);
        // Waiting for the km label keeps the typing below from happening before the screen has
        // filled itself in.
        JobTestSupport.waitFor(() -> "km".contentEquals(unit.getText()));
        assertEquals("km", unit.getText().toString());
        EditText input = activity.findViewById(R.id.et_distance);
        input.setText(distance);
        // Turns the limit on; the stored switch value 1 in the first test comes from this tap.
        activity.findViewById(R.id.iv_distance_enable_icon).performClick();
        activity.findViewById(R.id.tv_save_setting).performClick();
        // the prompt's "I know, set it" answers 101
        JobTestSupport.dialogView(activity, R.id.tv_negative_text).performClick();
        return activity;
    }

    @Test
    public void aConfirmedDistanceIsSavedAndTheScreenCloses() throws Exception {
        DispatchDistanceSettingActivity activity = setDistance("8");
        JobTestSupport.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // 8 km is stored as a number and compared with a 0.001 tolerance.
        assertEquals(8.0, settingsRow().get("dispatchOrderDistance").getAsDouble(), 0.001);
        assertEquals(1, settingsRow().get("dispatchOrderDistanceMaxSwitch").getAsInt());
    }

    @Test
    public void aDistanceOverTheLimitIsRefused() throws Exception {
        // 30 lies outside the 1 to 20 km range the toast names, so nothing is stored: the switch
        // stays 0 and the screen stays open.
        DispatchDistanceSettingActivity activity = setDistance("30");
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        Toast toast = ShadowToast.getLatestToast();
        assertEquals("Please choose a distance between 1 and 20 km",
                ((TextView) toast.getView().findViewById(R.id.m_base_tv_msg)).getText().toString());
        assertEquals(0, settingsRow().get("dispatchOrderDistanceMaxSwitch").getAsInt());
        assertTrue(!activity.isFinishing());
    }
}
