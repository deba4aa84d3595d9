/*
 * Tests the personal centre screen with the seeded courier signed in against a local server. The
 * tests check that the courier's name and phone load from the server, and that the contact entry
 * opens AddContactActivity. They also pick an avatar through the album choice and confirm that the
 * server, the session and the served file all agree. Other tests cover the certification and
 * training-certificate entries for a courier with regChannel 1, and the driver certificate
 * screen's tip containing the courier's name. Each test waits on server state or session data,
 * because the screen loads asynchronously.
 */
package com.jalrebex.waimai.staffnew.ui.account.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.CertificationInfoActivity;
import com.jalrebex.waimai.staffnew.ui.account.contact.add.AddContactActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.common.webview.entity.WebViewViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import app.tracking.UserSession;
import app.network.HttpClient;
import localserver.LocalServer;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The personal centre as the menu header opens it: what the server holds of the courier, and its
 * entries: a new avatar from the album, and the delivery certificate.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterActivityTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Signed in before each test, as the screen's data is fetched for the current courier.
        JobTestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    @Test
    public void theProfileShowsTheCourierAndLeadsToTheContacts() throws Exception {
        PersonCenterActivity activity = JobTestSupport.open(PersonCenterActivity.class, new DefaultViewParams());
        TextView name = activity.findViewById(R.id.tv_user_name);
        // Waits for the name the server sends, rather than for whatever the view shows first.
        JobTestSupport.waitFor(() -> "Sam Taylor".contentEquals(name.getText()));

        assertEquals("Sam Taylor", name.getText().toString());
        // The profile is also stored in the session, not only shown.
        assertEquals("7700900123", UserSession.getPersonCenterInfo().getPhoneNum());

        activity.findViewById(R.id.layout_contact_info).performClick();
        assertEquals(AddContactActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
    @Test
    public void anAvatarPickedFromTheAlbumIsUploadedAndSaved() throws Exception {
        // the phone's photo picker
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.android.photopicker";
        picker.activityInfo.name = "PhotoPickerActivity";
        // Registers an activity for the image-pick intent, so that a package-manager query for it
        // finds one. Robolectric's package manager otherwise resolves nothing.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*"), picker);
        PersonCenterActivity activity = JobTestSupport.open(PersonCenterActivity.class, new DefaultViewParams());
        View avatar = activity.findViewById(R.id.cl_user_pic);
        // Waits until the avatar view has a size before tapping it.
        JobTestSupport.waitFor(() -> avatar.getWidth() > 0 && avatar.getHeight() > 0);
        avatar.performClick();
        RecyclerView choices = (RecyclerView) JobTestSupport.dialogView(activity, R.id.dialog_rv);
        // Measured with both specs 0, which is UNSPECIFIED, then laid out at 1000x1000 so the
        // dialog's rows get view holders.
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        // Position 1 is the second choice in the dialog, the one that starts the album request
        // checked below.
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        // 10003 is the request code the album choice uses; the result must go back with the same
        // intent.
        assertEquals(10003, album.requestCode);

        File picture = File.createTempFile("avatar", ".jpg");
        picture.deleteOnExit();
        // Three bytes that are not an image; the JPEG check below shows the app produced its own
        // file from them.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Both conditions are needed: the server record and the session profile update at
        // different times.
        JobTestSupport.waitFor(() -> server.getState().courier("44", "7700900123").get("userPic").getAsString().contains("/files/")
                && UserSession.getPersonCenterInfo().getUserPic().contains("/files/"));

        String saved = server.getState().courier("44", "7700900123").get("userPic").getAsString();
        // The saved address must be the URL of the most recent entry in the server's uploads list.
        assertEquals(server.getState().list("uploads").get(server.getState().list("uploads").size() - 1)
                .getAsJsonObject().get("url").getAsString(), saved);
        assertEquals(saved, UserSession.getPersonCenterInfo().getUserPic());
        // the picture the app made of it (a JPEG) is served back at its address
        try (Response shown = HttpClient.getInstance().getClient().newCall(new Request.Builder().url(saved).build()).execute()) {
            byte[] bytes = shown.body().bytes();
            // FF D8 is the JPEG start-of-image marker, which the three bytes written above lack.
            assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{bytes[0], bytes[1]});
        }
    }

    @Test
    public void aCourierWhoSignedUpInTheAppOpensTheCurrentFormAndTheTrainingCertificate() throws Exception {
        // Changed on the server before the screen opens, so the screen's first load already sees
        // regChannel 1.
        server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).addProperty("regChannel", 1);
        PersonCenterActivity activity = JobTestSupport.open(PersonCenterActivity.class, new DefaultViewParams());
        View training = activity.findViewById(R.id.rl_safety_training_certificate);
        // the stored profile is never null: wait for the screen's own answer
        JobTestSupport.waitFor(() -> UserSession.getPersonCenterInfo().getRegChannel() == 1);

        activity.findViewById(R.id.layout_user_authentication).performClick();
        // The authentication row opens CertificationInfoActivity straight away, without waiting on
        // the network.
        assertEquals(CertificationInfoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The training row is tapped only once it has been laid out.
        JobTestSupport.waitFor(() -> training.getWidth() > 0 && training.getHeight() > 0);
        training.performClick();
        // The web page's URL is fetched with the app's own client, and its HTML must name the
        // courier.
        WebViewViewParams page = shadowOf(app).getNextStartedActivity().getParcelableExtra("key_view_params");
        try (Response shown = HttpClient.getInstance().getClient().newCall(new Request.Builder().url(page.getUrl()).build()).execute()) {
            assertTrue(shown.body().string().contains("Sam Taylor has completed"));
        }
    }

    @Test
    public void theCertificateShowsTheCouriersName() throws Exception {
        PersonCenterActivity activity = JobTestSupport.open(PersonCenterActivity.class, new DefaultViewParams());
        View certificate = activity.findViewById(R.id.rl_id_certification);
        // The row is clicked only once it is visible and the real name has loaded, because the
        // certificate screen shows that name.
        JobTestSupport.waitFor(() -> certificate.getVisibility() == View.VISIBLE && UserSession.getPersonCenterInfo() != null
                && UserSession.getPersonCenterInfo().getRealName() != null);
        certificate.performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DriverCertificationActivity.class.getName(), next.getComponent().getClassName());
        // Built from the captured intent, so the certificate screen gets the extras the personal
        // centre put in it.
        DriverCertificationActivity screen = Robolectric.buildActivity(DriverCertificationActivity.class, next).setup().get();
        String tip = ((TextView) screen.findViewById(R.id.tv_certification_tip)).getText().toString();
        // The expected tip comes from the same string resource, formatted with its opening string
        // and the name, so it tracks resource changes.
        assertEquals(app.getString(R.string.driver_certification_tip, app.getString(R.string.driver_certification_tip_begin), "Sam Taylor"), tip);
    }
}
