package com.jalrebex.waimai.staffnew.ui.account.certification;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

/**
 * The older certification form (from the personal centre) of a courier whose certification was
 * refused: the saved fields shown, the address corrected and the form sent again for review.
 */
@RunWith(RobolectricTestRunner.class)
public class OldCertificationActivityTest {

    private final LocalServer server = new LocalServer();
    private JsonObject courier;

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        courier = server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE);
        courier.addProperty("certificationInfoStatus", 4);
        JsonObject values = courier.getAsJsonObject("certification");
        values.addProperty("idDocumentPhoto", "https://courier-help.example/uploads/id-10001.jpg");
        values.addProperty("idNumber", "QQ123456C");
        values.addProperty("address", "1 Old Street");
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    @Test
    public void aRefusedCertificationIsCorrectedAndSentAgain() throws Exception {
        OldCertificationActivity activity = JobTestSupport.open(OldCertificationActivity.class, null);
        EditText address = activity.findViewById(R.id.et_address);
        JobTestSupport.waitFor(() -> "1 Old Street".contentEquals(address.getText()));
        assertEquals("1 Old Street", address.getText().toString());

        address.setText("22 New Road");
        activity.findViewById(R.id.tv_bottom_btn).performClick();
        JobTestSupport.waitFor(() -> courier.get("certificationInfoStatus").getAsInt() == 2);

        assertEquals(2, courier.get("certificationInfoStatus").getAsInt());
        assertEquals("22 New Road", courier.getAsJsonObject("certification").get("address").getAsString());
    }
}
