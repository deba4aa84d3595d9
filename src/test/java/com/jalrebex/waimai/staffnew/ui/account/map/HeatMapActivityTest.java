/*
 * Tests the standalone heat-map page with the seeded courier signed in and the heat map switched
 * on in the server's global config. One test waits for the map's polygon manager to hold
 * annotations. It then checks the back button and the legend, and checks that the toggle swaps to
 * the delivery-area layer, changing the caption and hiding the legend. Two further tests cover
 * teardown races: leaving before the first location fix arrives, and a map fragment removed right
 * after it was added.
 */
package com.jalrebex.waimai.staffnew.ui.account.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import android.view.View;

import androidx.fragment.app.Fragment;
import android.widget.TextView;

import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.OrderHeatMapViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

/**
 * The order heat map on its own page, as the heat-map button or the heatmap link opens it: the
 * waiting orders by cell, and the courier's delivery areas on the other layer.
 */
@RunWith(RobolectricTestRunner.class)
public class HeatMapActivityTest {

    private final LocalServer server = new LocalServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        // The flag is set on the server first and then loaded into the app. Reversing these two
        // steps would load the config without the heat map.
        server.getState().config("globalConfig").addProperty("isShowHeatMap", 1);
        JobTestSupport.loadGlobalConfig();
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    @Test
    public void theWaitingOrdersShowByCellAndTheToggleShowsTheAreas() throws Exception {
        HeatMapActivity activity = JobTestSupport.open(HeatMapActivity.class, null);
        View legend = activity.findViewById(R.id.cl_honeycomb_heat_map_indicator);
        MapBoxMapView map = activity.findViewById(R.id.mapView);
        // Cells are drawn as polygons, so a non-empty annotation list means the waiting orders
        // have been drawn.
        JobTestSupport.waitFor(() -> map.getPolygonManager() != null && !map.getPolygonManager().getAnnotations().isEmpty());

        View back = activity.findViewById(R.id.fl_single_heat_activity_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        // Waits for the back button to be laid out as well as visible.
        JobTestSupport.waitFor(() -> back.getWidth() > 0 && back.getHeight() > 0);
        assertEquals(View.VISIBLE, legend.getVisibility());
        assertTrue(map.getPolygonManager().getAnnotations().size() > 0);

        activity.findViewById(R.id.iv_toggle_heat_map).performClick();
        TextView soup = activity.findViewById(R.id.tv_soul_soup);
        // The caption changes when the area layer comes up, so the test waits for that text.
        JobTestSupport.waitFor(() -> "The areas you deliver in".equals(soup.getText().toString()));

        assertEquals("The areas you deliver in", soup.getText().toString());
        assertEquals(View.GONE, legend.getVisibility());
    }

    @Test
    public void aMapClosedBeforeItsLocationAnswersIsLeftAlone() throws Exception {
        // Location is granted so the page really asks for a location fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<HeatMapActivity> page = Robolectric.buildActivity(HeatMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HeatMapActivity.class)).setup();
        // Runs the startup work the page posted, including the location request.
        ShadowLooper.idleMainLooper();
        // the courier goes back while the map still waits for its first location
        page.get().findViewById(R.id.fl_single_heat_activity_back).performClick();
        assertTrue(page.get().isFinishing());
        // Takes the activity through the rest of its lifecycle to destroyed while the location
        // request is still pending.
        page.pause().stop().destroy();

        // no fix comes: the request times out after 10 s, with no one left to tell
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        // Idling 12 seconds passes the 10-second timeout. The test succeeds when that timeout
        // fires against the destroyed page without throwing.
        assertTrue(page.get().isDestroyed());
    }

    @Test
    public void aMapTakenDownBeforeItsStyleLoadsDrawsNothingAfterwards() throws Exception {
        HeatMapActivity activity = JobTestSupport.open(HeatMapActivity.class, null);
        // Lets the activity's own map setup run first.
        ShadowLooper.idleMainLooper();
        // Put up and taken down in one go, as the order tabs do when the courier's state changes twice at once
        Fragment map = activity.getNavi().buildFragment("/app/ui/home/heatmap/OrderHeatMapFragment",
                new OrderHeatMapViewParams(OrderHeatMapViewParams.PAGE_TYPE_WAITING_ORDER));
        // commitNow runs each transaction at once, so the fragment is added and removed before any
        // of its asynchronous map loading can finish.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fl_heat_map, map).commitNow();
        activity.getSupportFragmentManager().beginTransaction().remove(map).commitNow();

        // Runs any callbacks still queued for the removed fragment, which must draw nothing and
        // must not throw.
        ShadowLooper.idleMainLooper();
        assertFalse(map.isAdded());
    }
}
