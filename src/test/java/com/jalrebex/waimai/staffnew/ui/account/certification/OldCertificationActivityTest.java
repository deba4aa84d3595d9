/*
 * Robolectric tests drive the older certification form from the personal centre against a
 * LocalServer whose state the tests seed beforehand and read back afterwards. setUp signs in and
 * gives the courier status 4 and a filled certification with ID number, photo, address and plate,
 * so the form opens on a refused certification that passes validation. openFromProfile opens the
 * profile, clicks its authentication row, and builds the form from the very intent the profile
 * started. It keeps the profile and that intent in fields so a test can hand the form's result
 * back to the profile. Tests then check the status and fields the server holds.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.main.PersonCenterActivity;
import com.jalrebex.waimai.staffnew.ui.earning.result.SubmitResultActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import localserver.LocalServer;

/**
 * The older certification form as the personal centre opens it: a refused certification
 * corrected and sent again.
 */
@RunWith(RobolectricTestRunner.class)
public class OldCertificationActivityTest {

    /**
     * A new server per test instance, started in setUp and stopped in tearDown, so no test sees
     * another's state.
     */
    private final LocalServer server = new LocalServer();
    /**
     * The courier object held by the server state itself: changes made here are what the app
     * loads, and after a submit the same object shows what the app sent.
     */
    private JsonObject courier;

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        courier = server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE);
        // Status 4 makes the form show the failure description, as the first test asserts; a
        // successful submit leaves 2 and a refused one keeps 4.
        courier.addProperty("certificationInfoStatus", 4);
        // The nested certification object; each field set below must be valid, or the submits in
        // the tests would stop at validation.
        JsonObject saved = courier.getAsJsonObject("certification");
        saved.addProperty("idNumber", "AB123456C");
        saved.addProperty("idDocumentPhoto", "https://img.example/id.jpg");
        saved.addProperty("address", "1 Camden Road, London");
        saved.addProperty("plateNumber", "LD19 ABC");
    }

    @After
    public void tearDown() {
        // The server is stopped before signing out so no request from a closing screen is still
        // answered.
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Kept from openFromProfile so the first test can deliver the form's result to the same
     * profile instance.
     */
    private PersonCenterActivity profile;
    /**
     * The intent the profile started; it doubles as the request intent when the result is fed
     * back.
     */
    private Intent started;

    private OldCertificationActivity openFromProfile() throws Exception {
        profile = JobTestSupport.open(PersonCenterActivity.class, new DefaultViewParams());
        // The profile shows the courier's name only after its data has loaded; clicking earlier
        // could act on an empty profile.
        JobTestSupport.waitFor(() -> "Sam Taylor".contentEquals(((TextView) profile.findViewById(R.id.tv_user_name)).getText()));
        profile.findViewById(R.id.layout_user_authentication).performClick();
        started = shadowOf(profile).getNextStartedActivity();
        // Fails early if the authentication row starts any screen other than this form.
        assertEquals(OldCertificationActivity.class.getName(), started.getComponent().getClassName());
        // Building from the profile's own intent keeps any extras the profile put in it.
        OldCertificationActivity activity = Robolectric.buildActivity(OldCertificationActivity.class, started).setup().get();
        // A filled first name shows the saved certification has reached the form before a test
        // edits it.
        JobTestSupport.waitFor(() -> "Sam".equals(activity.firstNameEdit.getEditTextContent()));
        return activity;
    }

    @Test
    public void aRefusedCertificationIsCorrectedAndSentAgain() throws Exception {
        OldCertificationActivity activity = openFromProfile();
        assertEquals(View.VISIBLE, activity.statusLayout.getVisibility());
        assertEquals(activity.getString(R.string.certification_failure_desc), activity.statusText.getText().toString());
        ((EditText) activity.idNumberEdit.findViewById(R.id.et_input)).setText("AB654321D");
        activity.findViewById(R.id.tv_bottom_btn).performClick();
        // The form finishes after a successful submit, so finishing marks the server's reply.
        JobTestSupport.waitFor(activity::isFinishing);

        // The resubmission moves the status from 4 to 2.
        assertEquals(2, courier.get("certificationInfoStatus").getAsInt());
        assertEquals("AB654321D", courier.getAsJsonObject("certification").get("idNumber").getAsString());
        // The form hands the profile the redirect to its result page
        shadowOf(profile).receiveResult(started, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // Runs whatever the profile posted while handling the result before its next started
        // activity is read.
        ShadowLooper.idleMainLooper();
        assertEquals(SubmitResultActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anIdPhotoPickedFromTheAlbumIsUploadedAndSent() throws Exception {
        // An empty saved photo leaves the first slot with no picture, so the test fills it.
        courier.getAsJsonObject("certification").addProperty("idDocumentPhoto", "");
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.android.photopicker";
        picker.activityInfo.name = "PhotoPickerActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*"), picker);
        OldCertificationActivity activity = openFromProfile();
        // Without a measure and layout the RecyclerView creates no view holders and
        // findViewHolderForAdapterPosition returns null.
        activity.idCardRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        activity.idCardRecycler.layout(0, 0, 1080, 1000);
        // each slot holds its photo and its delete only
        ViewGroup slot = (ViewGroup) activity.idCardRecycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(2, slot.getChildCount());
        slot.performClick();
        // The chooser dialog the slot opens; its list is laid out below for the same reason as the
        // slots.
        RecyclerView choices = (RecyclerView) JobTestSupport.dialogView(activity, R.id.dialog_rv);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        // Position 1 is the album choice, which starts the picker for a result.
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        // a cancelled pick leaves the slot empty and the form open
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_CANCELED, null);
        // After the cancel the first slot's path is still the empty string.
        assertEquals("", ((IDCardImageAdapter) activity.idCardRecycler.getAdapter()).getData().get(0).path);
        // A real three-byte file gives the form something it can read and upload; it is removed
        // when the JVM exits.
        File picture = File.createTempFile("idcard", ".jpg");
        picture.deleteOnExit();
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // the slot shows the uploaded photo before the courier sends the form
        IDCardImageAdapter slots = (IDCardImageAdapter) activity.idCardRecycler.getAdapter();
        // The path becomes non-empty once the upload has answered, and submitting earlier would
        // send no photo.
        JobTestSupport.waitFor(() -> !slots.getData().get(0).path.isEmpty());
        activity.findViewById(R.id.tv_bottom_btn).performClick();
        JobTestSupport.waitFor(activity::isFinishing);

        String sent = courier.getAsJsonObject("certification").get("idDocumentPhoto").getAsString();
        // The photo field is sent as each path followed by a comma: one slot with path P gives
        // "P,".
        assertEquals(slots.getData().get(0).path + ",", sent);
        // The sent path must match an upload the server recorded, not the local file.
        assertNotNull(server.getState().find("uploads", "url", slots.getData().get(0).path));
    }

    @Test
    public void aFormWithoutFirstNameIsNotSent() throws Exception {
        OldCertificationActivity activity = openFromProfile();
        ((EditText) activity.firstNameEdit.findViewById(R.id.et_input)).setText("");
        // Clears earlier toasts so the wait below reacts only to the one this click raises.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_bottom_btn).performClick();
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.string_input_first_name),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.m_base_tv_msg)).getText().toString());
        // The status is still 4, so the form sent nothing.
        assertEquals(4, courier.get("certificationInfoStatus").getAsInt());
    }
}
