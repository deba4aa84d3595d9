/*
 * A Robolectric test moves the certification info form to its second page and opens the area
 * picker from the area field. It feeds the picker a simulated location, drops one of the two saved
 * areas, and returns the picker's result to the form. It then checks that the form shows and sends
 * only the area left. setUp seeds a status 1 draft with a photo, grants location permissions and
 * runs ProcessStart before any screen opens. page finds the form's pages by position and list lays
 * out the picker's list so its rows can be clicked.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.host.ProcessStart;
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.CertificationInfoActivity;
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.CertificationInfoModuleFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import localserver.LocalServer;

/**
 * Choosing the work areas on the map from the certification form's area field, and sending the
 * choice with the form.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAreaActivityTest {

    private final LocalServer server = new LocalServer();
    private JsonObject courier;

    @Before
    public void setUp() throws Exception {
        // The server starts before signing in, which the sign-in needs.
        server.start();
        JobTestSupport.signIn(server);
        courier = server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE);
        // A draft with every field filled in, the areas Camden and Islington among them
        courier.addProperty("certificationInfoStatus", 1);
        // With the photo filled, the first page's next button can be used; without it the form
        // holds the courier on that page.
        courier.getAsJsonObject("certification").addProperty("idDocumentPhoto", "https://img.example/id.jpg");
        // Both location permissions are granted up front so the picker can read a location without
        // a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Runs on the application once, before any activity of the test is built.
        ProcessStart.run(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Counts only module fragments that have a view and returns the one at the given position.
     * Because && short-circuits, i grows only for such fragments: among [other, module with view,
     * module without view, module with view], position 1 returns the last one. It returns null
     * while there are too few, which the waits rely on.
     */
    private View page(CertificationInfoActivity activity, int position) {
        int i = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CertificationInfoModuleFragment && f.getView() != null && i++ == position) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Measures the list at exactly 1080x2000 and lays it out on every call, so rows added since
     * the last call get view holders too.
     */
    private static RecyclerView list(SelectAreaActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_area_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    @Test
    public void aCourierNarrowsTheWorkAreasOnTheMapAndSendsThem() throws Exception {
        // Null view params open the form as a direct launch.
        CertificationInfoActivity form = JobTestSupport.open(CertificationInfoActivity.class, null);
        JobTestSupport.waitFor(() -> page(form, 0) != null);
        // The second page exists only after next on the first.
        page(form, 0).findViewById(R.id.tv_next).performClick();
        JobTestSupport.waitFor(() -> page(form, 1) != null);
        View work = page(form, 1);
        ((View) work.findViewById(R.id.til_choose_area).getParent()).findViewById(R.id.v_click).performClick();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull(started);

        // The picker is built from the exact intent the form started for a result.
        SelectAreaActivity select = Robolectric.buildActivity(SelectAreaActivity.class, started.intent).setup().get();
        // The device finds where the courier is once the map has its style
        LocationManager locations = select.getSystemService(LocationManager.class);
        // A fused fix at fixed coordinates, stamped with the current time so it counts as fresh.
        Location here = new Location(LocationManager.FUSED_PROVIDER);
        here.setLatitude(51.54);
        here.setLongitude(-0.14);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        // The picker lists the two saved areas once the location has been handled.
        JobTestSupport.waitFor(() -> list(select).getAdapter().getItemCount() == 2);
        assertEquals(2, list(select).getAdapter().getItemCount());
        // Both saved areas come chosen; the courier leaves out Islington
        list(select).findViewHolderForAdapterPosition(1).itemView.performClick();
        select.findViewById(R.id.tv_confirm).performClick();
        // The picker's result code and intent are handed to the form as its activity result.
        shadowOf(form).receiveResult(started.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        assertEquals("Camden", ((TextView) work.findViewById(R.id.tiet_area)).getText().toString());
        work.findViewById(R.id.tv_next).performClick();
        // Next on the second page submits, which moves the draft from status 1 to 2.
        JobTestSupport.waitFor(() -> courier.get("certificationInfoStatus").getAsInt() == 2);
        // Only the remaining area's id, 1, is sent.
        assertEquals("1", courier.getAsJsonObject("certification").get("areaIds").getAsString());
    }
}
