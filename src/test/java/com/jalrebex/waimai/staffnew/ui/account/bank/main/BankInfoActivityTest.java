/*
 * Runs the bank info screen, opened with BankInfoViewParams(0, false), against a local server
 * whose seeded type-0 account number is "31926819". setUp signs in and stores the personal centre
 * fetched from that server in UserSession, and tearDown clears it again. Each test types a number
 * into the third form field and submits. It then either completes the SMS captcha dialog or checks
 * the length toast, and afterwards reads the stored number back from the server.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.bank.main.dialog.captcha.BankCaptchaDialogFragment;
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankInfoViewParams;
import com.valdavel.framework.common.entity.PersonCenterNewBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import api.ContactApi;
import app.tracking.UserSession;
import localserver.LocalServer;
import request.RequestExecutor;

/**
 * Edits the payout account and confirms it with the SMS code, as the menu opens the bank screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BankInfoActivityTest {

    private final LocalServer server = new LocalServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // the menu keeps the personal centre it loaded; the captcha dialog sends the code to its phone
        JobTestSupport.signIn(server);
        // This is fetched after signIn, from the server this test has just started, so it matches
        // the signed-in courier.
        UserSession.setPersonCenterInfo(personCenter());
    }

    /**
     * The personal centre as the menu loads and keeps it.
     */
    private static PersonCenterNewBean personCenter() {
        // Blocks on the first emission, so setUp returns only once the personal centre has
        // arrived.
        return RequestExecutor.execute(ContactApi.getPersonCenterInfo()).blockingFirst();
    }

    @After
    public void tearDown() {
        server.stop();
        // UserSession holds the value statically. Clearing it stops one test's personal centre
        // from reaching tests that run later in the same process.
        UserSession.setPersonCenterInfo(null);
        JobTestSupport.signOut();
    }

    private String serviceAccountNumber() {
        for (JsonElement card : server.getState().list("bankCards")) {
            JsonObject row = card.getAsJsonObject();
            // Returns the account number of the first type-0 row, or null when the server holds no
            // such row.
            if (row.get("type").getAsInt() == 0) {
                return row.getAsJsonObject("values").get("bankNumber").getAsString();
            }
        }
        return null;
    }

    private static BankCaptchaDialogFragment captcha(BankInfoActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BankCaptchaDialogFragment) {
                return (BankCaptchaDialogFragment) fragment;
            }
        }
        return null;
    }

    private BankInfoActivity openWithAccountNumber(String number) throws Exception {
        BankInfoActivity activity = JobTestSupport.open(BankInfoActivity.class, new BankInfoViewParams(0, false));
        LinearLayout fields = activity.findViewById(R.id.ll_bank_info_container);
        // The form's rows are added after the screen loads, so the test waits for all three before
        // it fills the third.
        JobTestSupport.waitFor(() -> fields.getChildCount() == 3);
        ((EditText) fields.getChildAt(2).findViewById(R.id.et_bank_info)).setText(number);
        // Submitting checks the number on the device first, and only a number that passes opens
        // the captcha dialog.
        activity.findViewById(R.id.tv_submit).performClick();
        return activity;
    }

    @Test
    public void aNewAccountNumberIsSavedWithTheSmsCode() throws Exception {
        BankInfoActivity activity = openWithAccountNumber("12345678");
        JobTestSupport.waitFor(() -> captcha(activity) != null);

        View dialog = captcha(activity).requireView();
        dialog.findViewById(R.id.tv_get_captcha).performClick();
        // Polls the server until it has recorded a code for the signed-in phone, then types that
        // same code.
        JobTestSupport.waitFor(() -> server.getState().smsCode(303, JobTestSupport.AREA_CODE, JobTestSupport.PHONE) != null);
        ((EditText) dialog.findViewById(R.id.et_captcha))
                .setText(server.getState().smsCode(303, JobTestSupport.AREA_CODE, JobTestSupport.PHONE));
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Waits until the server holds the new number and the screen has begun finishing.
        JobTestSupport.waitFor(() -> "12345678".equals(serviceAccountNumber()) && activity.isFinishing());

        assertEquals("12345678", serviceAccountNumber());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShortAccountNumberIsRefusedBeforeAnythingIsSent() throws Exception {
        // Clears earlier toasts so that the wait below can only be met by a toast raised by this
        // submit.
        ShadowToast.reset();
        BankInfoActivity activity = openWithAccountNumber("1234");
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        // The toast gives the 8-digit minimum, and "1234" has only four digits.
        assertEquals(activity.getString(R.string.bank_info_check_input_tip_limit_length, "Account number", 8),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.m_base_tv_msg)).getText().toString());
        // No captcha dialog and the unchanged seeded number together show that nothing reached the
        // server.
        assertNull(captcha(activity));
        assertEquals("31926819", serviceAccountNumber());
    }
}
