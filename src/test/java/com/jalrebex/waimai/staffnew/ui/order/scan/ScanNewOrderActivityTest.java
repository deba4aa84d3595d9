/*
 * Opens the scan screen with camera permission granted, feeds its preview one QR frame, and checks
 * what the server and the toast show afterwards. setUp signs in, marks the courier online on the
 * server and lets the media player accept any sound, so the scan beep can play. scan opens the
 * screen and pushes the frame, and the tests then poll the server's order record and the latest
 * toast. One code is an order the server accepts; the server refuses the other with its own
 * message, which the screen shows as it is.
 */
package com.jalrebex.waimai.staffnew.ui.order.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Rect;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

/**
 * Takes an in-store (fresh) order by scanning its QR code, as the order tabs' scan button opens the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanNewOrderActivityTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).addProperty("isOnline", 1);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The scan beep: the device plays any sound it is given
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    private JsonObject order(String orderSn) {
        // Looks the order up in the server's orders table on every call, so each check sees the
        // fields as they stand at that moment.
        return server.getState().find("orders", "orderSn", orderSn);
    }

    /** The camera shows one QR code in the middle of the preview; a single code is picked by itself. */
    private void scan(String code) throws InterruptedException {
        ScanNewOrderActivity activity = JobTestSupport.open(ScanNewOrderActivity.class, null);
        // Runs the main-thread work queued by opening the screen before any frame is pushed to its
        // preview.
        ShadowLooper.idleMainLooper();
        PreviewView preview = activity.findViewById(R.id.pv_scan);
        // The code's box spans 140 to 180 across and 200 to 240 down, a 40 by 40 square.
        preview.showFrame(new ImageProxy(code, new Rect(140, 200, 180, 240)));
    }

    private String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast without a tv_message view counts as having no text, just like no toast at all.
        TextView message = toast == null ? null : toast.getView().findViewById(R.id.tv_message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void scanningAFreshOrderTakesItToDelivering() throws Exception {
        scan("GB2412170006");
        // Both conditions are awaited together, because the status may change before the toast
        // appears or after it.
        JobTestSupport.waitFor(() -> order("GB2412170006").get("status").getAsInt() == 140 && toastText() != null);

        assertEquals(140, order("GB2412170006").get("status").getAsInt());
        assertEquals(10001, order("GB2412170006").get("courierId").getAsLong());
        assertEquals(app.getString(R.string.scan_success_hint), toastText());
    }

    @Test
    public void scanningAnOrdinaryOrderShowsTheServersRefusal() throws Exception {
        scan("GB2412170001");
        JobTestSupport.waitFor(() -> toastText() != null);

        assertEquals("This code is not an in-store order", toastText());
        // A refused scan leaves the order at status 0 with no courier assigned.
        assertEquals(0, order("GB2412170001").get("status").getAsInt());
        assertFalse(order("GB2412170001").has("courierId"));
    }
}
