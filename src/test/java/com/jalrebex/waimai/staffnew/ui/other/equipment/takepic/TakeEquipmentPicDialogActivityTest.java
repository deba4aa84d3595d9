/*
 * Robolectric tests for the checks that going online triggers from the home screen. A test adds
 * equipmentCheckInfo or popInfo to the courier's server record, then taps the home screen's online
 * switch. A check makes the home start the photo screen, which the test builds from the captured
 * intent; a notice makes the home show a dialog. Each test plays the camera or the dialog, then
 * reads server state for a recorded check, a confirmation, and the courier's isOnline flag. setUp
 * loads the global configuration and grants location, notification and camera permissions before
 * any screen opens.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.takepic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

/**
 * The equipment checks the platform asks for when the courier goes online from the home screen:
 * a photo of the equipment, and the collection notice to confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeEquipmentPicDialogActivityTest {

    /**
     * Each test instance starts and stops its own server, so courier records and check lists begin
     * fresh.
     */
    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        JobTestSupport.loadGlobalConfig();
        // Granted before any screen opens, so the home and the photo screen find these permissions
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Looks up the server's live record by area code and phone, so fields added to it are seen by
     * the server's responses.
     */
    private JsonObject courier() {
        return server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE);
    }

    private boolean online() {
        // A record without isOnline counts as offline.
        return courier().has("isOnline") && courier().get("isOnline").getAsInt() == 1;
    }

    /** Opens the home screen and taps its online switch. */
    private HomeActivity goOnline() throws Exception {
        HomeActivity home = JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        JobTestSupport.waitFor(() -> home.findViewById(R.id.tv_online_status) != null);
        // Cleared just before the tap, so the next started activity can only come from the online
        // switch.
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.tv_online_status).performClick();
        return home;
    }

    /** Asks for the equipment photo, taps the home's online switch and opens the photo screen it starts. */
    private TakeEquipmentPicDialogActivity openPhotoScreen() throws Exception {
        return openPhotoScreen(0);
    }

    /** As above, the platform creating the photo screen creationMillis (on the looper's clock) after the home starts it. */
    private TakeEquipmentPicDialogActivity openPhotoScreen(long creationMillis) throws Exception {
        // needCheck set to 1 together with a title and content makes going online require the
        // photo.
        JsonObject check = new JsonObject();
        check.addProperty("needCheck", 1);
        check.addProperty("equipmentType", 0);
        check.addProperty("title", "Show your delivery bag");
        check.addProperty("content", "Take a photo of your bag before going online");
        courier().add("equipmentCheckInfo", check);
        // The photo screen is built when the looper's clock has moved creationMillis, as the platform
        // would create it: the clock moves in the test's 50 ms steps only, not by the home's
        // animation frames, which could carry it further within one idle
        ShadowChoreographer.setPaused(true);
        goOnline();
        // The home starts the photo screen after a server round trip, so this polls until an
        // intent is queued.
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TakeEquipmentPicDialogActivity.class.getName(), started.getComponent().getClassName());
        // Moves the looper's clock by creationMillis before the screen exists; with 0 no time
        // passes, with 600 the screen is built 600 ms late.
        ShadowLooper.idleMainLooper(creationMillis, TimeUnit.MILLISECONDS);
        TakeEquipmentPicDialogActivity screen = Robolectric.buildActivity(TakeEquipmentPicDialogActivity.class, started).setup().get();
        // Runs the tasks the new screen posts within its first 600 ms, so the test acts on it only
        // after those have run.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        return screen;
    }

    @Test
    public void aPhotoOfTheEquipmentIsSentAndTheCourierGoesOnline() throws Exception {
        TakeEquipmentPicDialogActivity screen = openPhotoScreen();
        assertEquals("Show your delivery bag", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        // Submitting stays disabled until a photo has been taken.
        assertFalse(screen.findViewById(R.id.tv_commit).isEnabled());

        screen.findViewById(R.id.apuv_photo).performClick();
        // Lets the click's posted work run, so the camera intent has been started before it is
        // read.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera intent carries the URI the picture is to be written to.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Plays the camera by writing three bytes to the cameraCache file named by the URI's last
        // path segment, which is where the test expects the screen to look.
        Files.write(new File(screen.getCacheDir(), "cameraCache/" + output.getLastPathSegment()).toPath(), new byte[]{1, 2, 3});
        // The data is null because the picture goes to the output URI, not into the result intent.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        JobTestSupport.waitFor(() -> screen.findViewById(R.id.tv_commit).isEnabled());

        screen.findViewById(R.id.tv_commit).performClick();
        JobTestSupport.waitFor(this::online);

        // Exactly one check is recorded, and its url must point at a file the local server stored.
        assertEquals(1, server.getState().list("equipmentChecks").size());
        String url = server.getState().list("equipmentChecks").get(0).getAsJsonObject().get("url").getAsString();
        assertTrue(url, url.contains("/files/"));
        assertTrue(screen.isFinishing());
        assertTrue(online());
    }

    @Test
    public void aPhotoScreenTheDeviceCreatesSlowlyStillTakesTheCourierOnline() throws Exception {
        // The same flow as the first test, but with the screen created 600 ms after the home
        // starts it.
        TakeEquipmentPicDialogActivity screen = openPhotoScreen(600);
        screen.findViewById(R.id.apuv_photo).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(screen.getCacheDir(), "cameraCache/" + output.getLastPathSegment()).toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        JobTestSupport.waitFor(() -> screen.findViewById(R.id.tv_commit).isEnabled());
        screen.findViewById(R.id.tv_commit).performClick();
        JobTestSupport.waitFor(this::online);

        assertEquals(1, server.getState().list("equipmentChecks").size());
        assertTrue(online());
    }

    @Test
    public void theCollectionNoticeIsConfirmedAndTheCourierGoesOnline() throws Exception {
        // needPop set to 1 makes the home show this notice when going online.
        JsonObject notice = new JsonObject();
        notice.addProperty("needPop", 1);
        notice.addProperty("title", "Collect your delivery bag");
        notice.addProperty("content", "Your bag waits at the Camden hub");
        courier().add("popInfo", notice);
        HomeActivity home = goOnline();
        // Other popups of the home may show first: the notice comes after them
        JobTestSupport.waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(fragment ->
                fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().findViewById(R.id.tv_content) instanceof TextView
                        && "Your bag waits at the Camden hub".contentEquals(((TextView) ((DialogFragment) fragment)
                        .getDialog().findViewById(R.id.tv_content)).getText())));
        // The positive button confirms the notice, which must both record the confirmation and
        // take the courier online.
        JobTestSupport.dialogView(home, R.id.tv_positive_text).performClick();
        JobTestSupport.waitFor(this::online);

        // The confirmation is recorded under the courier's userId.
        assertTrue(server.getState().list("equipmentCollectionConfirmed").contains(courier().get("userId")));
        assertTrue(online());
    }
    @Test
    public void givingUpThePhotoKeepsTheCourierOffline() throws Exception {
        TakeEquipmentPicDialogActivity screen = openPhotoScreen();
        // Cancelling asks for confirmation; the negative button is the one that gives up the
        // photo.
        screen.findViewById(R.id.tv_cancel).performClick();
        JobTestSupport.dialogView(screen, R.id.tv_negative_text).performClick();
        // Lets the screen's posted work run before it is checked for finishing.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);

        assertTrue(screen.isFinishing());
        // Giving up sends no check and leaves the courier offline.
        assertTrue(server.getState().list("equipmentChecks").isEmpty());
        assertFalse(online());
    }
}
