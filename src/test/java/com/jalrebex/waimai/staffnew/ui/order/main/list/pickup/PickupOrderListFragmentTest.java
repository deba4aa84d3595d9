/*
 * Drives the to-pick-up tab of the home screen under Robolectric against an in-process LocalServer
 * whose JSON state the tests seed and read back. Each test puts one or more orders into a given
 * status with holdOrder, opens HomeActivity, and waits until the pickup fragment's adapter lists
 * the order. It then clicks buttons on that order's row and follows the prompts, dialogs or
 * started activities that result. Assertions read order status and fields straight from server
 * state rather than from the UI. The row helpers lay the RecyclerView out at a fixed size so view
 * holders exist, and every wait polls through JobTestSupport.waitFor.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.adapter.PickupOrderMultiAdapter;
import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.dialog.delaypickup.DelayPickUpDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.HaveQuestionActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.HaveQuestionViewParams;
import com.jalrebex.waimai.staffnew.ui.order.receipt.UploadPaymentReceiptActivity;
import com.jalrebex.waimai.staffnew.ui.order.reported.ArriveReportedActivity;
import com.jalrebex.waimai.staffnew.ui.order.reported.dialog.NeedReportedDialogFragment;
import com.jalrebex.waimai.staffnew.widget.dialog.CountdownDialogFragment;
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment;
import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.common.function.ListDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import localserver.LocalServer;

/**
 * The to-pick-up tab of the order page: the courier's orders on the way to their shops or waiting
 * there, arriving at the shop (asking first whether the meal is out) and picking the meal up.
 */
