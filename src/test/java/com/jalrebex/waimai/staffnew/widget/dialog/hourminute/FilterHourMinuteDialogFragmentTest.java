/*
 * Opens the make-plan screen for a shift booked a week ahead from 11:00 to 14:00, then opens the
 * end-time picker and turns its hour wheel two rows with a real scroll. After the scroll settles
 * and Confirm is pressed, the screen's end time should read 13:00. Dialog views are found through
 * JobTestSupport.dialogView and waited on, because the wheels fill after the dialog shows.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.hourminute;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleTimeDetailInfoBean;
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.ScheduleMakePlanActivity;
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.ScheduleMakePlanViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

/**
 * The hour and minute wheels a booked shift's times are changed with.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterHourMinuteDialogFragmentTest {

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
    public void theEndOfABookedShiftIsMovedAnHourEarlierOnTheWheels() throws Exception {
        ScheduleTimeDetailInfoBean detail = new ScheduleTimeDetailInfoBean();
        detail.setAreaId(1);
        detail.setAreaName("Area 1");
        // Seven days ahead keeps the shift in the future; LocalDate.toString gives the ISO
        // year-month-day form.
        detail.setSchedulingDate(LocalDate.now().plusDays(7).toString());
        detail.setStartTime("11:00");
        detail.setEndTime("14:00");
        ScheduleMakePlanActivity activity = JobTestSupport.open(ScheduleMakePlanActivity.class,
                new ScheduleMakePlanViewParams(1, detail));
        activity.findViewById(R.id.tv_end_time).performClick();
        RecyclerView hours = (RecyclerView) JobTestSupport.dialogView(activity, R.id.spv_time_hh);
        RecyclerView minutes = (RecyclerView) JobTestSupport.dialogView(activity, R.id.spv_time_mm);
        // Both wheels need children before a row height can be read for the scroll distance.
        JobTestSupport.waitFor(() -> hours.getChildCount() > 0 && minutes.getChildCount() > 0);

        // the wheel lists the hours from the shift's start (11) to its booked end; the courier turns it to 13
        hours.smoothScrollBy(0, 2 * hours.getChildAt(0).getHeight());
        // smoothScrollBy animates, so the test waits for the wheel to stop before giving it time
        // to snap.
        JobTestSupport.waitFor(() -> hours.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        // the wheel settles on the row at its middle
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        JobTestSupport.dialogView(activity, R.id.tv_confirm).performClick();
        TextView end = activity.findViewById(R.id.tv_end_time);
        // The label changes after Confirm, so it is polled; contentEquals compares against the
        // CharSequence directly.
        JobTestSupport.waitFor(() -> "13:00".contentEquals(end.getText()));

        assertEquals("13:00", end.getText().toString());
    }
}
