package com.jalrebex.waimai.staffnew.ui.order.main.list.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.adapter.PickupOrderMultiAdapter;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import localserver.LocalServer;
import stack.ActivityStack;

/**
 * The to-pick-up tab of the order page: the courier's orders on the way to their shops or waiting
 * there, arriving at the shop (asking first whether the meal is out) and picking the meal up.
 */
@RunWith(RobolectricTestRunner.class)
public class PickupOrderListFragmentTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        // Screens of earlier tests are never destroyed: the page stack must not offer them
        for (Activity stale : ActivityStack.getInstance().getActivities()) {
            ActivityStack.getInstance().remove(stale);
        }
        server.start();
        JobTestSupport.signIn(server);
        server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).addProperty("isOnline", 1);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        if (home != null) {
            home.pause().stop().destroy();
        }
        server.stop();
        JobTestSupport.signOut();
    }

    private JsonObject order(String orderSn) {
        return server.getState().find("orders", "orderSn", orderSn);
    }

    private void hold(String orderSn, int status) {
        order(orderSn).addProperty("courierId", 10001);
        order(orderSn).addProperty("status", status);
    }

    private int status(String orderSn) {
        return order(orderSn).get("status").getAsInt();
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

    private static RecyclerView rows(PickupOrderListFragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.rv_order_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    private static List<DeliveringOrderItemBean> data(PickupOrderListFragment fragment) {
        RecyclerView.Adapter<?> adapter = fragment.getView() == null ? null
                : ((RecyclerView) fragment.getView().findViewById(R.id.rv_order_list)).getAdapter();
        return adapter == null ? List.of() : ((PickupOrderMultiAdapter) adapter).getData();
    }

    private static boolean lists(PickupOrderListFragment fragment, String orderSn) {
        return fragment != null && data(fragment).stream().anyMatch(o -> orderSn.equals(o.getOrderSn()));
    }

    /** The row's view with this id, for the order with this number. */
    private static View rowView(PickupOrderListFragment fragment, String orderSn, int id) {
        List<DeliveringOrderItemBean> data = data(fragment);
        for (int i = 0; i < data.size(); i++) {
            if (orderSn.equals(data.get(i).getOrderSn())) {
                return rows(fragment).findViewHolderForAdapterPosition(i).itemView.findViewById(id);
            }
        }
        throw new AssertionError("no row for " + orderSn);
    }

    /** Opens the home as the app does after login and waits until the to-pick-up tab lists the order. */
    private PickupOrderListFragment openPickupList(String orderSn) throws Exception {
        Intent intent = new Intent(app, HomeActivity.class).putExtra("key_view_params", new DefaultViewParams());
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        JobTestSupport.waitFor(() -> lists(find(home.get().getSupportFragmentManager(), PickupOrderListFragment.class), orderSn));
        PickupOrderListFragment fragment = find(home.get().getSupportFragmentManager(), PickupOrderListFragment.class);
        assertNotNull(fragment);
        assertTrue(lists(fragment, orderSn));
        return fragment;
    }

    private TextView dialogText(int id) {
        return (TextView) JobTestSupport.dialogView(home.get(), id);
    }

    @Test
    public void arrivingWhenTheMealIsOutAsksAndMarksTheOrderAtTheShop() throws Exception {
        // Its shop has had the meal ready for a minute
        hold("GB2412170001", 110);
        hold("GB2412170003", 130);
        PickupOrderListFragment fragment = openPickupList("GB2412170001");
        assertEquals(2, data(fragment).size());

        rowView(fragment, "GB2412170001", R.id.tv_arrive_shop_update_order_status).performClick();
        JobTestSupport.waitFor(() -> home.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment));
        assertEquals(app.getString(R.string.商家是否出餐), dialogText(R.id.tv_title).getText().toString());
        assertEquals(110, status("GB2412170001"));

        dialogText(R.id.tv_negative_text).performClick();
        JobTestSupport.waitFor(() -> status("GB2412170001") == 130);
        assertEquals(130, status("GB2412170001"));
    }
}
