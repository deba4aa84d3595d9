/*
 * Exercises the settings screen against a local server and the app's stored session and
 * preferences. Each test changes a value with a tap, then reads it back from the server's
 * courierSettings row, UserSession, AppCompatDelegate's app locales or UserConfigPrefs. Some of
 * that state outlives a test, so tearDown resets the app locales and the layout-preference test
 * restores its value in a finally block.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.login.main.LoginActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.common.entity.SettingInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tracking.UserConfigPrefs;
import app.tracking.UserSession;
import localserver.LocalServer;

/**
 * The settings screen as the menu opens it: a switch saved on the server, the app's language, the
 * order-button preference, and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        // Otherwise the app locale set by the language test would carry into later tests.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        server.stop();
        JobTestSupport.signOut();
    }

    private JsonObject settingsRow() {
        for (var row : server.getState().list("courierSettings")) {
            if (row.getAsJsonObject().get("userId").getAsLong() == 10001) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void switchingVibrationOffIsSavedOnTheServer() throws Exception {
        // Seeds the session's cached settings with both switches on before the screen opens.
        SettingInfoBean cached = new SettingInfoBean();
        cached.setOrderRemind(1);
        cached.setShake(1);
        UserSession.setSettingInfo(cached);
        SettingActivity activity = JobTestSupport.open(SettingActivity.class, new DefaultViewParams());
        // Waits until the server holds user 10001's row, which must start with vibration on.
        JobTestSupport.waitFor(() -> settingsRow() != null);
        assertEquals(1, settingsRow().get("shake").getAsInt());

        activity.findViewById(R.id.sb_vibrator).performClick();
        JobTestSupport.waitFor(() -> settingsRow().get("shake").getAsInt() == 0);

        assertEquals(0, settingsRow().get("shake").getAsInt());
        // Only shake changes; orderRemind keeps its 1.
        assertEquals(1, settingsRow().get("orderRemind").getAsInt());
        // the next start's global config keeps the courier's choice
        JobTestSupport.loadGlobalConfig();
        // Both the session copy and the switch's selected state follow the reloaded value.
        assertEquals(0, UserSession.getSettingInfo().getShake());
        assertFalse(activity.findViewById(R.id.sb_vibrator).isSelected());
    }

    @Test
    public void theVersionIsShownWithTheCountrysCode() throws Exception {
        SettingActivity activity = JobTestSupport.open(SettingActivity.class, new DefaultViewParams());

        // The "-44" suffix matches the country code 44 used to look up the courier in the logout
        // test.
        assertEquals("5.63.0-44", ((TextView) activity.findViewById(R.id.layout_version).findViewById(R.id.tv_right_desc)).getText().toString());
    }

    @Test
    public void aLanguagePickedInTheDialogIsApplied() throws Exception {
        SettingActivity activity = JobTestSupport.open(SettingActivity.class, new DefaultViewParams());
        activity.findViewById(R.id.layout_set_language).performClick();
        RecyclerView languages = (RecyclerView) JobTestSupport.dialogView(activity, R.id.rv_language);
        // Measuring and laying out by hand makes the RecyclerView bind its rows; without it,
        // findViewHolderForAdapterPosition returns null.
        languages.measure(0, 0);
        languages.layout(0, 0, 1000, 2000);
        String french = app.getString(R.string.language_french);
        // Position 4 must read French, so a reordered list fails here instead of quietly picking
        // another language.
        TextView fifth = languages.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_language);
        assertEquals(french, fifth.getText().toString());
        languages.findViewHolderForAdapterPosition(4).itemView.performClick();

        // Tapping the row sets the app locales, and index 0 is the language now applied.
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().get(0).getLanguage());
        String desc = ((TextView) activity.findViewById(R.id.layout_set_language).findViewById(R.id.tv_right_desc)).getText().toString();
        assertTrue(desc, desc.contains(french));
    }

    @Test
    public void theOrderButtonPreferenceIsExplainedAndSwitched() throws Exception {
        // UserConfigPrefs keeps its value beyond this test, hence the value saved here and
        // restored in finally.
        int before = UserConfigPrefs.getInstance().getListLayoutType();
        SettingActivity activity = JobTestSupport.open(SettingActivity.class, new DefaultViewParams());
        activity.findViewById(R.id.iv_order_receive_btn_explanation).performClick();
        // The explanation dialog is closed before the setting itself is tapped.
        JobTestSupport.dialogView(activity, R.id.iv_close).performClick();

        try {
            activity.findViewById(R.id.iv_order_receive_btn_setting).performClick();
            int after = UserConfigPrefs.getInstance().getListLayoutType();
            assertNotEquals(before, after);
            // The toggle shows selected exactly when the new layout type is 0.
            assertEquals(after == 0, activity.findViewById(R.id.iv_order_receive_btn_setting).isSelected());
        } finally {
            UserConfigPrefs.getInstance().setListLayoutType(before).apply();
        }
    }

    @Test
    public void confirmingLogoutEndsTheSessionAndOpensLogin() throws Exception {
        SettingActivity activity = JobTestSupport.open(SettingActivity.class, new DefaultViewParams());
        activity.findViewById(R.id.tv_logout).performClick();
        JobTestSupport.dialogView(activity, R.id.tv_positive_text).performClick();
        // peek leaves the queue intact. The wait holds until the intent at the front is
        // LoginActivity, which getNextStartedActivity then takes.
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null
                && LoginActivity.class.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserSession.isLoggedIn());
        // Logout also sets isOnline to 0 on the courier record this lookup finds on the server.
        assertEquals(0, server.getState().courier("44", "7700900123").get("isOnline").getAsInt());
    }
}
