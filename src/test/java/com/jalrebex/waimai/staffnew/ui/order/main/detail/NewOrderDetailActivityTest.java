package com.jalrebex.waimai.staffnew.ui.order.main.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.evaluation.OrderEvaluationDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

/**
 * Opens an order's detail page as a list row does and reads what the server holds of it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOrderDetailActivityTest {

    private final LocalServer server = new LocalServer();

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

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void showsTheShopOfTheCouriersOrder() throws Exception {
        NewOrderDetailActivity activity = JobTestSupport.open(NewOrderDetailActivity.class, new NewOrderDetailViewParams("GB2412160011"));
        View root = activity.getWindow().getDecorView();
        JobTestSupport.waitFor(() -> shows(root, "Maple Noodle Bar"));

        assertTrue(shows(root, "Maple Noodle Bar"));
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static View findInList(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void ratingTheShopWithATagRecordsTheComment() throws Exception {
        NewOrderDetailActivity activity = JobTestSupport.open(NewOrderDetailActivity.class, new NewOrderDetailViewParams("GB2412160011"));
        View root = activity.getWindow().getDecorView();
        JobTestSupport.waitFor(() -> shows(root, "Maple Noodle Bar"));
        RecyclerView list = activity.findViewById(R.id.rv_order_detail);
        findInList(list, R.id.iv_order_praise).performClick();
        JobTestSupport.waitFor(() -> find(activity.getSupportFragmentManager(), OrderEvaluationDialogFragment.class) != null);
        OrderEvaluationDialogFragment dialog = find(activity.getSupportFragmentManager(), OrderEvaluationDialogFragment.class);
        assertNotNull(dialog);

        RecyclerView tags = dialog.getView().findViewById(R.id.rv_evaluation_tag);
        assertEquals(2, tags.getAdapter().getItemCount());
        tags.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        tags.layout(0, 0, 1080, 2000);
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog.getView().findViewById(R.id.tv_submit).performClick();
        JsonObject order = server.getState().find("orders", "orderSn", "GB2412160011");
        JobTestSupport.waitFor(() -> order.has("shopComment"));

        assertTrue(order.has("shopComment"));
        assertEquals("0", order.getAsJsonObject("shopComment").get("commentType").getAsString());
        assertEquals(1, order.getAsJsonObject("shopComment").getAsJsonArray("commentTarget").size());
    }

    @Test
    public void anOrderOfAnotherCourierIsRefused() throws Exception {
        server.getState().find("orders", "orderSn", "GB2412170002").addProperty("courierId", 99999);
        JobTestSupport.open(NewOrderDetailActivity.class, new NewOrderDetailViewParams("GB2412170002"));
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        assertEquals("This order is not available to you",
                ((TextView) toast.getView().findViewById(R.id.m_base_tv_msg)).getText().toString());
    }

    /** getorders: grabbing a new order from its detail, by sliding the bottom grab bar to its end. */
    @Test
    public void slidingTheGrabBarTakesTheNewOrder() throws Exception {
        server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).addProperty("isOnline", 1);
        // online, as the home's index left it when the courier opened the order from the new-order list
        app.tracking.UserConfigPrefs.getInstance().setModeType(1);
        NewOrderDetailActivity activity = JobTestSupport.open(NewOrderDetailActivity.class, new NewOrderDetailViewParams("GB2412170003"));
        JobTestSupport.waitFor(() -> activity.findViewById(R.id.srv_order_grab_order) != null);
        View slide = activity.findViewById(R.id.srv_order_grab_order).findViewById(R.id.rl_slide);
        long now = android.os.SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 0}, {android.view.MotionEvent.ACTION_MOVE, 600},
                {android.view.MotionEvent.ACTION_UP, 600}}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, step[0], step[1], 10, 0);
            slide.dispatchTouchEvent(event);
            event.recycle();
        }
        JobTestSupport.waitFor(() -> server.getState().find("orders", "orderSn", "GB2412170003").has("courierId"));

        assertEquals(110, server.getState().find("orders", "orderSn", "GB2412170003").get("status").getAsInt());
        assertEquals(10001, server.getState().find("orders", "orderSn", "GB2412170003").get("courierId").getAsLong());
    }
}
