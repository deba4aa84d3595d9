/*
 * Opens an order's detail screen as a list row does, then checks both what the laid-out detail
 * shows and what its controls send to the local server. setUp signs in, marks the courier online
 * and saves the mode type; tearDown restores it, because one test changes it. Most tests first
 * seed the server's JSON state, through holdOrder or by adding fields to the order, then open the
 * screen. Helpers force a measure and layout before looking views up, find dialog fragments after
 * idling the main looper, and send raw touch events to the slide bar. Outcomes are read from the
 * views or back from the server's order record.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.host.ProcessStart;
import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main.SeattleOrderIncomeInfoActivity;
import com.jalrebex.waimai.staffnew.common.manager.virtualnumber.dialog.CallVirtualNumberDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.DishesInfoFragmentDialog;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.evaluation.OrderEvaluationDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.grouporder.GroupOrderSnFragmentDialog;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.remark.DeliveryMethodRemarkDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.tracking.UserConfigPrefs;
import app.tracking.UserSession;
import localserver.LocalServer;

/**
 * An order's detail, opened from its row: what it shows, grabbing a new order with the slide bar,
 * the dishes of the order, the delivery remark, a group meal's order numbers, rating the shop once the food is picked up, and
 * calling the customer through the relay number (the dialog showing the courier's own number, masked). (Location stays off, so the map shows no rider and the detail loads
 * once the map style has; with it on, once the device's fix has come too.)
 */
