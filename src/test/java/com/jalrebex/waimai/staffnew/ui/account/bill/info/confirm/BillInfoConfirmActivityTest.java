/*
 * Opens the bill confirm screen directly with a hand-built one-week selection and an e-mail
 * address. It fills in the bill owner and asks the server for an e-mail code. Each test then types
 * either the stored code or a wrong one and taps next. The checks cover the server's
 * "sentInvoices" list and the toast text. The server is started and signed into before each test,
 * and both are undone after it.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.info.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.BillDateOptionDataBean;
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.PeriodDateOptionBean;
import com.jalrebex.waimai.staffnew.ui.account.bill.info.confirm.entity.BillInfoConfirmViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import localserver.LocalServer;

/**
 * Confirms a bill's details and has it e-mailed with the code sent to the address, as the bill
 * application hands the chosen week on.
 */
@RunWith(RobolectricTestRunner.class)
public class BillInfoConfirmActivityTest {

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
     * Builds the params the apply screen would pass: one selected week, with value
     * "2026-12-07,2026-12-13", and the address to mail. The server later records that same value
     * in selectList.
     */
    private BillInfoConfirmActivity openWithCode() throws Exception {
        PeriodDateOptionBean week = new PeriodDateOptionBean();
        week.setOptionName("7 Dec~13 Dec");
        week.setOptionValue("2026-12-07,2026-12-13");
        week.setSelected(true);
        BillDateOptionDataBean option = new BillDateOptionDataBean();
        option.setEmail("sam.taylor@example.com");
        option.setOptionInfoList(Collections.singletonList(week));
        BillInfoConfirmActivity activity = JobTestSupport.open(BillInfoConfirmActivity.class, new BillInfoConfirmViewParams(2, option));

        ((EditText) activity.findViewById(R.id.et_bill_owner)).setText("Sam Taylor");
        // Requests the e-mail code through the get-code button, and returns only once the server
        // has stored exactly one code.
        JobTestSupport.askForCode(activity.findViewById(R.id.tv_get_captcha), () -> server.getState().list("emailCodes").size() == 1);
        return activity;
    }

    @Test
    public void theCodeFromTheMailSendsTheBill() throws Exception {
        BillInfoConfirmActivity activity = openWithCode();
        // Reads the stored code from the server, as the courier would read it from the mail.
        String code = server.getState().list("emailCodes").get(0).getAsJsonObject().get("code").getAsString();
        ((EditText) activity.findViewById(R.id.et_captcha)).setText(code);
        activity.findViewById(R.id.tv_next).performClick();
        JobTestSupport.waitFor(() -> server.getState().list("sentInvoices").size() == 1);

        assertEquals(1, server.getState().list("sentInvoices").size());
        JsonObject invoice = server.getState().list("sentInvoices").get(0).getAsJsonObject();
        assertEquals("sam.taylor@example.com", invoice.get("emailAddress").getAsString());
        // The invoice keeps type 2 from the params, and the selected week's value as its first
        // selection.
        assertEquals(2, invoice.get("type").getAsInt());
        assertEquals("2026-12-07,2026-12-13", invoice.getAsJsonArray("selectList").get(0).getAsString());
    }

    @Test
    public void aWrongCodeSendsNothing() throws Exception {
        BillInfoConfirmActivity activity = openWithCode();
        // The reset comes after openWithCode, so a toast raised while sending the code cannot
        // satisfy the wait below.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.et_captcha)).setText("000000x");
        activity.findViewById(R.id.tv_next).performClick();
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertNotNull(ShadowToast.getLatestToast());
        assertEquals("The verification code is incorrect",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.m_base_tv_msg)).getText().toString());
        assertTrue(server.getState().list("sentInvoices").isEmpty());
    }
}