@RunWith(RobolectricTestRunner.class)
public class PickupOrderListFragmentTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own server and
     * seeded state.
     */
    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stays null until openPickupList runs; tearDown checks for null so tests that never open the
     * home screen still clean up.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before signIn, which is handed the server.
        server.start();
        JobTestSupport.signIn(server);
        // Sets isOnline to 1 on the signed-in courier's record in server state before any screen
        // loads it.
        server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).addProperty("isOnline", 1);
        // The global config as seeded (a test may change it)
        JobTestSupport.loadGlobalConfig();
        // No platform notice pops up over the order page
        for (com.google.gson.JsonArray popups = server.getState().list("homePopups"); popups.size() > 0; ) {
            // Removes the head element until the array is empty; the loop condition re-reads
            // size() after each removal.
            popups.remove(0);
        }
        // Granted up front, so the screens find location and notification permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        if (home != null) {
            // Walks the activity through pause, stop and destroy in lifecycle order before the
            // server it talks to goes away.
            home.pause().stop().destroy();
        }
        // Stops the server and signs out, so the next test starts from a fresh sign-in.
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Looks the order up by orderSn on every call, so each read reflects what the app has changed
     * through the server since the last one.
     */
    private JsonObject order(String orderSn) {
        return server.getState().find("orders", "orderSn", orderSn);
    }

    private int status(String orderSn) {
        // Throws if the order is missing or has no status, which fails the calling test.
        return order(orderSn).get("status").getAsInt();
    }

    /**
     * Measures and lays the list out at 1080 by 6000 px so the RecyclerView binds a view holder
     * for every row. Without the layout pass, findViewHolderForAdapterPosition returns null. The
     * height is large enough to fit all the rows these tests hold.
     */
    private static RecyclerView rows(PickupOrderListFragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.rv_order_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /**
     * Returns an empty list while the fragment has no view or no adapter, so polling predicates
     * can call it before the tab has loaded.
     */
    private static List<DeliveringOrderItemBean> data(PickupOrderListFragment fragment) {
        RecyclerView.Adapter<?> adapter = fragment.getView() == null ? null
                : ((RecyclerView) fragment.getView().findViewById(R.id.rv_order_list)).getAdapter();
        return adapter == null ? List.of() : ((PickupOrderMultiAdapter) adapter).getData();
    }

    private static boolean lists(PickupOrderListFragment fragment, String orderSn) {
        // A null fragment counts as not listing the order, so the waitFor in openPickupList can
        // poll before the fragment is attached.
        return fragment != null && data(fragment).stream().anyMatch(o -> orderSn.equals(o.getOrderSn()));
    }

    /** The row's view with this id, for the order with this number. */
    private static View rowView(PickupOrderListFragment fragment, String orderSn, int id) {
        // The index in the adapter's data is used as the adapter position, so the holder found
        // matches the order's row.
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
        // HomeActivity is started with a DefaultViewParams under key_view_params, the same extra
        // key the other screens here read.
        Intent intent = new Intent(app, HomeActivity.class).putExtra("key_view_params", new DefaultViewParams());
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        // The fragment is looked up again on each poll, because it may not exist yet when the
        // activity is first set up.
        JobTestSupport.waitFor(() -> lists(JobTestSupport.findFragment(home.get().getSupportFragmentManager(), PickupOrderListFragment.class), orderSn));
        PickupOrderListFragment fragment = JobTestSupport.findFragment(home.get().getSupportFragmentManager(), PickupOrderListFragment.class);
        assertNotNull(fragment);
        assertTrue(lists(fragment, orderSn));
        return fragment;
    }

    private <T extends DialogFragment> T awaitDialog(Class<T> type) throws InterruptedException {
        // Waits until a fragment of this type exists, has a Dialog and that dialog is showing, not
        // merely added.
        JobTestSupport.waitFor(() -> {
            T d = JobTestSupport.findFragment(home.get().getSupportFragmentManager(), type);
            return d != null && d.getDialog() != null && d.getDialog().isShowing();
        });
        T dialog = JobTestSupport.findFragment(home.get().getSupportFragmentManager(), type);
        assertNotNull(dialog);
        return dialog;
    }

    /** The prompt (of those the screen shows) whose title starts so. */
    private NormalPromptDialogFragment prompt(String title) throws InterruptedException {
        // Re-evaluated on every get. Only a prompt whose title starts with the given text is
        // matched, so a different prompt already on screen is never picked by mistake.
        java.util.function.Supplier<NormalPromptDialogFragment> shown = () -> home.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NormalPromptDialogFragment && ((NormalPromptDialogFragment) f).getDialog() != null)
                .map(f -> (NormalPromptDialogFragment) f)
                .filter(f -> ((TextView) f.getDialog().findViewById(R.id.tv_title)).getText().toString().startsWith(title))
                .findFirst().orElse(null);
        JobTestSupport.waitFor(() -> shown.get() != null);
        assertNotNull(shown.get());
        return shown.get();
    }

    @Test
    public void arrivingWhenTheMealIsOutAsksAndMarksTheOrderAtTheShop() throws Exception {
        // Its shop has had the meal ready for a minute
        JobTestSupport.holdOrder(server, "GB2412170001", 110);
        // A second order is held so the list has two rows; the size check below counts both.
        JobTestSupport.holdOrder(server, "GB2412170003", 130);
        PickupOrderListFragment fragment = openPickupList("GB2412170001");
        assertEquals(2, data(fragment).size());
        // In the UK courier's miles: its tag, and 647 m from its shop to its customer
        View distance = rowView(fragment, "GB2412170001", R.id.stcdv_order_distance);
        // 647 m divided by 1609.344 m per mile is about 0.402, shown to one decimal as 0.4.
        assertEquals("0.4 mile", JobTestSupport.shownDistance(distance));
        ViewGroup tags = (ViewGroup) rowView(fragment, "GB2412170001", R.id.fl_tag);
        assertEquals("0.4mile", JobTestSupport.distanceTag(tags));

        rowView(fragment, "GB2412170001", R.id.tv_arrive_shop_update_order_status).performClick();
        NormalPromptDialogFragment ready = prompt(app.getString(R.string.商家是否出餐));
        // Opening the prompt leaves the order at 110; only the courier's answer changes it.
        assertEquals(110, status("GB2412170001"));

        // Not out yet: the courier waits at the shop, and may report it late
        ready.getDialog().findViewById(R.id.tv_negative_text).performClick();
        DelayPickUpDialogFragment delay = awaitDialog(DelayPickUpDialogFragment.class);
        // Answering no moves the order to 130 before the delay dialog is used.
        assertEquals(130, status("GB2412170001"));

        // Read before confirming the delay, so the later value can be compared with it.
        long due = order("GB2412170001").get("expectArriveTime").getAsLong();
        delay.getDialog().findViewById(R.id.tv_positive_text).performClick();
        // Waits for both the server's delayReport and the dialog's dismissal, because either can
        // finish first.
        JobTestSupport.waitFor(() -> order("GB2412170001").has("delayReport")
                && JobTestSupport.findFragment(home.get().getSupportFragmentManager(), DelayPickUpDialogFragment.class) == null);
        assertTrue(order("GB2412170001").get("expectArriveTime").getAsLong() > due);
        assertEquals(null, JobTestSupport.findFragment(home.get().getSupportFragmentManager(), DelayPickUpDialogFragment.class));
    }

    @Test
    public void arrivingBeforeTheMealIsReadyTellsWhenTheShopExpectsIt() throws Exception {
        // Its shop needs 25 minutes for the meal
        JobTestSupport.holdOrder(server, "GB2412170002", 110);
        PickupOrderListFragment fragment = openPickupList("GB2412170002");

        rowView(fragment, "GB2412170002", R.id.tv_arrive_shop_update_order_status).performClick();
        // Matched by its title prefix, since the rest of the title holds the expected time.
        NormalPromptDialogFragment notReady = prompt("The shop expects the meal at");
        assertEquals(110, status("GB2412170002"));
        notReady.getDialog().findViewById(R.id.tv_positive_text).performClick();
        // The positive answer moves the order from 110 to 133.
        JobTestSupport.waitFor(() -> status("GB2412170002") == 133);
        assertEquals(133, status("GB2412170002"));
    }

    @Test
    public void haveAQuestionOpensTheQuestionsAboutTheOrder() throws Exception {
        JobTestSupport.holdOrder(server, "GB2412170002", 110);
        PickupOrderListFragment fragment = openPickupList("GB2412170002");

        View question = rowView(fragment, "GB2412170002", R.id.tv_have_a_question);
        // A width above zero shows the button was laid out and visible on the row, not hidden.
        assertTrue(question.getWidth() > 0);
        question.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each started screen
        // is read only once.
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(HaveQuestionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("GB2412170002", ((HaveQuestionViewParams) started.getParcelableExtra("key_view_params")).getOrderSn());
    }

    @Test
    public void pickingUpTheFirstOrderMovesItToDeliveringWithTheNewcomerTip() throws Exception {
        JobTestSupport.holdOrder(server, "GB2412170001", 130);
        // The courier has delivered nothing yet
        order("GB2412160011").addProperty("courierId", 10002);
        order("GB2412140012").addProperty("courierId", 10002);
        PickupOrderListFragment fragment = openPickupList("GB2412170001");

        rowView(fragment, "GB2412170001", R.id.tv_arrive_shop_update_order_status).performClick();
        // Status 140 and the CountdownDialogFragment are awaited together, because either can
        // appear first.
        JobTestSupport.waitFor(() -> status("GB2412170001") == 140
                && JobTestSupport.findFragment(home.get().getSupportFragmentManager(), CountdownDialogFragment.class) != null);

        assertEquals(140, status("GB2412170001"));
        assertNotNull(JobTestSupport.findFragment(home.get().getSupportFragmentManager(), CountdownDialogFragment.class));
        // The row leaves this tab only after the list refreshes, hence the separate wait.
        JobTestSupport.waitFor(() -> !lists(fragment, "GB2412170001"));
        assertTrue(!lists(fragment, "GB2412170001"));
    }

    @Test
    public void arrivingAwayFromTheShopTakesAPhotoOfTheShopFront() throws Exception {
        // Sets isOnShopReport to 1 in the server's global config. loadGlobalConfig is called again
        // so the app works from the changed config rather than the copy loaded in setUp.
        server.getState().config("globalConfig").addProperty("isOnShopReport", 1);
        JobTestSupport.loadGlobalConfig();
        // The courier was last seen 2 km north of the shop
        JsonObject courier = server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE);
        courier.addProperty("latitude", "51.5582");
        courier.addProperty("longitude", "-0.1431");
        JobTestSupport.holdOrder(server, "GB2412170001", 110);
        // The camera permission is granted before the report screen asks for a photo.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PickupOrderListFragment fragment = openPickupList("GB2412170001");

        rowView(fragment, "GB2412170001", R.id.tv_arrive_shop_update_order_status).performClick();
        NeedReportedDialogFragment need = awaitDialog(NeedReportedDialogFragment.class);
        assertEquals(app.getString(R.string.arrive_shop_failure_title),
                ((TextView) need.getDialog().findViewById(R.id.tv_need_reported_title)).getText().toString());
        need.getDialog().findViewById(R.id.tv_inaccurate_positioning).performClick();
        // Runs the work the click posted to the main looper before reading the started activity.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(ArriveReportedActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the report screen is
        // built from the recorded intent.
        ArriveReportedActivity report = Robolectric.buildActivity(ArriveReportedActivity.class, started).setup().get();

        // The camera writes the shop front into the file the screen hands it
        report.findViewById(R.id.iv_arrive_reported_photo).performClick();
        ShadowLooper.idleMainLooper();
        // The capture intent carries the EXTRA_OUTPUT Uri the screen expects the picture to be
        // written to.
        ShadowActivity.IntentForResult capture = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // An 8 by 8 bitmap compressed to JPEG at quality 90 gives real JPEG bytes for the screen
        // to read.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        // Serves those bytes from the content resolver at the output Uri, standing in for what a
        // camera would write.
        shadowOf(app.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(photo.toByteArray()));
        shadowOf(report).receiveResult(capture.intent, Activity.RESULT_OK, null);
        report.findViewById(R.id.tv_arrive_reported_commit).performClick();
        // Committing returns the order to 130 and closes the report screen; both are awaited.
        JobTestSupport.waitFor(() -> status("GB2412170001") == 130 && report.isFinishing());

        assertEquals(130, status("GB2412170001"));
        assertTrue(order("GB2412170001").getAsJsonObject("shopReport").get("url").getAsString().length() > 0);
        assertTrue(report.isFinishing());
    }

    @Test
    public void anOrderTheCourierPaysForTakesTheShopsReceiptToPickUp() throws Exception {
        // Waiting at the shop; the courier pays the £12.40 bill
        JobTestSupport.holdOrder(server, "GB2412170009", 130);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PickupOrderListFragment fragment = openPickupList("GB2412170009");

        rowView(fragment, "GB2412170009", R.id.tv_arrive_shop_update_order_status).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        JobTestSupport.waitFor(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(UploadPaymentReceiptActivity.class.getName(), started.getComponent().getClassName());
        // Opening the receipt screen leaves the order at 130; only the submission moves it on.
        assertEquals(130, status("GB2412170009"));
        UploadPaymentReceiptActivity receipt = Robolectric.buildActivity(UploadPaymentReceiptActivity.class, started).setup().get();
        TextView title = receipt.findViewById(R.id.tv_confirm_title);
        JobTestSupport.waitFor(() -> title.getText().toString().contains("12.40"));
        assertTrue(title.getText().toString().contains("12.40"));
        // Submit stays disabled until a receipt photo has been added.
        assertTrue(!receipt.findViewById(R.id.tv_submit).isEnabled());

        // A photo of the receipt
        RecyclerView photos = receipt.findViewById(R.id.rv_photo);
        // Laid out so position 0, the photo cell, has a view holder to click.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 1000);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The picker is a ListDialogFragment added to the receipt screen's own fragment manager,
        // not the home screen's.
        ListDialogFragment picker = (ListDialogFragment) receipt.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ListDialogFragment).findFirst().orElseThrow();
        RecyclerView choices = picker.getView().findViewById(R.id.dialog_rv);
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        choices.layout(0, 0, 1080, 1000);
        // The first choice leads to a camera capture, as the assertion on the intent's action
        // checks.
        choices.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult capture = shadowOf(receipt).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        shadowOf(app.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(photo.toByteArray()));
        // Delivering RESULT_OK makes the screen read the photo from the registered stream.
        shadowOf(receipt).receiveResult(capture.intent, Activity.RESULT_OK, null);
        JobTestSupport.waitFor(() -> receipt.findViewById(R.id.tv_submit).isEnabled());
        assertTrue(receipt.findViewById(R.id.tv_submit).isEnabled());

        receipt.findViewById(R.id.tv_submit).performClick();
        ShadowLooper.idleMainLooper();
        ((NormalPromptDialogFragment) receipt.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NormalPromptDialogFragment).findFirst().orElseThrow())
                .getDialog().findViewById(R.id.tv_positive_text).performClick();
        JobTestSupport.waitFor(() -> status("GB2412170009") == 140 && receipt.isFinishing());

        // Doubles are compared within 0.001, so 12.40 matches despite floating-point rounding.
        assertEquals(12.40, order("GB2412170009").getAsJsonObject("receipt").get("commitAmount").getAsDouble(), 0.001);
        assertEquals(140, status("GB2412170009"));
        assertTrue(receipt.isFinishing());
    }
}
