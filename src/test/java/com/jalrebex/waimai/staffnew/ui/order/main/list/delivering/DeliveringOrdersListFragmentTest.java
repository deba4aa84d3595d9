package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.manager.virtualnumber.dialog.CallVirtualNumberDialogFragment;
import com.jalrebex.waimai.staffnew.widget.dialog.sendsms.SendSmsToUserDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.arrivetype.SelectDeliveringArriveTypeDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.DeliveryOrderContainerFragment;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * The delivering tab of the order page: completing a picked-up order from its row, through the
 * completion checks and the choice of how the meal was handed over.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveringOrdersListFragmentTest {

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
        order.addProperty("status", 140);
        order.addProperty("arriveShopTime", System.currentTimeMillis() - 600_000L);
        order.addProperty("pickUpTime", System.currentTimeMillis() - 300_000L);
        order.addProperty("takeTime", System.currentTimeMillis());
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

    private static int count(DeliveringOrdersListFragment fragment) {
        RecyclerView.Adapter<?> adapter = fragment == null || fragment.getView() == null ? null
                : ((RecyclerView) fragment.getView().findViewById(R.id.rv_order_list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Opens the home as the app does after login, chooses the to-pick-up tab and waits for its rows. */
    private DeliveringOrdersListFragment openDeliveringTab() throws Exception {
        HomeActivity activity = JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        JobTestSupport.waitFor(() -> {
            DeliveryOrderContainerFragment f = find(activity.getSupportFragmentManager(), DeliveryOrderContainerFragment.class);
            return f != null && f.getView() != null
                    && ((TabLayout) f.getView().findViewById(R.id.tl_delivery_order)).getTabCount() == 3;
        });
        DeliveryOrderContainerFragment container = find(activity.getSupportFragmentManager(), DeliveryOrderContainerFragment.class);
        ((TabLayout) container.getView().findViewById(R.id.tl_delivery_order)).getTabAt(2).select();
        JobTestSupport.waitFor(() -> count(find(activity.getSupportFragmentManager(), DeliveringOrdersListFragment.class)) == 1);
        return find(activity.getSupportFragmentManager(), DeliveringOrdersListFragment.class);
    }

    private static View rowButton(DeliveringOrdersListFragment fragment) {
        return rowView(fragment, R.id.tv_order_bottom_operation_update);
    }

    private static View rowView(DeliveringOrdersListFragment fragment, int id) {
        RecyclerView list = fragment.getView().findViewById(R.id.rv_order_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void handingTheMealOverFaceToFaceCompletesTheOrder() throws Exception {
        DeliveringOrdersListFragment fragment = openDeliveringTab();
        assertNotNull(fragment);
        assertEquals(1, count(fragment));

        rowButton(fragment).performClick();
        JobTestSupport.waitFor(() -> find(fragment.getActivity().getSupportFragmentManager(), SelectDeliveringArriveTypeDialogFragment.class) != null);
        SelectDeliveringArriveTypeDialogFragment dialog =
                find(fragment.getActivity().getSupportFragmentManager(), SelectDeliveringArriveTypeDialogFragment.class);
        assertNotNull(dialog);
        dialog.getView().findViewById(R.id.tv_face_to_face).performClick();
        JobTestSupport.waitFor(() -> order().get("status").getAsInt() == 150);

        assertEquals(150, order().get("status").getAsInt());
    }

    @Test
    public void callingTheCustomerGoesThroughTheRelayNumber() throws Exception {
        DeliveringOrdersListFragment fragment = openDeliveringTab();
        rowView(fragment, R.id.iv_order_bottom_operation_call_phone).performClick();
        JobTestSupport.waitFor(() -> find(fragment.getActivity().getSupportFragmentManager(), CallVirtualNumberDialogFragment.class) != null);
        CallVirtualNumberDialogFragment dialog =
                find(fragment.getActivity().getSupportFragmentManager(), CallVirtualNumberDialogFragment.class);
        assertNotNull(dialog);
        assertTrue(order().has("customerCalled"));

        dialog.getView().findViewById(R.id.tv_positive_text).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+442079460999", dial.getData().toString());
    }

    @Test
    public void textingTheCustomerOpensTheSmsAppOnTheirNumber() throws Exception {
        DeliveringOrdersListFragment fragment = openDeliveringTab();
        rowView(fragment, R.id.cl_order_bottom_operation_send_msg).performClick();
        JobTestSupport.waitFor(() -> find(fragment.getActivity().getSupportFragmentManager(), SendSmsToUserDialogFragment.class) != null);
        SendSmsToUserDialogFragment dialog = find(fragment.getActivity().getSupportFragmentManager(), SendSmsToUserDialogFragment.class);
        assertNotNull(dialog);

        dialog.getView().findViewById(R.id.tv_confirm).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getData().toString(), sms.getData().toString().replace("%20", " ").endsWith("+44 7700 900211"));
    }
}
