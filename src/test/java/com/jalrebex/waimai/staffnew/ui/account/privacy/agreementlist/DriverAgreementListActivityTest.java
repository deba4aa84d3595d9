/*
 * Checks, with Robolectric against a local server, that the signed-agreements screen lists two
 * rows and that the second row reads "Privacy Policy". Tapping that row must start the web view,
 * and the page at its URL must hold the content the server stores for agreement GB-PP-1. JUnit
 * makes a new test instance for each method, so each test gets its own LocalServer. That server is
 * started and signed in before the test, then signed out and stopped after it.
 */
package com.jalrebex.waimai.staffnew.ui.account.privacy.agreementlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.webview.WebViewActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.common.webview.entity.WebViewViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.HttpClient;
import localserver.LocalServer;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The agreements the courier signed, as the menu's privacy entry opens them: listed from the
 * server, each opening its page.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverAgreementListActivityTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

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

    @Test
    public void theSignedAgreementsAreListedAndOpenTheirPage() throws Exception {
        DriverAgreementListActivity activity = JobTestSupport.open(DriverAgreementListActivity.class, new DefaultViewParams());
        RecyclerView list = activity.findViewById(R.id.rv_agreement);
        // Polls until the adapter holds exactly two rows. Until then the list has nothing to bind,
        // and row lookups would return null.
        JobTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // measure(0, 0) passes UNSPECIFIED specs. The layout call then gives the list a 1000 by
        // 2000 frame, so its rows get bound view holders that findViewHolderForAdapterPosition can
        // return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_agreement_name);
        assertEquals("Privacy Policy", second.getText().toString());
        // Position 1 is the second row, the one just checked to be the privacy policy.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        // getNextStartedActivity takes the intent the click started on the application's shadow,
        // so it is the web view's intent.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The screen packs its WebViewViewParams under "key_view_params"; the URL is read from
        // there.
        WebViewViewParams params = next.getParcelableExtra("key_view_params");
        // the page shows the agreement's text
        try (Response page = HttpClient.getInstance().getClient().newCall(new Request.Builder().url(params.getUrl()).build()).execute()) {
            // The page is fetched through the app's own HttpClient, so the request goes out the
            // way the app's calls do. The content is looked up in the server's agreements by
            // agreementNo GB-PP-1, and try-with-resources closes the response.
            assertTrue(page.body().string().contains(server.getState().find("agreements", "agreementNo", "GB-PP-1").get("content").getAsString()));
        }
    }
}
