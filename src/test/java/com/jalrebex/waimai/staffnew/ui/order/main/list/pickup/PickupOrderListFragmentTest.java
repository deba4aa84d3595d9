package com.jalrebex.waimai.staffnew.ui.order.main.list.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser;
import com.jalrebex.waimai.staffnew.ui.other.setting.navigation.dialog.NavigationSelectFragmentDialog;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.DeliveryOrderContainerFragment;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import localserver.LocalServer;

/**
 * The to-pick-up tab of the order page: an order the courier took, marked arrived at the shop and
 * then picked up from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class PickupOrderListFragmentTest {

    private static final String ORDER_SN = "GB2412170001";

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).addProperty("isOnline", 1);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        JsonObject order = order();
        order.addProperty("courierId", 10001);
        order.addProperty("status", 110);
        order.addProperty("takeTime", System.currentTimeMillis());
        // taken an hour after it was placed: the shop has the meal ready
        order.addProperty("createTime", System.currentTimeMillis() - 3_600_000L);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    private JsonObject order() {
        return server.getState().find("orders", "orderSn", ORDER_SN);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T child = find(f.getChildFragmentManager(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    private static int count(PickupOrderListFragment fragment) {
        RecyclerView.Adapter<?> adapter = fragment == null || fragment.getView() == null ? null
                : ((RecyclerView) fragment.getView().findViewById(R.id.rv_order_list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Opens the home as the app does after login, chooses the to-pick-up tab and waits for its rows. */
    private PickupOrderListFragment openPickupTab() throws Exception {
        HomeActivity activity = JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        JobTestSupport.waitFor(() -> {
            DeliveryOrderContainerFragment f = find(activity.getSupportFragmentManager(), DeliveryOrderContainerFragment.class);
            return f != null && f.getView() != null
                    && ((TabLayout) f.getView().findViewById(R.id.tl_delivery_order)).getTabCount() == 3;
        });
        DeliveryOrderContainerFragment container = find(activity.getSupportFragmentManager(), DeliveryOrderContainerFragment.class);
        ((TabLayout) container.getView().findViewById(R.id.tl_delivery_order)).getTabAt(1).select();
        JobTestSupport.waitFor(() -> count(find(activity.getSupportFragmentManager(), PickupOrderListFragment.class)) == 1);
        return find(activity.getSupportFragmentManager(), PickupOrderListFragment.class);
    }

    private static View rowButton(PickupOrderListFragment fragment) {
        return rowView(fragment, R.id.tv_arrive_shop_update_order_status);
    }

    private static View rowView(PickupOrderListFragment fragment, int id) {
        RecyclerView list = fragment.getView().findViewById(R.id.rv_order_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void arrivingAtTheShopAndThenPickingUpMovesTheOrderOn() throws Exception {
        PickupOrderListFragment fragment = openPickupTab();
        assertNotNull(fragment);
        assertEquals(1, count(fragment));

        rowButton(fragment).performClick();
        JobTestSupport.waitFor(() -> order().get("status").getAsInt() == 130);
        assertEquals(130, order().get("status").getAsInt());

        JobTestSupport.waitFor(() -> false);
        rowButton(fragment).performClick();
        JobTestSupport.waitFor(() -> order().get("status").getAsInt() == 140);
        assertEquals(140, order().get("status").getAsInt());
    }

    @Test
    public void navigatingToTheShopOffersTheMapAppsAndRemembersTheChoice() throws Exception {
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.MapActivity");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        packages.addIntentFilterForActivity(maps, geo);
        PickupOrderListFragment fragment = openPickupTab();

        rowView(fragment, R.id.iv_navigate_shop).performClick();
        NavigationSelectFragmentDialog dialog = find(fragment.getActivity().getSupportFragmentManager(), NavigationSelectFragmentDialog.class);
        assertNotNull(dialog);
        RecyclerView apps = dialog.getView().findViewById(R.id.rv_navigation_app);
        assertEquals(1, apps.getAdapter().getItemCount());
        apps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        apps.layout(0, 0, 1080, 2000);
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog.getView().findViewById(R.id.tv_open_and_set_navigation).performClick();

        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("com.example.maps", open.getPackage());
        assertTrue(open.getData().toString(), open.getData().toString().startsWith("geo:0,0?q="));
        assertEquals("com.example.maps", NavigationAppChooser.getSavedNavigationApp().getAppPackage());
    }
}
