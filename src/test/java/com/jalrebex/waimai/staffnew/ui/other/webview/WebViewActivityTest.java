/*
 * Opens WebViewActivity on a temporary local HTML file and plays the page's side of the JS bridge.
 * It calls the injected interface's postMessage with a JSON message naming a path, string-encoded
 * params and a callback name. The first test reads back the script the activity evaluates, the
 * second follows the started intent into the chat activity, and the third unwraps the share
 * chooser. Each test signs in against a local server that tearDown stops before signing out.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.customerservice.udesk.UdeskWebActivity;
import com.valdavel.framework.common.webview.entity.WebViewViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import localserver.LocalServer;

/**
 * An H5 page opened in the app's web screen: loaded from a local file, and answered through the
 * JS bridge the screen injects.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private final LocalServer server = new LocalServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Wraps the body in a minimal HTML document, writes it as UTF-8 to a temp file marked for
     * deletion at JVM exit, and returns its file URI so no network is needed to load it.
     */
    private static String localPage(String body) throws Exception {
        File page = File.createTempFile("page", ".html");
        page.deleteOnExit();
        Files.write(page.toPath(), ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
        return page.toURI().toString();
    }

    /** Posts a message to the page's bridge as the page's script does. */
    private static void postFromPage(WebView webView, String json) throws Exception {
        // Looks up the object the activity registered under javascriptBridge; a null here means
        // the bridge was not injected.
        Object bridge = shadowOf(webView).getJavascriptInterface("javascriptBridge");
        assertNotNull(bridge);
        // The bridge's class is known only at run time, so postMessage is found by reflection and
        // made accessible before it is invoked with the raw JSON.
        var postMessage = bridge.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, json);
    }

    @Test
    public void thePageLoadsAndTheBridgeAnswersWithTheCourier() throws Exception {
        String url = localPage("FAQ");
        WebViewViewParams params = new WebViewViewParams(url);
        params.setTitle("FAQ");

        WebViewActivity activity = JobTestSupport.open(WebViewActivity.class, params);
        WebView webView = activity.findViewById(R.id.dwv_web_view_content);
        ShadowWebView shadow = shadowOf(webView);
        // startsWith rather than equals lets anything the activity appends after the given URL
        // still pass; the loaded URL doubles as the failure message.
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().startsWith(url));

        // The params field is itself a JSON string, here an empty object, and callback names the
        // page function the answer must call.
        postFromPage(webView, "{\"path\":\"user/getUserInfo\",\"params\":\"{}\",\"callback\":\"onUser\"}");
        // The answer arrives later, so the evaluated script is awaited and then the looper is
        // idled to let pending main-thread work finish.
        JobTestSupport.waitFor(() -> shadow.getLastEvaluatedJavascript() != null);
        ShadowLooper.idleMainLooper();

        String script = shadow.getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("javascript:onUser("));
        // The callback's argument must carry the courier data served by the local server,
        // including the user id 10001 that the feedback test also sees.
        assertTrue(script, script.contains("7700900123"));
        assertTrue(script, script.contains("10001"));
    }

    @Test
    public void thePagesCustomerServiceButtonOpensTheChat() throws Exception {
        // Builds the chat URL on the local server's base URL, trimming trailing slashes so the
        // path does not gain a double slash.
        String chat = System.getProperty(LocalServer.BASE_URL_PROPERTY).replaceAll("/+$", "") + "/udesk/chat";
        Application app = RuntimeEnvironment.getApplication();
        WebViewActivity activity = JobTestSupport.open(WebViewActivity.class, new WebViewViewParams(localPage("help")));
        // Drops any intents queued while opening, so the wait below fires only on what the bridge
        // starts.
        shadowOf(app).clearNextStartedActivities();

        postFromPage(activity.findViewById(R.id.dwv_web_view_content),
                "{\"path\":\"customerService/openUDesk\",\"params\":\"{\\\"url\\\":\\\"" + chat + "\\\"}\",\"callback\":\"onChat\"}");
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(UdeskWebActivity.class.getName(), intent.getComponent().getClassName());
        // The intent is replayed into a real UdeskWebActivity to check that it loads exactly the
        // URL sent from the page.
        UdeskWebActivity chatScreen = Robolectric.buildActivity(UdeskWebActivity.class, intent).setup().get();
        String loaded = shadowOf((WebView) chatScreen.findViewById(R.id.wv_udesk)).getLastLoadedUrl();
        assertEquals(chat, loaded);
    }

    @Test
    public void aSharedLinkCarriesThePagesPicture() throws Exception {
        // Inline base64 image data that the page sends as a data URI.
        String png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP438AAAAQBAYDFKhhdAAAAAElFTkSuQmCC";
        WebViewActivity activity = JobTestSupport.open(WebViewActivity.class, new WebViewViewParams(localPage("invite")));
        shadowOf(activity).clearNextStartedActivities();

        postFromPage(activity.findViewById(R.id.dwv_web_view_content),
                "{\"path\":\"share/moreShare\",\"params\":\"{\\\"link\\\":\\\"https://pages.example/invite\\\","
                        + "\\\"desc\\\":\\\"Join us\\\",\\\"imgBase64\\\":\\\"data:image/png;base64," + png + "\\\"}\",\"callback\":\"onShare\"}");
        JobTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // The bridge starts a chooser, and the share intent itself sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://pages.example/invite", share.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The picture must arrive as a stream of type image/jpeg, even though the page sent PNG
        // data.
        assertEquals("image/jpeg", share.getType());
    }
}
