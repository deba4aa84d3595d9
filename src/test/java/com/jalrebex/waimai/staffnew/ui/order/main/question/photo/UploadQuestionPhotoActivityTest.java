/*
 * Follows the photo a reason asks for, under Robolectric against a LocalServer with an order held
 * at 110 and the camera permission granted. openFromQuestion opens the have-a-question screen,
 * taps the second reason row and confirms. It then builds the photo screen from the intent the
 * question screen started. The first test answers the camera intent with a JPEG served at the
 * screen's output Uri and commits. It checks that the cancellations record carries the reason and
 * the first upload's URL, and that the order's status becomes 0. The second test commits with no
 * photo and checks that nothing is recorded and the screen stays open.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.HaveQuestionActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.HaveQuestionViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import localserver.LocalServer;

/**
 * The photo a reason asks for: the shop is closed, so the courier photographs it, and the order
 * goes back with the picture.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadQuestionPhotoActivityTest {

    private static final String ORDER_SN = "GB2412170001";

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        // Granted before any screen opens, so the photo screen can start the camera without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        JobTestSupport.holdOrder(server, ORDER_SN, 110);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /** The have-a-question screen with "The shop is closed" chosen and confirmed opens this screen. */
    private UploadQuestionPhotoActivity openFromQuestion() throws InterruptedException {
        HaveQuestionActivity question = JobTestSupport.open(HaveQuestionActivity.class,
                new HaveQuestionViewParams(ORDER_SN, "0001", null));
        RecyclerView list = question.findViewById(R.id.rv_question);
        JobTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 1 is expected to be the shop-closed reason, which the next assertion checks
        // before clicking.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("The shop is closed", ((TextView) row.findViewById(R.id.tv_item_question_title)).getText().toString());
        row.performClick();
        ShadowLooper.idleMainLooper();
        question.findViewById(R.id.tv_confirm_revoke).performClick();
        // Peeked first so the wait does not consume the intent that getNextStartedActivity reads
        // next.
        JobTestSupport.waitFor(() -> shadowOf(question).peekNextStartedActivity() != null);
        Intent started = shadowOf(question).getNextStartedActivity();
        // Robolectric only records the start, so the photo screen is built from that intent.
        return Robolectric.buildActivity(UploadQuestionPhotoActivity.class, started).setup().get();
    }

    @Test
    public void thePhotoGoesWithTheRequestAndTheOrderGoesBack() throws Exception {
        UploadQuestionPhotoActivity activity = openFromQuestion();

        activity.findViewById(R.id.iv_question_photo).performClick();
        ShadowLooper.idleMainLooper();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes its picture where it was told and answers OK
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 40 by 30 bitmap compressed to JPEG at quality 80 gives real JPEG bytes for the screen
        // to read.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        // A supplier yields a new stream on each open, so the picture can be read more than once,
        // not just the first time.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(output,
                () -> new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // Checked right after the result with no wait, so the commit button is enabled as soon as
        // the result is delivered.
        assertTrue(activity.findViewById(R.id.tv_question_photo_commit).isEnabled());

        activity.findViewById(R.id.tv_question_photo_commit).performClick();
        JobTestSupport.waitFor(activity::isFinishing);

        JsonObject record = server.getState().find("cancellations", "orderSn", ORDER_SN);
        assertEquals("The shop is closed", record.get("reason").getAsString());
        // Compared with the first entry in uploads, the one photo this test sends.
        assertEquals(server.getState().list("uploads").get(0).getAsJsonObject().get("url").getAsString(),
                record.get("picUrl").getAsString());
        // After the request with its photo, the order's status in server state reads 0.
        assertEquals(0, server.getState().find("orders", "orderSn", ORDER_SN).get("status").getAsInt());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void committingWithoutAPhotoSendsNothing() throws Exception {
        UploadQuestionPhotoActivity activity = openFromQuestion();
        activity.findViewById(R.id.tv_question_photo_commit).performClick();
        // Runs any work the click posted before checking that nothing was sent and the screen
        // stayed open.
        ShadowLooper.idleMainLooper();

        assertTrue(server.getState().list("cancellations").isEmpty());
        assertFalse(activity.isFinishing());
    }
}
