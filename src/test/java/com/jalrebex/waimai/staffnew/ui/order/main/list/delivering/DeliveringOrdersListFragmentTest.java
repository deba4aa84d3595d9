/*
 * Runs the home activity under Robolectric against a local server and exercises the delivering
 * tab's list and its complete-order flow. Each test holds one seeded order at status 140, opens
 * the home and finds DeliveringOrdersListFragment once it lists that order. It then taps row
 * buttons and walks whichever dialogs or activities the app's checks bring up (arrive type, call
 * prompt, meal code, tobacco form, distance report, payment prompt), until the server shows status
 * 150 or an abnormal report. Setup resets per-order stores, signs in, marks the courier online,
 * loads the config, empties the popups and grants permissions. Robolectric only records the
 * activities the app starts, so each one is built from its captured intent.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering;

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
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser;
import com.jalrebex.waimai.staffnew.host.ProcessStart;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.OrderCallRecordStore;
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.CompleteCheckManager;
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.entity.CompleteOrderCheckStepRecordModel;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.arrivetype.SelectDeliveringArriveTypeDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dialog.VerifyMealCodeDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.main.DeliveryUserTakePhotoActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview.DispatcherReviewProgressActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.UnableVerifyMealCodeActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.distanceexceed.DeliveringDistanceExceedDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.question.positioning.InaccuratePositioningActivity;
import com.jalrebex.waimai.staffnew.ui.order.tobacco.FillTobaccoWineInfoActivity;
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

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
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import localserver.LocalServer;

/**
 * The delivering tab of the order page: the courier's picked-up orders, and completing one through
 * the checks the app runs first (call, meal code) and the choice of how it was handed over.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveringOrdersListFragmentTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by openDelivering. It stays null in a test that fails before the home is built,
     * which is why tearDown checks it.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        // The app keeps its calls and completion steps per order in stores that outlive a test
        OrderCallRecordStore.Companion.getInstance().putString("key_order_sn_map", "{}").commit();
        // An empty step record for each order number the tests use drops any completion checks an
        // earlier test got through.
        for (String sn : new String[]{"GB2412170001", "GB2412170002", "GB2412170003", "GB2412170004", "GB2412170006"}) {
            CompleteCheckManager.INSTANCE.saveStepRecord(sn, new CompleteOrderCheckStepRecordModel());
        }
        server.start();
        JobTestSupport.signIn(server);
        // Marks the signed-in courier online in the server's state before the home first loads.
        server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).addProperty("isOnline", 1);
        // The global config as seeded (a test may change it)
        JobTestSupport.loadGlobalConfig();
        // No platform notice pops up over the order page
        for (com.google.gson.JsonArray popups = server.getState().list("homePopups"); popups.size() > 0; ) {
            // Removes from the front until the list is empty, which clears the server's live popup
            // list in place.
            popups.remove(0);
        }
        // Grants location, notifications, phone and camera up front so the flows below do not stop
        // at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        if (home != null) {
            // Takes the home through pause, stop and destroy so it is torn down before the server
            // goes away.
            home.pause().stop().destroy();
        }
        server.stop();
        JobTestSupport.signOut();
    }

    private JsonObject order(String orderSn) {
        // Looks the order up in the server's live state on every call, so a poll sees fields
        // written after the test began.
        return server.getState().find("orders", "orderSn", orderSn);
    }

    private int status(String orderSn) {
        return order(orderSn).get("status").getAsInt();
    }

    @SuppressWarnings("unchecked")
    private static List<DeliveringOrderItemBean> data(DeliveringOrdersListFragment fragment) {
        // Returns an empty list instead of failing while the fragment, its view or the adapter
        // does not exist yet, so lists can be polled from the moment the home starts.
        RecyclerView.Adapter<?> adapter = fragment == null || fragment.getView() == null ? null
                : ((RecyclerView) fragment.getView().findViewById(R.id.rv_order_list)).getAdapter();
        return adapter == null ? List.of() : ((BaseQuickAdapter<DeliveringOrderItemBean, ?>) adapter).getData();
    }

    private static boolean lists(DeliveringOrdersListFragment fragment, String orderSn) {
        // True when any row's order number matches. equals is called on the argument, so a row
        // with a null number does not throw.
        return data(fragment).stream().anyMatch(o -> orderSn.equals(o.getOrderSn()));
    }

    /** The view with this id in the row of the order with this number. */
    private static View rowView(DeliveringOrdersListFragment fragment, String orderSn, int id) {
        RecyclerView list = fragment.getView().findViewById(R.id.rv_order_list);
        // Measures and lays the list out at a fixed 1080 by 8000 pixels so its rows get bound view
        // holders. findViewHolderForAdapterPosition returns null for a row that has none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<DeliveringOrderItemBean> data = data(fragment);
        for (int i = 0; i < data.size(); i++) {
            if (orderSn.equals(data.get(i).getOrderSn())) {
                // Checks every row with the order number. If none has a view with the id, the
                // AssertionError below names the order.
                View found = list.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        throw new AssertionError("no row of " + orderSn + " shows the view");
    }

    /** Opens the home as the app does after login and waits until the delivering tab lists the order. */
    private DeliveringOrdersListFragment openDelivering(String orderSn) throws Exception {
        Intent intent = new Intent(app, HomeActivity.class).putExtra("key_view_params", new DefaultViewParams());
        // setup() takes the home through create, start and resume, so its tabs and fragments exist
        // before the poll below.
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        // The list fills from the server asynchronously. findFragment may return null until then,
        // and lists treats that as not listed.
        JobTestSupport.waitFor(() -> lists(JobTestSupport.findFragment(home.get().getSupportFragmentManager(), DeliveringOrdersListFragment.class), orderSn));
        DeliveringOrdersListFragment fragment = JobTestSupport.findFragment(home.get().getSupportFragmentManager(), DeliveringOrdersListFragment.class);
        assertNotNull(fragment);
        assertTrue(lists(fragment, orderSn));
        return fragment;
    }

    private <T extends DialogFragment> T awaitDialog(Class<T> type) throws InterruptedException {
        // Ready only when a fragment of the type exists and its dialog is both created and
        // showing. The fragment is then looked up again to return it.
        JobTestSupport.waitFor(() -> {
            T d = JobTestSupport.findFragment(home.get().getSupportFragmentManager(), type);
            return d != null && d.getDialog() != null && d.getDialog().isShowing();
        });
        T dialog = JobTestSupport.findFragment(home.get().getSupportFragmentManager(), type);
        assertNotNull(dialog);
        return dialog;
    }

    private String latestToast() {
        // The app's toasts carry a custom view, so the message is read from its m_base_tv_msg
        // TextView.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.m_base_tv_msg)).getText().toString();
    }

    @Test
    public void theRowNavigatesToTheCustomer() throws Exception {
        // Each test first holds its order at status 140, which puts it in the delivering tab that
        // openDelivering waits on.
        JobTestSupport.holdOrder(server, "GB2412170001", 140);
        // A maps app on the phone, the courier's default
        JobTestSupport.installMapsApp();
        DeliveringOrdersListFragment fragment = openDelivering("GB2412170001");
        // Saves the first navigation app found as the courier's choice. It is cleared right after
        // the tap so the choice does not carry into other tests.
        NavigationAppChooser.saveNavigationApp(NavigationAppChooser.queryNavigationApps(home.get()).get(0));

        View navigate = rowView(fragment, "GB2412170001", R.id.iv_navigate_user);
        assertTrue(navigate.getWidth() > 0);
        navigate.performClick();
        NavigationAppChooser.clearSavedNavigationApp();

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("org.example.maps", intent.getPackage());
        // The maps intent's data carries the customer's latitude as the server stores it.
        assertTrue(intent.getDataString().contains(order("GB2412170001").get("customerLat").getAsString()));
    }

    @Test
    public void handingTheOrderToTheCustomerCompletesIt() throws Exception {
        JobTestSupport.holdOrder(server, "GB2412170001", 140);
        DeliveringOrdersListFragment fragment = openDelivering("GB2412170001");
        // In the UK courier's miles: its tag, and 647 m from its shop to its customer
        View distance = rowView(fragment, "GB2412170001", R.id.stcdv_order_distance);
        // 647 m divided by 1609.344 m per mile is about 0.402, shown to one decimal as 0.4. The
        // tag below shows the same value without the space.
        assertEquals("0.4 mile", JobTestSupport.shownDistance(distance));
        ViewGroup tags = (ViewGroup) rowView(fragment, "GB2412170001", R.id.fl_tag);
        assertEquals("0.4mile", JobTestSupport.distanceTag(tags));

        rowView(fragment, "GB2412170001", R.id.tv_order_bottom_operation_update).performClick();
        SelectDeliveringArriveTypeDialogFragment types = awaitDialog(SelectDeliveringArriveTypeDialogFragment.class);
        types.getDialog().findViewById(R.id.tv_face_to_face).performClick();
        // Waits for the server's status 150 and for the row to leave the list, since the list
        // refreshes only after the server answers.
        JobTestSupport.waitFor(() -> status("GB2412170001") == 150 && !lists(fragment, "GB2412170001"));

        assertEquals(150, status("GB2412170001"));
        // The face-to-face choice is stored on the order as driverArriveType 2.
        assertEquals(2, order("GB2412170001").get("driverArriveType").getAsInt());
        assertTrue(!lists(fragment, "GB2412170001"));
        // with nothing left to deliver, the tab says so
        BaseQuickAdapter<?, ?> orders = (BaseQuickAdapter<?, ?>) ((RecyclerView) fragment.getView().findViewById(R.id.rv_order_list)).getAdapter();
        // With no rows left, the adapter's empty layout shows str_no_order as its first child.
        assertEquals(app.getString(R.string.str_no_order), ((TextView) orders.getEmptyLayout().getChildAt(0)).getText().toString());
    }

    @Test
    public void leavingItAtTheDoorTakesAPhotoOfWhereItWasLeft() throws Exception {
        JobTestSupport.holdOrder(server, "GB2412170006", 140);
        DeliveringOrdersListFragment fragment = openDelivering("GB2412170006");

        rowView(fragment, "GB2412170006", R.id.tv_order_bottom_operation_update).performClick();
        SelectDeliveringArriveTypeDialogFragment types = awaitDialog(SelectDeliveringArriveTypeDialogFragment.class);
        types.getDialog().findViewById(R.id.tv_put_at_door).performClick();
        // Drains the main looper so the start that the tap triggers is recorded before the intent
        // is read from the home's shadow.
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(home.get()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(DeliveryUserTakePhotoActivity.class.getName(), started.getComponent().getClassName());
        // Built from the captured intent so the photo screen receives the extras the home passed
        // to it.
        DeliveryUserTakePhotoActivity proof = Robolectric.buildActivity(DeliveryUserTakePhotoActivity.class, started).setup().get();

        // No photo of where the food was left yet
        ShadowToast.reset();
        proof.findViewById(R.id.tv_complete_order).performClick();
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.please_take_photo_of_place_food), latestToast());
        // The refused completion leaves the order at 140 on the server.
        assertEquals(140, status("GB2412170006"));

        proof.findViewById(R.id.iv_order_photo).performClick();
        ShadowLooper.idleMainLooper();
        // The photo tap starts a capture for result. The test serves a small JPEG at its
        // EXTRA_OUTPUT URI and then returns RESULT_OK, so the screen reads real image bytes when
        // it handles the result.
        ShadowActivity.IntentForResult capture = shadowOf(proof).getNextStartedActivityForResult();
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(app.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(photo()));
        shadowOf(proof).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // tv_re_upload turning visible shows that the captured photo was taken in.
        JobTestSupport.waitFor(() -> proof.findViewById(R.id.tv_re_upload).getVisibility() == View.VISIBLE);
        ((EditText) proof.findViewById(R.id.et_message_to_customer)).setText("Left by the blue door");
        // Moves the looper clock on a second so the second tap on complete is not taken as a
        // repeat of the first, refused one.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        proof.findViewById(R.id.tv_complete_order).performClick();
        JobTestSupport.waitFor(() -> status("GB2412170006") == 150);

        assertEquals(150, status("GB2412170006"));
        assertEquals("Left by the blue door", order("GB2412170006").get("arriveRemark").getAsString());
        // Exactly one image reaches the server, along with the typed remark.
        assertEquals(1, order("GB2412170006").getAsJsonArray("completeImages").size());
    }

    @Test
    public void aMealCodeOrderNeedsACallToTheCustomerAndTheRightCode() throws Exception {
        JobTestSupport.holdOrder(server, "GB2412170002", 140);
        DeliveringOrdersListFragment fragment = openDelivering("GB2412170002");

        // Not called yet: the app asks for the call first
        ShadowToast.reset();
        rowView(fragment, "GB2412170002", R.id.tv_order_bottom_operation_update).performClick();
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.call_phone_to_make_sure_arrived_to_customer_safe), latestToast());

        // Tapping call makes the server record customerCalled. The prompt that follows is
        // confirmed with its positive button.
        rowView(fragment, "GB2412170002", R.id.iv_order_bottom_operation_call_phone).performClick();
        JobTestSupport.waitFor(() -> order("GB2412170002").has("customerCalled"));
        ((TextView) JobTestSupport.dialogView(home.get(), R.id.tv_positive_text)).performClick();
        ShadowLooper.idleMainLooper();

        rowView(fragment, "GB2412170002", R.id.tv_order_bottom_operation_update).performClick();
        VerifyMealCodeDialogFragment verify = awaitDialog(VerifyMealCodeDialogFragment.class);
        ViewGroup boxes = verify.getDialog().findViewById(R.id.mciv_code);
        // A wrong code clears the boxes and is not marked checked on the server. The first box
        // emptying shows that the code was rejected.
        type(boxes, "1111");
        JobTestSupport.waitFor(() -> ((EditText) boxes.getChildAt(0)).getText().length() == 0);
        assertTrue(((EditText) boxes.getChildAt(0)).getText().length() == 0);
        assertTrue(!order("GB2412170002").has("mealCodeChecked"));

        // The right code for this seeded order marks it checked on the server and leads on to the
        // arrive-type choice.
        type(boxes, "4821");
        SelectDeliveringArriveTypeDialogFragment types = awaitDialog(SelectDeliveringArriveTypeDialogFragment.class);
        assertTrue(order("GB2412170002").get("mealCodeChecked").getAsBoolean());
        types.getDialog().findViewById(R.id.tv_face_to_face).performClick();
        JobTestSupport.waitFor(() -> status("GB2412170002") == 150);
        assertEquals(150, status("GB2412170002"));
    }

    /** Types the digits into the code boxes one by one, as the keyboard does. */
    private static void type(ViewGroup boxes, String digits) {
        for (int i = 0; i < digits.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(digits.substring(i, i + 1));
        }
    }

    @Test
    public void aTobaccoOrderRecordsTheIdCheckAndThenCompletes() throws Exception {
        JobTestSupport.holdOrder(server, "GB2412170003", 140);
        DeliveringOrdersListFragment fragment = openDelivering("GB2412170003");

        rowView(fragment, "GB2412170003", R.id.tv_order_bottom_operation_update).performClick();
        // Idling lets the update tap start the tobacco form, whose intent the home's shadow then
        // holds.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(FillTobaccoWineInfoActivity.class.getName(), started.getComponent().getClassName());
        FillTobaccoWineInfoActivity form = Robolectric.buildActivity(FillTobaccoWineInfoActivity.class, started).setup().get();
        // The check chain reaches the form when it starts
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);

        // The customer showed an ID: delivered is the form's default answer
        form.findViewById(R.id.tv_bottom_btn).performClick();
        JobTestSupport.waitFor(() -> status("GB2412170003") == 150);

        // The default delivered answer is stored on the server as tobaccoAlcoholVerifyResult 1
        // under tobaccoCheck.
        assertEquals(1, order("GB2412170003").getAsJsonObject("tobaccoCheck").get("tobaccoAlcoholVerifyResult").getAsInt());
        assertEquals(150, status("GB2412170003"));
        // The form finishes itself once the order is completed.
        assertTrue(form.isFinishing());
    }

    @Test
    public void aTobaccoFormTheDeviceCreatesSlowlyStillCompletesTheOrder() throws Exception {
        JobTestSupport.holdOrder(server, "GB2412170003", 140);
        DeliveringOrdersListFragment fragment = openDelivering("GB2412170003");

        rowView(fragment, "GB2412170003", R.id.tv_order_bottom_operation_update).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        // the platform creates the form 600 ms (on the looper's clock) after the order page starts it
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Unlike the previous test, the clock moves before the form is built, and the order must
        // still reach 150.
        FillTobaccoWineInfoActivity form = Robolectric.buildActivity(FillTobaccoWineInfoActivity.class, started).setup().get();
        form.findViewById(R.id.tv_bottom_btn).performClick();
        JobTestSupport.waitFor(() -> status("GB2412170003") == 150);

        assertEquals(150, status("GB2412170003"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aTobaccoOrderWhoseCustomerFailsTheIdCheckIsReportedNotDelivered() throws Exception {
        JobTestSupport.holdOrder(server, "GB2412170003", 140);
        DeliveringOrdersListFragment fragment = openDelivering("GB2412170003");

        rowView(fragment, "GB2412170003", R.id.tv_order_bottom_operation_update).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        FillTobaccoWineInfoActivity form = Robolectric.buildActivity(FillTobaccoWineInfoActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);

        // The customer is not who the order names: the courier answers "not delivered" and picks the reason
        form.findViewById(R.id.rb_option_not_complete).performClick();
        // Choosing not delivered shows the reason list. The first reason is picked by clicking its
        // row view once rows exist.
        RecyclerView reasons = form.findViewById(R.id.rv_reason_option);
        JobTestSupport.waitFor(() -> reasons.isShown() && reasons.getChildCount() > 0);
        // Selecting not-complete leaves the delivered option unchecked.
        assertTrue(!((android.widget.CompoundButton) form.findViewById(R.id.rb_option_complete_delivery)).isChecked());
        reasons.getChildAt(0).performClick();
        form.findViewById(R.id.tv_bottom_btn).performClick();
        JobTestSupport.waitFor(() -> order("GB2412170003").has("tobaccoAbnormal"));

        assertEquals("1", order("GB2412170003").getAsJsonObject("tobaccoAbnormal").get("reasonType").getAsString());
        // A failed check files tobaccoAbnormal with the first reason's type and stores no
        // tobaccoCheck.
        assertTrue(!order("GB2412170003").has("tobaccoCheck"));
    }

    @Test
    public void aCustomerWithoutTheCodeIsReportedAndTheDispatchersReviewFollowed() throws Exception {
        JobTestSupport.holdOrder(server, "GB2412170002", 140);
        // The courier has called the customer
        OrderCallRecordStore.Companion.getInstance().recordOrderSn("GB2412170002");
        DeliveringOrdersListFragment fragment = openDelivering("GB2412170002");

        rowView(fragment, "GB2412170002", R.id.tv_order_bottom_operation_update).performClick();
        VerifyMealCodeDialogFragment verify = awaitDialog(VerifyMealCodeDialogFragment.class);
        // Unable to verify leads from the code dialog to UnableVerifyMealCodeActivity, which is
        // then built from the captured intent.
        verify.getDialog().findViewById(R.id.tv_unable_verify).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(UnableVerifyMealCodeActivity.class.getName(), started.getComponent().getClassName());
        UnableVerifyMealCodeActivity unable = Robolectric.buildActivity(UnableVerifyMealCodeActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(!unable.isFinishing());

        // The code did not match (the default reason) needs a photo of the hand-over first
        ShadowToast.reset();
        unable.findViewById(R.id.tv_submit).performClick();
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.please_upload_the_delivery_certificate), latestToast());
        assertTrue(!order("GB2412170002").has("mealCodeAbnormal"));

        // The customer gave no code
        ((android.widget.CompoundButton) unable.findViewById(R.id.rb_code_not_match)).setChecked(false);
        ((android.widget.CompoundButton) unable.findViewById(R.id.rb_not_provide_code)).setChecked(true);
        // A second on the looper clock keeps this submit from being dropped as a repeat of the
        // refused one.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        unable.findViewById(R.id.tv_submit).performClick();
        // Submitting files the report, finishes the screen and starts the review progress
        // activity, so the test waits for both.
        JobTestSupport.waitFor(() -> unable.isFinishing() && shadowOf(unable).peekNextStartedActivity() != null);
        assertEquals("1", order("GB2412170002").getAsJsonObject("mealCodeAbnormal").get("reasonType").getAsString());

        Intent progress = shadowOf(unable).getNextStartedActivity();
        assertEquals(DispatcherReviewProgressActivity.class.getName(), progress.getComponent().getClassName());
        DispatcherReviewProgressActivity review = Robolectric.buildActivity(DispatcherReviewProgressActivity.class, progress).setup().get();
        RecyclerView steps = review.findViewById(R.id.rv_review_progress);
        // The review steps load after start, so the test polls until the adapter has items.
        JobTestSupport.waitFor(() -> steps.getAdapter().getItemCount() > 0);
        assertTrue(steps.getAdapter().getItemCount() > 0);
    }

    /** A photo as the camera writes it. */
    private static byte[] photo() {
        // Encodes a new 8 by 8 bitmap as JPEG at quality 90, giving real image bytes for the
        // content resolver to serve.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Test
    public void farFromTheCustomerTheCourierPhotographsThePlaceAndDeliversAnyway() throws Exception {
        // Completing is checked against the courier's distance to the customer (500 m at most)
        server.getState().config("globalConfig").addProperty("deliveryDistanceLimit", 1);
        // Reloads so the app sees the changed limit. Without this, the config loaded in setUp
        // would stay in force.
        JobTestSupport.loadGlobalConfig();
        JobTestSupport.holdOrder(server, "GB2412170001", 140);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // the device stands at ProcessStart's fix in Camden, 514 m from the customer
        ProcessStart.run(app);
        DeliveringOrdersListFragment fragment = openDelivering("GB2412170001");

        rowView(fragment, "GB2412170001", R.id.tv_order_bottom_operation_update).performClick();
        DeliveringDistanceExceedDialogFragment far = awaitDialog(DeliveringDistanceExceedDialogFragment.class);
        // The dialog fills the string's placeholder with the distance to the customer, here 514.
        assertEquals(app.getString(R.string.检测到您距离用户还有, "514"),
                ((TextView) far.getDialog().findViewById(R.id.tv_content)).getText().toString());
        far.getDialog().findViewById(R.id.tv_inaccurate_positioning).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(InaccuratePositioningActivity.class.getName(), started.getComponent().getClassName());
        InaccuratePositioningActivity report = Robolectric.buildActivity(InaccuratePositioningActivity.class, started).setup().get();
        // Lets 600 ms of delayed main-looper work run before the first submit.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);

        // No photo yet
        ShadowToast.reset();
        report.findViewById(R.id.tv_submit).performClick();
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.please_upload_photo_of_the_environment), latestToast());

        report.findViewById(R.id.iv_order_photo).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult capture = shadowOf(report).getNextStartedActivityForResult();
        // The photo button must start ACTION_IMAGE_CAPTURE with an output URI, or the test has
        // nowhere to serve the photo.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);
        shadowOf(app.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(photo()));
        shadowOf(report).receiveResult(capture.intent, Activity.RESULT_OK, null);
        JobTestSupport.waitFor(() -> report.findViewById(R.id.tv_re_upload).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, report.findViewById(R.id.tv_re_upload).getVisibility());
        // A second tap within a second of the first is taken as the same tap
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        report.findViewById(R.id.tv_submit).performClick();
        JobTestSupport.waitFor(() -> order("GB2412170001").has("distanceAbnormal"));
        assertTrue(order("GB2412170001").has("distanceAbnormal"));

        // Reported, the checks go on to how it was handed over
        SelectDeliveringArriveTypeDialogFragment types = awaitDialog(SelectDeliveringArriveTypeDialogFragment.class);
        // The report carries a non-empty url for the uploaded photo, and the report screen
        // finishes.
        assertTrue(order("GB2412170001").getAsJsonObject("distanceAbnormal").get("url").getAsString().length() > 0);
        assertTrue(report.isFinishing());
        types.getDialog().findViewById(R.id.tv_face_to_face).performClick();
        JobTestSupport.waitFor(() -> status("GB2412170001") == 150);
        assertEquals(150, status("GB2412170001"));
    }

    @Test
    public void aPositioningReportTheDeviceCreatesSlowlyStillGoesOnToTheHandOver() throws Exception {
        server.getState().config("globalConfig").addProperty("deliveryDistanceLimit", 1);
        JobTestSupport.loadGlobalConfig();
        JobTestSupport.holdOrder(server, "GB2412170001", 140);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ProcessStart.run(app);
        DeliveringOrdersListFragment fragment = openDelivering("GB2412170001");

        rowView(fragment, "GB2412170001", R.id.tv_order_bottom_operation_update).performClick();
        awaitDialog(DeliveringDistanceExceedDialogFragment.class).getDialog().findViewById(R.id.tv_inaccurate_positioning).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        // the platform creates the report 600 ms (on the looper's clock) after the order page starts it
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Built only after the clock has moved, the report must still lead back to the arrive-type
        // dialog on the home.
        InaccuratePositioningActivity report = Robolectric.buildActivity(InaccuratePositioningActivity.class, started).setup().get();
        report.findViewById(R.id.iv_order_photo).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult capture = shadowOf(report).getNextStartedActivityForResult();
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(app.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(photo()));
        shadowOf(report).receiveResult(capture.intent, Activity.RESULT_OK, null);
        JobTestSupport.waitFor(() -> report.findViewById(R.id.tv_re_upload).getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        report.findViewById(R.id.tv_submit).performClick();
        SelectDeliveringArriveTypeDialogFragment types = awaitDialog(SelectDeliveringArriveTypeDialogFragment.class);
        types.getDialog().findViewById(R.id.tv_face_to_face).performClick();
        JobTestSupport.waitFor(() -> status("GB2412170001") == 150);

        assertTrue(report.isFinishing());
        assertEquals(150, status("GB2412170001"));
    }

    @Test
    public void aCashOrderIsCompletedOnceThePaymentIsConfirmed() throws Exception {
        // The customer pays the courier on delivery
        JobTestSupport.holdOrder(server, "GB2412170004", 140);
        DeliveringOrdersListFragment fragment = openDelivering("GB2412170004");

        rowView(fragment, "GB2412170004", R.id.tv_order_bottom_operation_update).performClick();
        // A cash order first asks the courier to confirm payment. Confirming leads to the
        // arrive-type choice.
        NormalPromptDialogFragment paid = awaitDialog(NormalPromptDialogFragment.class);
        assertEquals(app.getString(R.string.确认已收款), ((TextView) paid.getDialog().findViewById(R.id.tv_content)).getText().toString());
        paid.getDialog().findViewById(R.id.tv_positive_text).performClick();

        SelectDeliveringArriveTypeDialogFragment types = awaitDialog(SelectDeliveringArriveTypeDialogFragment.class);
        types.getDialog().findViewById(R.id.tv_face_to_face).performClick();
        JobTestSupport.waitFor(() -> status("GB2412170004") == 150);
        assertEquals(150, status("GB2412170004"));
    }
}