@RunWith(RobolectricTestRunner.class)
public class NewOrderDetailActivityTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the mode type from before the test, so tearDown can put it back after
     * slidingTheGrabBarTakesTheOrder sets it to 1.
     */
    private int modeType;

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).addProperty("isOnline", 1);
        modeType = UserConfigPrefs.getInstance().getModeType();
    }

    @After
    public void tearDown() {
        UserConfigPrefs.getInstance().setModeType(modeType);
        server.stop();
        JobTestSupport.signOut();
    }

    private JsonObject order(String orderSn) {
        return server.getState().find("orders", "orderSn", orderSn);
    }

    /** Opens the detail as a list row does and waits for it to render. */
    private NewOrderDetailActivity open(String orderSn) throws InterruptedException {
        NewOrderDetailActivity activity = JobTestSupport.open(NewOrderDetailActivity.class, new NewOrderDetailViewParams(orderSn));
        // The detail rows are bound only once data arrives, so open waits until the shop name view
        // can be found in the laid-out list.
        JobTestSupport.waitFor(() -> find(activity, R.id.tv_business_name) != null);
        return activity;
    }

    /** The view with this id in the laid-out detail list, else in the bottom bar. */
    private static View find(NewOrderDetailActivity activity, int id) {
        // Measures at 1080 by 8000 px and lays out on every call, so the RecyclerView binds rows
        // further down too; rows that have never been laid out cannot be found.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        View inList = root.findViewById(R.id.rv_order_detail).findViewById(id);
        // Searches the detail list first, then the bottom status bar. It returns null when neither
        // holds the id, which the waits rely on.
        return inList != null ? inList : root.findViewById(R.id.fl_order_status_bottom).findViewById(id);
    }

    private static String text(NewOrderDetailActivity activity, int id) {
        return ((TextView) find(activity, id)).getText().toString();
    }

    private static <T extends Fragment> T dialog(NewOrderDetailActivity activity, Class<T> type) {
        // Idles the main looper so pending transactions commit. Only a fragment that already has
        // its view counts, so a dialog that has been added but not yet created is treated as
        // absent and null is returned.
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 10, 0);
        // The event comes from a pool and is recycled after dispatch; y stays at 10 and only x
        // varies.
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aNewOrderShowsItsShopCustomerFeesAndTheGrabBar() throws Exception {
        NewOrderDetailActivity activity = open("GB2412170001");

        assertEquals("Maple Noodle Bar", text(activity, R.id.tv_business_name));
        assertEquals("14 Larkspur Row, London NW1 8QT", text(activity, R.id.tv_business_address));
        assertEquals("Flat 3, 27 Wren Gardens, London", text(activity, R.id.tv_receiver_address));
        assertEquals("£4.20", text(activity, R.id.tv_priceresp_value));
        // 647 m from its shop to its customer, in the UK courier's miles
        View distance = find(activity, R.id.stcdv_order_distance);
        // The distance is 647 m, and 647 / 1609.344 is about 0.40 miles, shown to one decimal.
        assertEquals("0.4 mile", JobTestSupport.shownDistance(distance));
        assertEquals(app.getString(R.string.grab_single), text(activity, R.id.tv_hint));
    }

    @Test
    public void anOrderWithoutADeliveryNoteOffersNoneToOpen() throws Exception {
        NewOrderDetailActivity activity = open("GB2412170001");

        StringBuilder shown = new StringBuilder();
        // collect gathers every text in the detail list, joined by '|', so the check covers all
        // rendered rows and the failure message shows them.
        collect(find(activity, R.id.rv_order_detail), shown);
        assertFalse(shown.toString(), shown.toString().contains(app.getString(R.string.view_customer_delivery_method_remark)));
    }

    @Test
    public void withLocationOnTheDetailOpensOnTheDevicesFreshFix() throws Exception {
        // Only this test grants location and runs process start; the others leave location off.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ProcessStart.run(app);
        // the app has run a while: the device's first fix is a minute old
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        NewOrderDetailActivity activity = JobTestSupport.open(NewOrderDetailActivity.class, new NewOrderDetailViewParams("GB2412170001"));

        // the map has the courier's place before the detail loads, well within the request's 10 s timeout
        assertTrue(JobTestSupport.cameTrue(() -> find(activity, R.id.tv_business_name) != null));
    }

    @Test
    public void slidingTheGrabBarTakesTheOrder() throws Exception {
        JobTestSupport.loadGlobalConfig();
        // Online, as the home's switch leaves it
        UserConfigPrefs.getInstance().setModeType(1);
        NewOrderDetailActivity activity = open("GB2412170001");
        // Runs work posted in the next 100 ms before the bar is touched.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // The drag from 0 to 900 px covers most of the 1080 px width that find lays the screen out
        // at.
        View slide = find(activity, R.id.srv_order_grab_order).findViewById(R.id.rl_slide);
        touch(slide, MotionEvent.ACTION_DOWN, 0);
        touch(slide, MotionEvent.ACTION_MOVE, 900);
        touch(slide, MotionEvent.ACTION_UP, 900);
        // Waits for both the server record and the bar's next step, because the assertions below
        // read each of them.
        JobTestSupport.waitFor(() -> order("GB2412170001").has("courierId") && find(activity, R.id.tv_order_meal_waiting) != null);

        assertEquals(110, order("GB2412170001").get("status").getAsInt());
        assertEquals(10001, order("GB2412170001").get("courierId").getAsLong());
        // The bar turns to the next step: arrived at the shop
        assertEquals(app.getString(R.string.delivery_order_list_btn_arrived_at_merchant), text(activity, R.id.tv_order_meal_waiting));
    }

    @Test
    public void theDishesRowListsTheOrdersDishes() throws Exception {
        // Status 110 is the one a grabbed order reaches in the test above; it is set before the
        // detail opens.
        JobTestSupport.holdOrder(server, "GB2412170001", 110);
        NewOrderDetailActivity activity = open("GB2412170001");

        View row = find(activity, R.id.cl_dishes_info);
        // A non-zero size shows the row was laid out, not merely created.
        assertTrue(row.getWidth() > 0 && row.getHeight() > 0);
        row.performClick();
        JobTestSupport.waitFor(() -> dialog(activity, DishesInfoFragmentDialog.class) != null);
        DialogFragment dishes = dialog(activity, DishesInfoFragmentDialog.class);
        assertNotNull(dishes);
        StringBuilder shown = new StringBuilder();
        collect(dishes.getView(), shown);
        // The expected dish is read from the first item of the server's order, so the check
        // follows the seed data.
        String first = order("GB2412170001").getAsJsonArray("items").get(0).getAsJsonObject().get("skuName").getAsString();
        assertTrue(shown.toString(), shown.toString().contains(first));
    }

    /**
     * Walks the view tree depth first, appending each TextView's text followed by '|'. A
     * RecyclerView met on the way is first measured at 1080 by 4000 px and laid out, so its
     * children exist when they are walked.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 4000);
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void aThumbsUpRatesTheShopWithTheChosenTag() throws Exception {
        // The order is put in status 140 before opening, and in that status the detail offers the
        // rating control.
        JobTestSupport.holdOrder(server, "GB2412170001", 140);
        NewOrderDetailActivity activity = open("GB2412170001");

        find(activity, R.id.iv_order_praise).performClick();
        JobTestSupport.waitFor(() -> dialog(activity, OrderEvaluationDialogFragment.class) != null);
        Fragment rating = dialog(activity, OrderEvaluationDialogFragment.class);
        RecyclerView tags = rating.getView().findViewById(R.id.rv_evaluation_tag);
        // The tag list is laid out by hand so that findViewHolderForAdapterPosition has holders to
        // return.
        tags.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        tags.layout(0, 0, 1080, 2000);
        assertEquals(2, tags.getAdapter().getItemCount());
        // Adapter position 1 is stored by the server as target 2, while commentType 0 marks the
        // thumbs up.
        tags.findViewHolderForAdapterPosition(1).itemView.performClick();
        rating.getView().findViewById(R.id.tv_submit).performClick();
        // shopComment appears on the order only once the submitted rating reaches the server.
        JobTestSupport.waitFor(() -> order("GB2412170001").has("shopComment"));

        // A thumbs up with its second tag, "Friendly staff"
        assertEquals(0, order("GB2412170001").getAsJsonObject("shopComment").get("commentType").getAsInt());
        assertEquals(2, order("GB2412170001").getAsJsonObject("shopComment").getAsJsonArray("commentTarget").get(0).getAsInt());
    }

    @Test
    public void aDeliveredSeattleOrderOpensItsEarnings() throws Exception {
        NewOrderDetailActivity activity = JobTestSupport.open(NewOrderDetailActivity.class, new NewOrderDetailViewParams("GB2412140012"));
        // The open helper is not used here; the test waits for the earnings arrow instead of the
        // shop name.
        JobTestSupport.waitFor(() -> find(activity, R.id.iv_check_more) != null);

        // The click is sent to the arrow's parent, the row that holds it.
        View more = find(activity, R.id.iv_check_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        ((View) more.getParent()).performClick();
        assertEquals(SeattleOrderIncomeInfoActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDeliveredOrderShowsHowItWasDelivered() throws Exception {
        // The remark is written into the server's order before opening, so the detail has it when
        // it loads.
        order("GB2412140012").addProperty("arriveRemark", "Left with the concierge");
        NewOrderDetailActivity activity = JobTestSupport.open(NewOrderDetailActivity.class, new NewOrderDetailViewParams("GB2412140012"));
        JobTestSupport.waitFor(() -> find(activity, R.id.tv_message_to_customer) != null);

        assertEquals("Left with the concierge",
                ((TextView) find(activity, R.id.tv_message_to_customer)).getText().toString());
    }

    @Test
    public void callingTheCustomerDialsTheRelayNumber() throws Exception {
        JobTestSupport.holdOrder(server, "GB2412170001", 140);
        // The courier comes from the home, which keeps the courier's profile as it opens
        JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        // Waits until the session holds the courier's phone, which the call dialog shows masked.
        JobTestSupport.waitFor(() -> UserSession.getPersonCenterInfo().getPhoneNum() != null);
        NewOrderDetailActivity activity = open("GB2412170001");

        find(activity, R.id.iv_order_bottom_operation_call_phone).performClick();
        JobTestSupport.waitFor(() -> dialog(activity, CallVirtualNumberDialogFragment.class) != null);
        Fragment call = dialog(activity, CallVirtualNumberDialogFragment.class);
        // The relay number comes from the server's config, so both the expected prompt and the
        // dial URI follow it.
        String relay = server.getState().config("phoneRelay").get("number").getAsString();
        assertEquals("Call " + relay + " and enter extension 0001 when asked",
                ((TextView) call.getView().findViewById(R.id.tv_prompt_document)).getText().toString());
        // The courier's own number, masked
        assertEquals("770****123", ((TextView) call.getView().findViewById(R.id.tv_driver_phone)).getText().toString());
        call.getView().findViewById(R.id.tv_positive_text).performClick();

        Intent dial = shadowOf(app).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + relay, dial.getDataString());
    }

    @Test
    public void theDeliveryRemarkOpensInFull() throws Exception {
        JobTestSupport.holdOrder(server, "GB2412170001", 140);
        JsonObject extra = new JsonObject();
        extra.addProperty("buildingType", "Flat");
        extra.addProperty("deliverableRemark", "Leave it with the concierge on the ground floor");
        // The remark the dialog shows in full is the deliverableRemark inside
        // deliveryArriveExtraInfo.
        order("GB2412170001").add("deliveryArriveExtraInfo", extra);
        NewOrderDetailActivity activity = open("GB2412170001");

        // The remark link is looked up inside the delivery content block rather than the whole
        // list.
        find(activity, R.id.fl_order_delivery_content).findViewById(R.id.tv_delivery_method_remark).performClick();
        JobTestSupport.waitFor(() -> dialog(activity, DeliveryMethodRemarkDialogFragment.class) != null);
        Fragment remark = dialog(activity, DeliveryMethodRemarkDialogFragment.class);
        assertNotNull(remark);
        assertEquals("Leave it with the concierge on the ground floor",
                ((TextView) remark.getView().findViewById(R.id.tv_remark)).getText().toString());
    }

    @Test
    public void aGroupMealOrderListsTheOrdersOfItsBatch() throws Exception {
        JobTestSupport.holdOrder(server, "GB2412170001", 110);
        JsonArray batch = new JsonArray();
        for (String sn : new String[]{"GB2412170001", "GB2412170021"}) {
            JsonObject info = new JsonObject();
            info.addProperty("orderSn", sn);
            // The abbreviation is '#' plus the number from index 8 onwards, so GB2412170021
            // becomes #0021.
            info.addProperty("orderSnAbbreviation", "#" + sn.substring(8));
            batch.add(info);
        }
        // batchOrderNum is set to 2, matching the two entries in the batch list.
        order("GB2412170001").addProperty("batchOrderNum", 2);
        order("GB2412170001").add("batchOrderSnInfoList", batch);
        NewOrderDetailActivity activity = open("GB2412170001");

        find(activity, R.id.tv_group_meal_order_num_desc).performClick();
        JobTestSupport.waitFor(() -> dialog(activity, GroupOrderSnFragmentDialog.class) != null);
        Fragment numbers = dialog(activity, GroupOrderSnFragmentDialog.class);
        assertNotNull(numbers);
        RecyclerView orders = numbers.getView().findViewById(R.id.rv_order);
        orders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        // Laid out by hand so the rows have view holders to read and click.
        orders.layout(0, 0, 1080, 2000);
        assertEquals(2, orders.getAdapter().getItemCount());
        assertEquals("#0021", ((TextView) orders.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_order_sn)).getText().toString());
        // Each row copies its full number
        orders.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_copy).performClick();
        // The copy click puts the full order number on the system clipboard, and the test reads
        // back its first item.
        assertEquals("GB2412170021", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }
}
