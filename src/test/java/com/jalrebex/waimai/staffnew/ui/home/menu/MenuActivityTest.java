/*
 * Drives the side menu screen under Robolectric against a local server with a signed-in courier.
 * Each test opens MenuActivity with menu params and, where the server supplies text, waits for it
 * to appear. It then clicks entries and reads the intent Robolectric recorded as started, to check
 * which screen each entry launches. The feedback test instead takes the URL carried in that
 * intent's web view params and fetches the page through the app's own HTTP client.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.main.PersonCenterActivity;
import com.jalrebex.waimai.staffnew.ui.account.privacy.agreementlist.DriverAgreementListActivity;
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.MenuActivityViewParams;
import com.jalrebex.waimai.staffnew.ui.other.equipment.main.ApplyEquipmentMainActivity;
import com.valdavel.framework.common.webview.entity.WebViewViewParams;
import com.jalrebex.waimai.staffnew.ui.other.setting.main.SettingActivity;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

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
 * The side menu as the home screen's toolbar opens it: the courier's name and rating from the
 * server, and the profile, agreements and equipment entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own server;
     * setUp starts it and tearDown stops it.
     */
    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Signing in talks to the server, so it has to come after start().
        JobTestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    private String nextScreen() {
        // Takes the oldest started intent not yet read, so calling this once after each click
        // checks that click's target in order. If nothing was started, getNextStartedActivity
        // returns null and the call throws.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theMenuShowsTheCourierAndOpensItsEntries() throws Exception {
        MenuActivity activity = JobTestSupport.open(MenuActivity.class, new MenuActivityViewParams(false));
        TextView name = activity.findViewById(R.id.tv_nick_name);
        TextView star = activity.findViewById(R.id.tv_driver_star);
        View equipment = activity.findViewById(R.id.tv_equipment_manager);
        // Name and rating come from the server after the screen opens, so the checks wait for
        // both. The name is matched by contains and startsWith, so other text may follow it.
        JobTestSupport.waitFor(() -> name.getText().toString().contains("Sam Taylor") && "4.8".contentEquals(star.getText()));
        assertTrue(name.getText().toString(), name.getText().toString().startsWith("Sam Taylor"));
        assertEquals("4.8", star.getText().toString());
        assertEquals(View.VISIBLE, equipment.getVisibility());

        // Each click is paired with exactly one nextScreen() call, so no recorded intent is left
        // over to be mistaken for the next one.
        activity.findViewById(R.id.include_menu_person).performClick();
        assertEquals(PersonCenterActivity.class.getName(), nextScreen());
        activity.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals(DriverAgreementListActivity.class.getName(), nextScreen());
        equipment.performClick();
        assertEquals(ApplyEquipmentMainActivity.class.getName(), nextScreen());
    }

    @Test
    public void feedbackOpensTheFeedbackPage() throws Exception {
        // The global config is loaded before the menu opens, ahead of the feedback click.
        JobTestSupport.loadGlobalConfig();
        MenuActivity activity = JobTestSupport.open(MenuActivity.class, new MenuActivityViewParams(false));
        activity.findViewById(R.id.tv_feedback).performClick();

        // The feedback entry passes its page in WebViewViewParams under the extra key_view_params,
        // so the test follows whatever URL it was given rather than a fixed one.
        WebViewViewParams params = shadowOf(app).getNextStartedActivity().getParcelableExtra("key_view_params");
        // The page is fetched with the app's shared OkHttp client, and try-with-resources closes
        // the response.
        try (Response page = HttpClient.getInstance().getClient().newCall(new Request.Builder().url(params.getUrl()).build()).execute()) {
            assertTrue(page.body().string().contains("courier-feedback@example.com"));
        }
    }

    @Test
    public void theMenuEntriesShowTheirWordsAndSettingsOpens() throws Exception {
        MenuActivity activity = JobTestSupport.open(MenuActivity.class, new MenuActivityViewParams(false));
        TextView equipment = activity.findViewById(R.id.tv_equipment_manager);
        TextView history = activity.findViewById(R.id.tv_history_order);
        // Width is only non-zero after layout, so waiting on it as well as on visibility makes the
        // size checks below meaningful.
        JobTestSupport.waitFor(() -> equipment.getVisibility() == View.VISIBLE && equipment.getWidth() > 0);
        assertEquals(app.getString(R.string.equipment_manager_label), equipment.getText().toString());
        assertEquals(app.getString(R.string.history_order), history.getText().toString());
        // the entries scroll inside the menu's container, each one with a size
        for (TextView entry : new TextView[] {equipment, history}) {
            assertTrue(entry.getWidth() > 0 && entry.getHeight() > 0);
        }

        // The settings entry is the toolbar's right-hand view, cast to TextView so its label can
        // be read.
        TextView settings = (TextView) ((ToolbarExt) activity.findViewById(R.id.toolbar_ext_main_view)).getRightView();
        assertEquals(View.VISIBLE, settings.getVisibility());
        assertEquals(app.getString(R.string.setting), settings.getText().toString());
        assertTrue(settings.getWidth() > 0 && settings.getHeight() > 0);
        settings.performClick();
        assertEquals(SettingActivity.class.getName(), nextScreen());
    }
}
