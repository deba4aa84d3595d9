package com.jalrebex.waimai.staffnew.ui.account.certificationinfo;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

/**
 * The certification form of a courier whose draft holds every field (the ID photo uploaded
 * before): the modules are walked through with Next and the form is sent for review.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationInfoActivityTest {

    private static final String ID_PHOTO = "https://courier-help.example/uploads/id-10001.jpg";

    private final LocalServer server = new LocalServer();
    private JsonObject courier;

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        courier = server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE);
        courier.addProperty("certificationInfoStatus", 1);
        courier.getAsJsonObject("certification").addProperty("idDocumentPhoto", ID_PHOTO);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    private static List<CertificationInfoModuleFragment> modules(CertificationInfoActivity activity) {
        List<CertificationInfoModuleFragment> modules = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CertificationInfoModuleFragment && f.getView() != null) {
                modules.add((CertificationInfoModuleFragment) f);
            }
        }
        return modules;
    }

    @Test
    public void theFilledDraftIsSentForReview() throws Exception {
        int tabs = server.getState().list("certificationModules").size();
        CertificationInfoActivity activity = JobTestSupport.open(CertificationInfoActivity.class, null);
        JobTestSupport.waitFor(() -> modules(activity).size() == tabs);
        assertEquals(tabs, modules(activity).size());

        for (CertificationInfoModuleFragment module : modules(activity)) {
            module.getView().findViewById(R.id.tv_next).performClick();
            ShadowLooper.idleMainLooper();
        }
        JobTestSupport.waitFor(() -> courier.get("certificationInfoStatus").getAsInt() == 2);

        assertEquals(2, courier.get("certificationInfoStatus").getAsInt());
        assertEquals(ID_PHOTO, courier.getAsJsonObject("certification").get("idDocumentPhoto").getAsString());
        assertEquals("Sam", courier.getAsJsonObject("certification").get("firstName").getAsString());
    }
}
