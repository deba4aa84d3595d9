/*
 * Tests the password-reset screen against a local server holding the seeded courier. fill opens
 * the screen with that courier's phone and area code and asks for an SMS code, waiting until the
 * server has recorded one of kind 304 for that number. It then types either that code or a
 * different one, enters two matching new passwords, clears old toasts and taps complete. The
 * success test waits for the screen to finish and compares the server's stored hash with the MD5
 * of the new password. The failure test waits for a toast and checks that the stored hash has not
 * changed.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.ForgetPwdViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import localserver.LocalServer;

/**
 * Resets the seeded courier's password by SMS code, as the login screen's "forgot password" opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private final LocalServer server = new LocalServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Reads the hash straight from the server's state, so the assertions check what the server
     * saved, not what the screen shows.
     */
    private String passwordMd5() {
        return server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).get("passwordMd5").getAsString();
    }

    /**
     * MD5 of the UTF-8 bytes as hex. BigInteger with signum 1 reads the digest as positive, and
     * %032x pads it to 32 lowercase digits, so a digest starting with a zero byte still gives 32
     * characters.
     */
    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    /** Opens the screen as login does, asks for the SMS code and fills the form with the given code. */
    private Activity fill(boolean rightCode) throws Exception {
        Activity activity = JobTestSupport.open(ForgetPasswordActivity.class,
                new ForgetPwdViewParams(JobTestSupport.PHONE, JobTestSupport.AREA_CODE));
        // The condition polls the server state until a code of kind 304 exists for this phone, so
        // the read below does not race the request.
        JobTestSupport.askForCode(activity.findViewById(R.id.tv_get_pin),
                () -> server.getState().smsCode(304, JobTestSupport.AREA_CODE, JobTestSupport.PHONE) != null);
        // Read again after waiting, since the lambda's value is not kept.
        String code = server.getState().smsCode(304, JobTestSupport.AREA_CODE, JobTestSupport.PHONE);
        // For a wrong code the form gets "111111", or "222222" when the real code happens to be
        // "111111", so the typed code always differs from the real one.
        assertNotNull(code);
        ((EditText) activity.findViewById(R.id.et_pin)).setText(rightCode ? code : "111111".equals(code) ? "222222" : "111111");
        ((EditText) activity.findViewById(R.id.et_password)).setText("newpass99");
        ((EditText) activity.findViewById(R.id.et_confirm_password)).setText("newpass99");
        // Cleared just before submitting, so the latest toast seen later can only come from this
        // submission.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_complete).performClick();
        return activity;
    }

    @Test
    public void theSmsCodeResetsThePasswordAndCloses() throws Exception {
        Activity activity = fill(true);
        // Finishing is the screen's sign that the reset succeeded.
        JobTestSupport.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // Compared ignoring case, because md5 gives lowercase hex and the stored hash's case is
        // not assumed.
        assertTrue(md5("newpass99").equalsIgnoreCase(passwordMd5()));
    }

    @Test
    public void aWrongCodeIsRefusedAndThePasswordStays() throws Exception {
        // Captured before fill, because fill already submits the form.
        String before = passwordMd5();
        Activity activity = fill(false);
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom view, so its text is read from that view's m_base_tv_msg rather
        // than from the toast itself.
        assertEquals("The verification code is incorrect",
                ((TextView) toast.getView().findViewById(R.id.m_base_tv_msg)).getText().toString());
        assertEquals(before, passwordMd5());
        assertFalse(activity.isFinishing());
    }
}
