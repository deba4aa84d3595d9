/*
 * Reaches the cancellation screen the way a courier does. It opens the personal centre, waits
 * until UserSession holds the loaded phone number, taps cancel account, and builds the activity
 * from the recorded intent. The tests look up the server's courier with area code "44" and number
 * "7700900123". One test completes the SMS code and the confirm prompt, then expects the courier
 * gone from the server, the session ended and the login screen started. The other confirms without
 * a code and expects a toast, with the courier still on the server.
 */
package com.jalrebex.waimai.staffnew.ui.account.cancellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.login.main.LoginActivity;
import com.jalrebex.waimai.staffnew.ui.account.main.PersonCenterActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.tracking.UserSession;
import localserver.LocalServer;

/**
 * Cancelling the account from the personal centre, confirmed by an SMS code to the courier's phone.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCancellationActivityTest {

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

    private AccountCancellationActivity open() throws Exception {
        PersonCenterActivity center = JobTestSupport.open(PersonCenterActivity.class, new DefaultViewParams());
        // Waits until the personal centre response has reached UserSession before leaving that
        // screen.
        JobTestSupport.waitFor(() -> UserSession.getPersonCenterInfo().getPhoneNum() != null);
        center.findViewById(R.id.layout_cancel_account).performClick();
        // Robolectric records the start without launching, so the activity is built from that
        // intent and taken through its lifecycle with setup.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(AccountCancellationActivity.class, intent).setup().get();
    }

    @Test
    public void theCodeSentToThePhoneCancelsTheAccountAndLogsOut() throws Exception {
        AccountCancellationActivity activity = open();
        activity.findViewById(R.id.tv_get_verify_code).performClick();
        // Polls the server until it has issued a code for this phone, and the lines below type
        // that same code.
        JobTestSupport.waitFor(() -> server.getState().smsCode(306, "44", "7700900123") != null);
        String code = server.getState().smsCode(306, "44", "7700900123");
        assertNotNull(code);

        ((EditText) activity.findViewById(R.id.et_verify_code)).setText(code);
        activity.findViewById(R.id.tv_confirm).performClick();
        // Confirm opens a prompt first, and its positive button is what sends the cancellation.
        JobTestSupport.dialogView(activity, R.id.tv_positive_text).performClick();
        // Waits for the next screen, which is started only after the cancellation has gone
        // through.
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertNull(server.getState().courier("44", "7700900123"));
        assertFalse(UserSession.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutACodeTheScreenAsksForIt() throws Exception {
        AccountCancellationActivity activity = open();
        ShadowToast.reset();
        activity.findViewById(R.id.tv_confirm).performClick();
        // Runs the queued main-looper work so the toast exists before it is read.
        ShadowLooper.idleMainLooper();

        assertEquals(app.getString(R.string.str_verify_code),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.m_base_tv_msg)).getText().toString());
        // Nothing was sent, so the courier is still on the server.
        assertNotNull(server.getState().courier("44", "7700900123"));
    }
}
