/*
 * A Robolectric test of the dialling-code picker against a fresh local server. It opens the picker
 * with no view params, lays out its list so the rows get view holders, and checks that the list
 * holds eight codes. It then clicks the row whose code is "33" and checks that the picker
 * finishes, handing back result 1001 with "33" under "key_country_code".
 */
package com.jalrebex.waimai.staffnew.ui.account.login.areacode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.manager.area.entity.CountryAreaCodeModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import localserver.LocalServer;

/**
 * The dialling codes the login screen lets the courier pick from (the app's own list), and the
 * code chosen handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAreaCodeActivityTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server.
     */
    private final LocalServer server = new LocalServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
        // Runs after the server is stopped, so the next test starts without this test's login
        // state.
        JobTestSupport.signOut();
    }

    @Test
    public void theChosenCountrysCodeIsHandedBack() throws Exception {
        SelectAreaCodeActivity activity = JobTestSupport.open(SelectAreaCodeActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.rv_country);
        // Without a measure and layout pass, the RecyclerView creates no item views, and
        // findViewHolderForAdapterPosition would return null for the row clicked below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        @SuppressWarnings("unchecked")
        List<CountryAreaCodeModel> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<CountryAreaCodeModel, ?>) list.getAdapter()).getData();
        assertEquals(8, rows.size());
        // -1 means not found. The loop keeps the index of the last row whose code is "33", so if
        // only row 3 holds it, france ends as 3.
        int france = -1;
        for (int i = 0; i < rows.size(); i++) {
            france = "33".equals(rows.get(i).getAreaCode()) ? i : france;
        }
        assertTrue(france >= 0);

        // Clicking the row's item view fires the adapter's item-click handling, as a tap would.
        list.findViewHolderForAdapterPosition(france).itemView.performClick();

        assertTrue(activity.isFinishing());
        // The result code 1001 and the extra key are the same ones LoginActivityTest feeds back
        // through receiveResult.
        assertEquals(1001, shadowOf(activity).getResultCode());
        assertEquals("33", shadowOf(activity).getResultIntent().getStringExtra("key_country_code"));
    }
}
