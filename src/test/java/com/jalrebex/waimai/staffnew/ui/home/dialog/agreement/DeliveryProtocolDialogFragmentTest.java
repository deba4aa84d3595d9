/*
 * Empties the courier's signed-agreement list on the server and builds an unsigned list from every
 * agreement the server holds. It then shows the agreement dialog over a StartActivity through its
 * navigator. The first agreement's content must show. Agreeing must record one signature and bring
 * the second agreement's content. Agreeing again must end with result code 1008 and two signatures
 * naming both agreements. The steps use indexes 0 and 1, so the server must hold at least two
 * agreements.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.home.dialog.agreement.entity.DriverAgreementViewParams;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.DriverAgreementStatusBean;
import com.jalrebex.waimai.staffnew.ui.other.splash.StartActivity;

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
 * The agreements the home screen asks the courier to sign when the server lists unsigned ones:
 * each shown in turn and signed on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryProtocolDialogFragmentTest {

    private final LocalServer server = new LocalServer();
    /**
     * Set by the test before dialog() is called, since dialog() searches this activity's
     * fragments.
     */
    private StartActivity host;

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
     * Returns the attached agreement dialog, or null when none is shown.
     */
    private DeliveryProtocolDialogFragment dialog() {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeliveryProtocolDialogFragment) {
                return (DeliveryProtocolDialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void eachUnsignedAgreementIsShownAndSigned() throws Exception {
        // The courier has signed none of its country's agreements: the server lists them all
        JsonArray signed = server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).getAsJsonArray("signedAgreements");
        // Removes from the front until empty. signed is the server's live array, so the signatures
        // the dialog causes appear in it.
        while (signed.size() > 0) {
            signed.remove(0);
        }
        List<DriverAgreementStatusBean> unsigned = new ArrayList<>();
        // Each server agreement is copied field by field into a DriverAgreementStatusBean, the
        // form the dialog's params carry.
        for (JsonElement element : server.getState().list("agreements")) {
            JsonObject row = element.getAsJsonObject();
            DriverAgreementStatusBean bean = new DriverAgreementStatusBean();
            bean.setAgreementNo(row.get("agreementNo").getAsString());
            bean.setAgreementName(row.get("agreementName").getAsString());
            bean.setAgreementUrl(row.get("agreementUrl").getAsString());
            bean.setContent(row.get("content").getAsString());
            bean.setReject(row.get("reject").getAsInt());
            unsigned.add(bean);
        }
        // The dialog takes the list itself and drops each agreement once signed
        List<DriverAgreementStatusBean> expected = new ArrayList<>(unsigned);
        // A one-element array lets the result listener lambda write the result code.
        int[] result = {0};
        host = JobTestSupport.open(StartActivity.class, null);
        // The dialog is shown by its route with the unsigned list, and the listener stores the
        // result code it closes with.
        host.getNavi().showDialogForResult("/app/ui/home/dialog/agreement/DeliveryProtocolDialogFragment",
                new DriverAgreementViewParams(unsigned), (requestCode, resultCode, data) -> result[0] = resultCode);
        // Idling runs the posted work that attaches the dialog.
        ShadowLooper.idleMainLooper();
        // The dialog and its view both have to exist before tv_content can be read.
        JobTestSupport.waitFor(() -> dialog() != null && dialog().getView() != null);
        assertEquals(expected.get(0).getContent(),
                ((TextView) dialog().getView().findViewById(R.id.tv_content)).getText().toString());

        dialog().getView().findViewById(R.id.tv_agree).performClick();
        // Waits for both the server's single signature and the content switching to the second
        // agreement.
        JobTestSupport.waitFor(() -> signed.size() == 1 && expected.get(1).getContent()
                .contentEquals(((TextView) dialog().getView().findViewById(R.id.tv_content)).getText()));
        // Advances the main looper by 600 ms so delayed tasks queued within that time run before
        // the content is read again.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(expected.get(1).getContent(),
                ((TextView) dialog().getView().findViewById(R.id.tv_content)).getText().toString());
        dialog().getView().findViewById(R.id.tv_agree).performClick();
        // result stays 0 until the listener fires, which happens when the dialog closes.
        JobTestSupport.waitFor(() -> result[0] != 0);

        // 1008 is the result code the dialog closes with after the last signature; the test pins
        // it as it stands.
        assertEquals(1008, result[0]);
        assertEquals(2, signed.size());
        // Both agreement numbers must appear in the server's signed list; the checks use its
        // string form.
        assertTrue(signed.toString().contains(expected.get(0).getAgreementNo()));
        assertTrue(signed.toString().contains(expected.get(1).getAgreementNo()));
    }
}
