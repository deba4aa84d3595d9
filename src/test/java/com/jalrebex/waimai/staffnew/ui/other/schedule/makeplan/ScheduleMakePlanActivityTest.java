/*
 * Drives the make-plan screen against a local server whose in-memory state the tests read and
 * write directly. Each test opens the screen with a shift detail built by openPlan, then taps
 * through the screen and its follow-up dialogs. It then polls the server's booking list through
 * bookedDates until the expected rows appear or go. Setup removes user 10001's seed bookings from
 * next week on, so dates from nextWeekStart forward hold only what a test adds.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.host.ProcessStart;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleTimeDetailInfoBean;
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multbook.BookMultipleDateDialogFragment;
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multdelete.DeleteMultipleDateDialogFragment;
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.ScheduleMakePlanViewParams;
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

/**
 * Books, changes and deletes a shift on the make-plan screen as the bookable-shift list opens it,
 * through the dialogs that carry the same times to the other days of the week.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleMakePlanActivityTest {

    private final LocalServer server = new LocalServer();
    /**
     * Computed in the constructor, before setUp starts the server. Field initialisers run in
     * textual order, so server must stay declared above this field, and its state is read here
     * before start() runs.
     */
    private final LocalDate nextWeekStart = nextWeekStart();

    /**
     * The first day of next week, as the platform's config starts weeks (Calendar's numbering).
     */
    private LocalDate nextWeekStart() {
        int index = server.getState().config("globalConfig").get("capacityWeekIndex").getAsInt();
        // Calendar numbering to java.time: index 7 (Saturday) gives (7+5)%7+1 = 6, SATURDAY. The
        // result is the first such day strictly after today.
        return LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.of((index + 5) % 7 + 1)));
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        ProcessStart.run(RuntimeEnvironment.getApplication());
        // the courier's seed shifts, dated from today, stay out of next week whatever weekday this runs on
        JsonArray bookings = server.getState().list("scheduleBookings");
        // Backwards, so removals don't skip entries; unlike the invitation test, only user 10001's
        // rows are dropped and other users' bookings stay.
        for (int i = bookings.size() - 1; i >= 0; i--) {
            JsonObject booking = bookings.get(i).getAsJsonObject();
            if (booking.get("userId").getAsLong() == 10001
                    && !LocalDate.now().plusDays(booking.get("dayOffset").getAsLong()).isBefore(nextWeekStart)) {
                bookings.remove(i);
            }
        }
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Builds the detail the screen receives. The tests below pass schedulingType 0 to book a new
     * shift and 1 to change or delete an existing one. The area name is derived, e.g. "Area 1" for
     * id 1.
     */
    private ScheduleMakePlanActivity openPlan(int schedulingType, long areaId, String date, String start, String end) {
        ScheduleTimeDetailInfoBean detail = new ScheduleTimeDetailInfoBean();
        detail.setAreaId(areaId);
        detail.setAreaName("Area " + areaId);
        detail.setSchedulingDate(date);
        detail.setStartTime(start);
        detail.setEndTime(end);
        return JobTestSupport.open(ScheduleMakePlanActivity.class, new ScheduleMakePlanViewParams(schedulingType, detail));
    }

    /**
     * The courier's bookings in the area from the times' start, from next week on.
     */
    private List<String> bookedDates(long areaId, String start) {
        List<String> dates = new ArrayList<>();
        // the server changes its state under this lock while it answers
        synchronized (server.getState()) {
            for (JsonElement element : server.getState().list("scheduleBookings")) {
                JsonObject booking = element.getAsJsonObject();
                // Rows without a date field, such as the seed's dayOffset rows, are skipped. The
                // date check compares ISO yyyy-MM-dd strings, whose order matches date order, so
                // it keeps dates on or after nextWeekStart.
                if (booking.get("userId").getAsLong() == 10001 && booking.get("areaId").getAsLong() == areaId
                        && booking.get("startTime").getAsString().equals(start) && booking.has("date")
                        && booking.get("date").getAsString().compareTo(nextWeekStart.toString()) >= 0) {
                    dates.add(booking.get("date").getAsString());
                }
            }
        }
        return dates;
    }

    /**
     * Returns the first fragment of that type whether or not its view exists yet. Callers wait for
     * non-null first and then call requireView.
     */
    private static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Appends a dated row for user 10001 straight into server state before a test opens the
     * screen, so the screen finds an existing shift to change or delete.
     */
    private static void addBooking(LocalServer server, long areaId, String date, String start, String end) {
        JsonObject booking = new JsonObject();
        booking.addProperty("userId", 10001);
        booking.addProperty("areaId", areaId);
        booking.addProperty("date", date);
        booking.addProperty("startTime", start);
        booking.addProperty("endTime", end);
        server.getState().list("scheduleBookings").add(booking);
    }

    @Test
    public void bookingAShiftThenTheSameTimesOnTheRestOfTheWeek() throws Exception {
        ScheduleMakePlanActivity activity = openPlan(0, 1, nextWeekStart.toString(), "07:00", "11:00");
        activity.findViewById(R.id.tv_confirm).performClick();
        JobTestSupport.waitFor(() -> dialog(activity, BookMultipleDateDialogFragment.class) != null);

        // The first tap books only the opened day, and that booking is already stored when the
        // multi-date sheet appears.
        assertEquals(List.of(nextWeekStart.toString()), bookedDates(1, "07:00"));
        View sheet = dialog(activity, BookMultipleDateDialogFragment.class).requireView();
        sheet.findViewById(R.id.iv_check_all).performClick();
        sheet.findViewById(R.id.tv_confirm_schedule).performClick();
        // Checking all days and confirming adds the other six, giving seven rows starting at 07:00
        // from nextWeekStart on.
        JobTestSupport.waitFor(() -> bookedDates(1, "07:00").size() == 7);

        assertEquals(7, bookedDates(1, "07:00").size());
        // The screen finishes once the sheet's booking is done.
        JobTestSupport.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bookingAFullShiftShowsTheServersReasonAndCloses() throws Exception {
        // The server refuses area 2's 11:00 shift tomorrow in the seed state. The row count taken
        // before the tap shows nothing was stored.
        String tomorrow = LocalDate.now().plusDays(1).toString();
        int before = server.getState().list("scheduleBookings").size();
        ScheduleMakePlanActivity activity = openPlan(0, 2, tomorrow, "11:00", "15:00");
        activity.findViewById(R.id.tv_confirm).performClick();
        JobTestSupport.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("This shift is full", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.getState().list("scheduleBookings").size());
    }

    @Test
    public void changingAShiftWithoutNewTimesAsksForThemAndSendsNothing() throws Exception {
        addBooking(server, 1, nextWeekStart.toString(), "11:00", "14:00");
        // The whole list as text, so any change the screen sent fails the last check, not just a
        // change in size.
        String before = server.getState().list("scheduleBookings").toString();
        ScheduleMakePlanActivity activity = openPlan(1, 1, nextWeekStart.toString(), "11:00", "14:00");
        activity.findViewById(R.id.tv_confirm).performClick();
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        // This toast's text is read from its custom view's m_base_tv_msg.
        assertEquals(activity.getString(R.string.please_modify_schedule_time),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.m_base_tv_msg)).getText().toString());
        assertEquals(before, server.getState().list("scheduleBookings").toString());
    }

    @Test
    public void deletingAShiftThenTheSameShiftOnAnotherDay() throws Exception {
        String nextDay = nextWeekStart.plusDays(1).toString();
        addBooking(server, 1, nextWeekStart.toString(), "11:00", "14:00");
        addBooking(server, 1, nextDay, "11:00", "14:00");
        ScheduleMakePlanActivity activity = openPlan(1, 1, nextWeekStart.toString(), "11:00", "14:00");
        activity.findViewById(R.id.tv_delete).performClick();
        JobTestSupport.waitFor(() -> dialog(activity, NormalPromptDialogFragment.class) != null);
        dialog(activity, NormalPromptDialogFragment.class).requireView().findViewById(R.id.tv_positive_text).performClick();
        JobTestSupport.waitFor(() -> dialog(activity, DeleteMultipleDateDialogFragment.class) != null);

        // By the time the sheet shows, the opened day's booking is gone and only the next day's
        // remains.
        assertEquals(List.of(nextDay), bookedDates(1, "11:00"));
        View sheet = dialog(activity, DeleteMultipleDateDialogFragment.class).requireView();
        sheet.findViewById(R.id.iv_check_all).performClick();
        sheet.findViewById(R.id.tv_delete_schedule).performClick();
        // Checking all and deleting removes the remaining day.
        JobTestSupport.waitFor(() -> bookedDates(1, "11:00").isEmpty());

        assertTrue(bookedDates(1, "11:00").isEmpty());
    }
}
