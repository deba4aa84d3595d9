/*
 * Drives the schedule screen against a local server with the platform config loaded. Week dates
 * come from the server config's capacityWeekIndex, converted from Calendar's day numbering to a
 * java.time day. One test clears every booking, moves to next week and finds that week's
 * bookable-shift fragment through a predicate search of nested fragments. It opens the first shift
 * and checks the booking parameters. Two tests set the schedule config's releaseType to 1, wait
 * for the confirm and decline button, and check what the server records and that the button hides.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment;
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore;
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.available.ScheduleAreaTimeFragment;
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleMainViewParams;
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.ScheduleMakePlanActivity;
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.ScheduleMakePlanViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.function.Predicate;

import app.remote.SettingApi;
import localserver.LocalServer;
import request.RequestExecutor;

/**
 * The schedule screen as the viewschedule link opens it: the week's bookable shifts per area, a
 * shift opened to book, and the fixed week confirmed or declined.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleMainActivityTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        // The config is saved before any screen opens, because the week dates depend on it.
        loadGlobalConfig();
    }

    /**
     * The login keeps the platform's config, whose capacityWeekIndex starts the schedule's weeks.
     */
    private static void loadGlobalConfig() {
        // Runs the config request synchronously by blocking on its first emission, then stores the
        // result.
        GlobalConfigStore.Companion.getInstance().saveGlobalConfig(RequestExecutor.execute(SettingApi.getGlobalConfig()).blockingFirst());
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Works like a plain depth-first fragment search but also requires the predicate to pass. It
     * descends only into added fragments, whose child managers are available.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type, Predicate<T> test) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null && test.test(type.cast(fragment))) {
                return type.cast(fragment);
            }
            if (fragment.isAdded()) {
                T found = find(fragment.getChildFragmentManager(), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lays the list out at a fixed 1080 by 1920 so its rows are bound and position lookups find
     * view holders.
     */
    private static RecyclerView list(ScheduleAreaTimeFragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_area_time);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The first day of next week, as the platform's config starts weeks (Calendar's numbering).
     */
    private LocalDate nextWeekStart() {
        int index = server.getState().config("globalConfig").get("capacityWeekIndex").getAsInt();
        // Calendar counts SUNDAY as 1 through SATURDAY as 7, while DayOfWeek counts MONDAY as 1
        // through SUNDAY as 7. So an index of 2 (Monday) gives 7 % 7 + 1 = 1, and 1 (Sunday) gives
        // 6 % 7 + 1 = 7. next() is strictly after today, so on the start day itself it returns the
        // date a week on.
        return LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.of((index + 5) % 7 + 1)));
    }

    @Test
    public void nextWeeksBookableShiftsListAndOneOpensToBook() throws Exception {
        String nextWeek = nextWeekStart().toString();
        // no shift held by anyone, whatever weekday the seed's dated bookings fall on
        JsonArray bookings = server.getState().list("scheduleBookings");
        // Removes from the front until the array is empty, so that no booking reduces the shifts
        // offered.
        while (bookings.size() > 0) {
            bookings.remove(0);
        }
        ScheduleMainActivity activity = JobTestSupport.open(ScheduleMainActivity.class, new ScheduleMainViewParams());
        // Matches the fragment whose view params give scheduling type 0 and next week's start
        // date.
        Predicate<ScheduleAreaTimeFragment> nextWeekOpen = f -> f.getViewParams().getPageSchedulingType() == 0
                && nextWeek.equals(f.getViewParams().getDate());
        // The next-week button belongs to the main fragment, so the click waits until that
        // fragment has a view.
        JobTestSupport.waitFor(() -> find(activity.getSupportFragmentManager(), ScheduleMainFragment.class, f -> true) != null);
        activity.findViewById(R.id.tv_next_week).performClick();
        JobTestSupport.waitFor(() -> find(activity.getSupportFragmentManager(), ScheduleAreaTimeFragment.class, nextWeekOpen) != null);

        ScheduleAreaTimeFragment open = find(activity.getSupportFragmentManager(), ScheduleAreaTimeFragment.class, nextWeekOpen);
        assertNotNull(open);
        RecyclerView list = list(open);
        // areas 1 and 2 are the courier's: three and two shifts a day
        assertEquals(5, list.getAdapter().getItemCount());
        // The first row is area 1's earliest shift, checked below as starting at 07:00.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Peeking leaves the intent queued for the getNextStartedActivity call that follows.
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ScheduleMakePlanActivity.class.getName(), next.getComponent().getClassName());
        // The booking screen receives scheduling type 0 and the shift's area, date and start time.
        ScheduleMakePlanViewParams params = next.getParcelableExtra("key_view_params");
        assertEquals(0, params.getSchedulingType());
        assertEquals(1, params.getScheduleTimeDetailInfo().getAreaId());
        assertEquals(nextWeek, params.getScheduleTimeDetailInfo().getSchedulingDate());
        assertEquals("07:00", params.getScheduleTimeDetailInfo().getStartTime());
    }

    @Test
    public void confirmingTheFixedWeekRecordsItAndHidesTheButton() throws Exception {
        // With releaseType set to 1 in the server's schedule config, the test expects the confirm
        // and decline button to show.
        server.getState().config("scheduleConfig").addProperty("releaseType", 1);
        // This week starts seven days before next week's start date.
        String thisWeek = nextWeekStart().minusWeeks(1).toString();
        ScheduleMainActivity activity = JobTestSupport.open(ScheduleMainActivity.class, new ScheduleMainViewParams());
        JobTestSupport.waitFor(() -> {
            View button = activity.findViewById(R.id.cl_booking_btn);
            return button != null && button.getVisibility() == View.VISIBLE;
        });
        activity.findViewById(R.id.tv_booking_all).performClick();
        // The confirmed weeks are read from the server's schedule config, and the wait watches
        // that array's size.
        JsonArray confirmed = server.getState().config("scheduleConfig").getAsJsonArray("confirmedWeeks");
        JobTestSupport.waitFor(() -> confirmed.size() > 0 && activity.findViewById(R.id.cl_booking_btn).getVisibility() != View.VISIBLE);

        assertEquals(1, confirmed.size());
        // A confirmed week is recorded as the id 10001 and the week's start date joined by a
        // colon.
        assertEquals("10001:" + thisWeek, confirmed.get(0).getAsString());
        assertTrue(activity.findViewById(R.id.cl_booking_btn).getVisibility() != View.VISIBLE);
    }

    @Test
    public void decliningTheFixedWeekGivesUpItsShiftsAndHidesTheButton() throws Exception {
        server.getState().config("scheduleConfig").addProperty("releaseType", 1);
        // a fixed shift at the end of this week
        String thisWeek = nextWeekStart().minusWeeks(1).toString();
        // The shift falls on the day before next week starts, which is this week's last day, from
        // 23:30 to 23:59.
        JsonObject shift = new JsonObject();
        shift.addProperty("userId", 10001);
        shift.addProperty("areaId", 1);
        shift.addProperty("date", nextWeekStart().minusDays(1).toString());
        shift.addProperty("startTime", "23:30");
        shift.addProperty("endTime", "23:59");
        server.getState().list("scheduleBookings").add(shift);
        ScheduleMainActivity activity = JobTestSupport.open(ScheduleMainActivity.class, new ScheduleMainViewParams());
        JobTestSupport.waitFor(() -> {
            View button = activity.findViewById(R.id.cl_booking_btn);
            return button != null && button.getVisibility() == View.VISIBLE;
        });
        // Declining opens a prompt dialog. The test waits for that dialog's view and then taps its
        // negative text.
        activity.findViewById(R.id.tv_not_booking).performClick();
        JobTestSupport.waitFor(() -> find(activity.getSupportFragmentManager(), NormalPromptDialogFragment.class, f -> true) != null);
        find(activity.getSupportFragmentManager(), NormalPromptDialogFragment.class, f -> true).requireView()
                .findViewById(R.id.tv_negative_text).performClick();
        // contains compares JSON objects by their members, so the wait ends when no booking equal
        // to the added shift remains and the button is hidden.
        JobTestSupport.waitFor(() -> !server.getState().list("scheduleBookings").contains(shift)
                && activity.findViewById(R.id.cl_booking_btn).getVisibility() != View.VISIBLE);

        assertFalse(server.getState().list("scheduleBookings").contains(shift));
        // Declining records the week only in declinedWeeks and leaves confirmedWeeks empty.
        assertEquals(0, server.getState().config("scheduleConfig").getAsJsonArray("confirmedWeeks").size());
        assertEquals("10001:" + thisWeek, server.getState().config("scheduleConfig").getAsJsonArray("declinedWeeks").get(0).getAsString());
        assertTrue(activity.findViewById(R.id.cl_booking_btn).getVisibility() != View.VISIBLE);
    }
}
