/*
 * Robolectric tests for the chat web screen, started the way the order screens start it. openChat
 * opens the person center, asks the helper to open the chat for an order, captures the intent that
 * gets started, and builds the chat activity from that intent. Each test then gets the WebView's
 * chrome client through its shadow and calls its callbacks directly: page title, file chooser and
 * permission request. The tests check what the activity does in response. Every test starts a
 * local server and signs in first, then stops and signs out afterwards.
 */
package com.jalrebex.waimai.staffnew.ui.other.customerservice.udesk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.manager.udesk.UdeskHelper;
import com.jalrebex.waimai.staffnew.common.manager.udesk.entity.UDeskOrderViewParams;
import com.jalrebex.waimai.staffnew.ui.account.main.PersonCenterActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import localserver.LocalServer;

/**
 * The customer-service chat as the order screens open it: the chat page at the address the server
 * gives, told which order it is about, titled by the page.
 */
@RunWith(RobolectricTestRunner.class)
public class UdeskWebActivityTest {

    /**
     * JUnit builds a new instance of the class for each test, so every test gets its own server
     * and its own server state.
     */
    private final LocalServer server = new LocalServer();
    /**
     * The application's shadow records the activities that get started, which is how openChat
     * finds the chat's intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The server must be running before signIn, because signing in goes through it.
        server.start();
        JobTestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        // Stopped first and signed out second, which reverses the setup order.
        server.stop();
        JobTestSupport.signOut();
    }

    /** Opens the chat about this order as the order screens do. */
    private UdeskWebActivity openChat(String orderSn) throws Exception {
        JobTestSupport.open(PersonCenterActivity.class, new DefaultViewParams());
        // Drops whatever opening the person center started, so the intent taken below can only
        // come from openUdesk.
        shadowOf(app).clearNextStartedActivities();
        UDeskOrderViewParams order = new UDeskOrderViewParams();
        order.setOrderSn(orderSn);
        UdeskHelper.INSTANCE.openUdesk(order);
        // openUdesk may start the chat after a delay, so this polls until an intent is queued;
        // peek leaves it queued and get removes it.
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails here if the helper started some other screen.
        assertEquals(UdeskWebActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent hands its extras to the chat; setup() runs create,
        // start and resume, so the page is already loaded on return.
        return Robolectric.buildActivity(UdeskWebActivity.class, intent).setup().get();
    }

    @Test
    public void theChatOpensAtTheServersPageAboutTheOrder() throws Exception {
        UdeskWebActivity chat = openChat("SN20240001");
        WebView page = chat.findViewById(R.id.wv_udesk);
        String loaded = shadowOf(page).getLastLoadedUrl();
        // The local server publishes its base address in this system property. Passing the loaded
        // URL as the message prints it if the check fails.
        String base = System.getProperty(LocalServer.BASE_URL_PROPERTY);
        assertTrue(loaded, loaded.startsWith(base + "pages/support?configId=1&"));
        // The order number must reach the page as a query parameter.
        assertTrue(loaded, loaded.contains("c_cf_orderSn=SN20240001"));

        // Plays the page reporting its title; the chat must copy that title into the toolbar's
        // center text.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "Courier support");
        assertEquals("Courier support", ((TextView) ((ToolbarExt) chat.findViewById(R.id.toolbar_ext_main_view)).getCenterView()).getText().toString());
    }

    @Test
    public void aFileInputWithoutAcceptOpensTheFilePickerAndHandsThePickedFileToThePage() throws Exception {
        UdeskWebActivity chat = openChat("SN20240001");
        WebView page = chat.findViewById(R.id.wv_udesk);
        shadowOf(app).clearNextStartedActivities();
        // A one-element array, because the lambda below can only capture an effectively final
        // local; the file chooser callback writes the picked URIs into it.
        Uri[][] answer = new Uri[1][];
        // the page's <input type="file"> without accept: the web view asks with one empty type
        WebChromeClient.FileChooserParams noAccept = new WebChromeClient.FileChooserParams() {
            // MODE_OPEN picks a single file, and no capture is requested.
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{""}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            // createIntent returns null, so the picker checked below must be an intent the chat
            // builds itself.
            @Override public Intent createIntent() { return null; }
        };
        // Under the WebChromeClient contract, returning true means the chat has taken the callback
        // and will answer it later.
        assertTrue(shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> answer[0] = uris, noAccept));

        // The picker is started for a result from the chat activity itself, not from the
        // application.
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertNotNull("no file picker opened", picker);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Uri receipt = Uri.parse("content://com.example.files/receipt.pdf");
        // Delivers the picker's result to the chat with the file in the intent's data; the chat
        // must pass it on to the page as a one-element array.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(receipt));
        assertArrayEquals(new Uri[]{receipt}, answer[0]);
    }

    @Test
    public void aMicrophoneRefusedOnceIsRefusedToThePageToo() throws Exception {
        UdeskWebActivity chat = openChat("SN20240001");
        WebView page = chat.findViewById(R.id.wv_udesk);
        // the courier refused the microphone once, so the platform now wants the app to explain first
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        // One-element arrays record which of grant or deny the chat called on the anonymous
        // request below.
        boolean[] granted = new boolean[1];
        boolean[] denied = new boolean[1];
        PermissionRequest voice = new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse(System.getProperty(LocalServer.BASE_URL_PROPERTY)); }
            @Override public String[] getResources() { return new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE}; }
            @Override public void grant(String[] resources) { granted[0] = true; }
            @Override public void deny() { denied[0] = true; }
        };
        // The request is answered synchronously, so both flags can be read immediately.
        shadowOf(page).getWebChromeClient().onPermissionRequest(voice);

        assertTrue("the page's request for the microphone was left unanswered", denied[0]);
        // deny alone is not enough; grant must not also have been called.
        assertFalse(granted[0]);
    }

    @Test
    public void aMicrophoneRefusedInTheSystemDialogIsRefusedToThePage() throws Exception {
        UdeskWebActivity chat = openChat("SN20240001");
        WebView page = chat.findViewById(R.id.wv_udesk);
        boolean[] granted = new boolean[1];
        boolean[] denied = new boolean[1];
        PermissionRequest voice = new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse(System.getProperty(LocalServer.BASE_URL_PROPERTY)); }
            @Override public String[] getResources() { return new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE}; }
            @Override public void grant(String[] resources) { granted[0] = true; }
            @Override public void deny() { denied[0] = true; }
        };
        // Without a prior refusal, the chat asks the system for the permission and leaves the
        // page's request open for now.
        shadowOf(page).getWebChromeClient().onPermissionRequest(voice);
        ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        // The page's audio capture must map to exactly RECORD_AUDIO.
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);

        // the courier taps Deny in the system's dialog
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});

        // The refusal in the system dialog must reach the page as deny.
        assertTrue("the page's request for the microphone was left unanswered", denied[0]);
        assertFalse(granted[0]);
    }
}
