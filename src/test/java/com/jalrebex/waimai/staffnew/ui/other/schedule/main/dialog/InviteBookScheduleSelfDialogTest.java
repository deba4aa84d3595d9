/*
 * Checks that a type-22 custom push raises the book-schedule invitation over the screen on top.
 * Before the push, the test removes every seed booking dated from next week on. It delivers the
 * push, polls until the dialog's view exists and checks the deadline in its text. It then clears
 * the queue of started intents, taps the dialog's button and reads the one intent that tap
 * started.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.host.ProcessStart;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.message.importance.ImportanceMessageListActivity;
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.ScheduleMainActivity;
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleMainViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.PushDelivery;
import localserver.LocalServer;

/**
 * A schedule notice pushed (type 22) while the courier has no shift next week: the invitation
 * shows over the screen on top and leads to next week's schedule.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteBookScheduleSelfDialogTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh LocalServer, started in
     * setUp and stopped in tearDown.
     */
    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        // Runs after signIn, so process start happens with that session already in place.
        ProcessStart.run(app);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Returns the first invitation fragment whose view has been created, else null. A fragment
     * that is added but not yet inflated counts as absent, so the waitFor below keeps polling
     * until requireView can be called.
     */
    private static InviteBookScheduleSelfDialog invitation(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InviteBookScheduleSelfDialog && fragment.getView() != null) {
                return (InviteBookScheduleSelfDialog) fragment;
            }
        }
        return null;
    }

    /**
     * The first day of next week, as the platform's config starts weeks (Calendar's numbering).
     */
    private LocalDate nextWeekStart() {
        int index = server.getState().config("globalConfig").get("capacityWeekIndex").getAsInt();
        // Maps Calendar's Sunday=1..Saturday=7 onto java.time's Monday=1..Sunday=7: index 1 gives
        // (1+5)%7+1 = 7, SUNDAY, and index 2 gives 7%7+1 = 1, MONDAY. TemporalAdjusters.next looks
        // strictly after today, so on that weekday itself it returns the date a week ahead.
        return LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.of((index + 5) % 7 + 1)));
    }

    @Test
    public void theScheduleNoticeInvitesToBookNextWeek() throws Exception {
        // the courier holds nothing next week, whatever weekday the seed's dated shifts fall on
        JsonArray bookings = server.getState().list("scheduleBookings");
        // Walks backwards so remove(i) never shifts an entry still to be visited. Each entry's
        // date is today plus its dayOffset, and any entry on or after next week's start is
        // dropped, whatever its user.
        for (int i = bookings.size() - 1; i >= 0; i--) {
            if (!LocalDate.now().plusDays(bookings.get(i).getAsJsonObject().get("dayOffset").getAsLong()).isBefore(nextWeekStart())) {
                bookings.remove(i);
            }
        }
        // A screen unrelated to schedules is on top, and the invitation must attach to it.
        ImportanceMessageListActivity top = JobTestSupport.open(ImportanceMessageListActivity.class, null);
        CustomMessage message = new CustomMessage();
        message.messageId = "n-22";
        // The extra's type 22 is the only field this push carries besides its id.
        message.extra = "{\"type\":\"22\"}";
        PushDelivery.deliverCustomMessage(app, message);
        JobTestSupport.waitFor(() -> invitation(top) != null);

        InviteBookScheduleSelfDialog dialog = invitation(top);
        assertNotNull(dialog);
        // The deadline is the day before next week starts, at 22:00; with weeks starting on Monday
        // that is the Sunday just before.
        String lastDay = nextWeekStart().minusDays(1).toString();
        String content = ((TextView) dialog.requireView().findViewById(R.id.tv_invite_schedule_content)).getText().toString();
        assertTrue(content, content.contains(lastDay + " 22:00"));
        // Consumes every intent started so far, so the getNextStartedActivity after the tap
        // returns what the tap itself started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what opened before the tap
        }
        dialog.requireView().findViewById(R.id.tv_go_schedule).performClick();
        // peek leaves the intent queued for the getNextStartedActivity below.
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ScheduleMainActivity.class.getName(), next.getComponent().getClassName());
        // The view params must carry select-week type 1, the value this test ties to next week.
        assertEquals(1, ((ScheduleMainViewParams) next.getParcelableExtra("key_view_params")).getSelectWeekType());
    }
}
