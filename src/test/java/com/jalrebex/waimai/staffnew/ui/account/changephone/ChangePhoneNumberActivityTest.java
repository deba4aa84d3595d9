/*
 * Robolectric tests change the signed-in courier's phone number from the personal centre against a
 * LocalServer. openAndSendCode opens the centre, starts the change screen from the intent the
 * centre launched, enters the new number and asks for an SMS code the server records. One test
 * enters the recorded code and expects the number and area code changed on the server and the
 * login screen started. The other enters a code that differs from it and expects an error toast,
 * the old number and a session still logged in.
 */
package com.jalrebex.waimai.staffnew.ui.account.changephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowToast;

import app.tracking.UserSession;
import localserver.LocalServer;

/**
 * Changing the phone number from the personal centre: an SMS code to the new number, then a new login.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneNumberActivityTest {

    /**
     * The number the courier changes to; server lookups of its code use the same value.
     */
    private static final String NEW_PHONE = "13800138000";

    private final LocalServer server = new LocalServer();
    /**
     * Started activities are read from the application's shadow, since the centre starts screens
     * through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Signing in needs the server, so it comes after start.
        JobTestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    private ChangePhoneNumberActivity openAndSendCode() throws Exception {
        PersonCenterActivity center = JobTestSupport.open(PersonCenterActivity.class, new DefaultViewParams());
        // Waits for the phone number to load so the phone row has data behind it.
        JobTestSupport.waitFor(() -> UserSession.getPersonCenterInfo().getPhoneNum() != null);
        center.findViewById(R.id.layout_user_phone).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The change screen is built from the intent the centre started.
        ChangePhoneNumberActivity activity = Robolectric.buildActivity(ChangePhoneNumberActivity.class, intent).setup().get();
        // The screen shows the current number before anything changes.
        assertEquals("7700900123", ((TextView) activity.findViewById(R.id.tv_old_num)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_phone_num)).setText(NEW_PHONE);
        // The condition is met once the server holds a code for the new number with area code
        // "86".
        JobTestSupport.askForCode(activity.findViewById(R.id.btn_send_verify_code),
                () -> server.getState().smsCode(305, "86", NEW_PHONE) != null);
        // The success toast proves the request was answered, not only sent.
        assertEquals(app.getString(R.string.register_pin_succecc), toastText());
        assertNotNull(server.getState().smsCode(305, "86", NEW_PHONE));
        return activity;
    }

    /**
     * Reads the message from the toast's custom view; it fails if no toast has been shown.
     */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.m_base_tv_msg)).getText().toString();
    }

    @Test
    public void theCodeSentToTheNewNumberChangesItAndAsksForANewLogin() throws Exception {
        ChangePhoneNumberActivity activity = openAndSendCode();
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText(server.getState().smsCode(305, "86", NEW_PHONE));
        activity.findViewById(R.id.btn_sure).performClick();
        // Both must hold: the server has the new number and the app has started the next screen.
        JobTestSupport.waitFor(() -> NEW_PHONE.equals(server.getState().courierById(10001).get("phone").getAsString())
                && shadowOf(app).peekNextStartedActivity() != null);

        JsonObject courier = server.getState().courierById(10001);
        assertEquals(NEW_PHONE, courier.get("phone").getAsString());
        // The area code stays "86".
        assertEquals("86", courier.get("areaCode").getAsString());
        // After the change the app starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheNumberStays() throws Exception {
        ChangePhoneNumberActivity activity = openAndSendCode();
        // Picks a code that cannot match: "222222" when the real code is "111111", otherwise
        // "111111".
        String wrong = "111111".equals(server.getState().smsCode(305, "86", NEW_PHONE)) ? "222222" : "111111";
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText(wrong);
        // Clears the success toast from sending the code so the wait below sees only the refusal.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_sure).performClick();
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("The verification code is incorrect", toastText());
        // The server still holds the old number.
        assertEquals("7700900123", server.getState().courierById(10001).get("phone").getAsString());
        assertTrue(UserSession.isLoggedIn());
    }
}
