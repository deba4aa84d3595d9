/*
 * Opens the city picker with a country name and checks two outcomes. With "英国", the test expects
 * the list to hold as many rows as the server's country 44 has cities; tapping the first row must
 * return result code 1005 with a CityBean of that city's name. With "法国", a toast with the
 * server's refusal text must appear and the list must stay empty. No sign-in happens here, though
 * teardown still signs out.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.select;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.register.select.entity.CityBean;
import com.jalrebex.waimai.staffnew.ui.account.register.select.entity.SelectCountryOrCityViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

/**
 * The city list the sign-up screen opens for the chosen country (by its Chinese name, as the
 * sign-up screen passes it), and the city chosen handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCountryOrCityActivityTest {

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
     * Measures and lays out the list at 1080 by 1920 on each call, so row holders exist when they
     * are looked up.
     */
    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_content);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void theCountrysCitiesAreListedAndTheChosenOneReturned() throws Exception {
        SelectCountryOrCityActivity activity = JobTestSupport.open(SelectCountryOrCityActivity.class,
                new SelectCountryOrCityViewParams(false).setCountryName("英国"));
        // The expected count comes from the server's state, so the test follows whatever cities
        // the server holds for country 44.
        int cities = server.getState().country("44").getAsJsonArray("cities").size();
        // Waits for the exact count, because the list fills only after the server replies.
        JobTestSupport.waitFor(() -> list(activity).getAdapter().getItemCount() == cities);
        assertEquals(cities, list(activity).getAdapter().getItemCount());

        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();

        // 1005 is the result code the screen sets when a city is picked; the test pins it as it
        // stands.
        assertEquals(1005, shadowOf(activity).getResultCode());
        // The picked city comes back as a CityBean under "key_bundle_data".
        CityBean city = shadowOf(activity).getResultIntent().getParcelableExtra("key_bundle_data");
        // Position 0 must be the server's first city of country 44, so the rows keep the server's
        // order.
        assertEquals(server.getState().country("44").getAsJsonArray("cities").get(0).getAsJsonObject()
                .get("cityName").getAsString(), city.getCityName());
    }

    @Test
    public void aCountryNotOpenIsRefusedWithAnEmptyList() throws Exception {
        SelectCountryOrCityActivity activity = JobTestSupport.open(SelectCountryOrCityActivity.class,
                new SelectCountryOrCityViewParams(false).setCountryName("法国"));
        // The toast is the only sign that the refusal arrived, so it is awaited before anything is
        // read.
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        Toast toast = ShadowToast.getLatestToast();
        // The text is read from R.id.m_base_tv_msg inside the toast's custom view, not from the
        // toast itself.
        assertEquals("This country is not open yet",
                ((TextView) toast.getView().findViewById(R.id.m_base_tv_msg)).getText().toString());
        assertEquals(0, list(activity).getAdapter().getItemCount());
    }
}
