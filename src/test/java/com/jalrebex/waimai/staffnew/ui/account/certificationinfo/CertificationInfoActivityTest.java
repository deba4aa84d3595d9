/*
 * Robolectric tests fill the certification info form page by page against a LocalServer and send
 * it for review. setUp seeds a status 1 draft and registers a gallery activity that answers
 * image-pick intents. page returns a page's fragment by position, and pickPhoto runs the photo
 * chooser through to the gallery's result. One test checks an empty area field for a draft without
 * areas. The other uploads the ID photo, moves through both pages and checks what the server
 * stored and that the confirmation dialog closes the form.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import localserver.LocalServer;

/**
 * Filling the certification form tab by tab, the ID photo picked from the gallery and uploaded,
 * and sending it for review.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationInfoActivityTest {

    /**
     * Per test instance; started in setUp and stopped in tearDown.
     */
    private final LocalServer server = new LocalServer();
    /**
     * The courier object in the server state, read after submits to see what the form sent.
     */
    private JsonObject courier;

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        courier = server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE);
        // A draft saved before: all but the ID photo filled in
        courier.addProperty("certificationInfoStatus", 1);
        // The gallery the picker opens
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName("gallery", "gallery.Pick"));
        IntentFilter pick = new IntentFilter(MediaStore.ACTION_PICK_IMAGES, "image/*");
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(new ComponentName("gallery", "gallery.Pick"), pick);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Counts only module fragments that have a view and returns the position-th one, or null while
     * too few exist. i grows only when both earlier checks pass.
     */
    private CertificationInfoModuleFragment page(CertificationInfoActivity activity, int position) {
        int i = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CertificationInfoModuleFragment && f.getView() != null && i++ == position) {
                return (CertificationInfoModuleFragment) f;
            }
        }
        return null;
    }

    /** Picks the photo: the component's chooser, "from album", and the gallery's answer. */
    private void pickPhoto(CertificationInfoActivity activity, View component) throws Exception {
        // Opens the chooser dialog of the clicked component.
        component.performClick();
        RecyclerView choices = (RecyclerView) JobTestSupport.dialogView(activity, R.id.dialog_rv);
        // Measured and laid out so the chooser's rows have view holders to click.
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        choices.layout(0, 0, 1080, 1000);
        // Position 1 is the album choice, which starts the gallery for a result.
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        // A small file in the app's files directory stands for the picked image.
        File photo = new File(activity.getFilesDir(), "id-photo.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The gallery's answer carries the file's Uri as data, as a picker result does.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void aDraftWithoutAreasOpensTheAreaFieldEmpty() throws Exception {
        JsonObject draft = courier.getAsJsonObject("certification");
        // With areaIds removed, the draft has no saved areas.
        draft.remove("areaIds");
        // A photo URL lets the first page's next button move on without uploading.
        draft.addProperty("idDocumentPhoto", "http://localhost/files/id.jpg");
        CertificationInfoActivity activity = JobTestSupport.open(CertificationInfoActivity.class, null);
        JobTestSupport.waitFor(() -> page(activity, 0) != null);
        page(activity, 0).getView().findViewById(R.id.tv_next).performClick();
        JobTestSupport.waitFor(() -> page(activity, 1) != null);

        // No saved areas leave the area field as the empty string.
        assertEquals("", ((EditText) page(activity, 1).getView().findViewById(R.id.tiet_area)).getText().toString());
    }

    @Test
    public void aCourierUploadsTheIdPhotoAndSendsTheFormForReview() throws Exception {
        CertificationInfoActivity activity = JobTestSupport.open(CertificationInfoActivity.class, null);
        JobTestSupport.waitFor(() -> page(activity, 0) != null);
        View first = page(activity, 0).getView();
        View next = first.findViewById(R.id.tv_next);
        // The ID photo is still missing
        assertFalse(next.isEnabled());
        ((EditText) first.findViewById(R.id.tiet_content)).setText("Samuel");

        // The chooser opens from the parent of the add-image text.
        pickPhoto(activity, (View) first.findViewById(R.id.tv_add_image_to_upload).getParent());
        // Next becomes enabled once the photo has been picked and uploaded.
        JobTestSupport.waitFor(next::isEnabled);
        assertTrue(next.isEnabled());
        next.performClick();
        JobTestSupport.waitFor(() -> page(activity, 1) != null);
        // the saved areas, by name
        assertEquals("Camden/Islington", ((EditText) page(activity, 1).getView().findViewById(R.id.tiet_area)).getText().toString());
        page(activity, 1).getView().findViewById(R.id.tv_next).performClick();
        // Submitting from the second page moves the status from 1 to 2.
        JobTestSupport.waitFor(() -> courier.get("certificationInfoStatus").getAsInt() == 2);

        JsonObject saved = courier.getAsJsonObject("certification");
        assertEquals(2, courier.get("certificationInfoStatus").getAsInt());
        assertEquals("Samuel", saved.get("firstName").getAsString());
        // The stored photo is the URL of the first upload, not the local file's path.
        assertEquals(server.getState().list("uploads").get(0).getAsJsonObject().get("url").getAsString(),
                saved.get("idDocumentPhoto").getAsString());
        // The "submitted" dialog closes the form
        JobTestSupport.dialogView(activity, R.id.tv_confirm).performClick();
        JobTestSupport.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
