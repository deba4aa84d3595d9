/*
 * Opens the customer-side problem menu for an order held at 140 and checks two of its entries
 * under Robolectric against a LocalServer. The first test waits for the view model's first
 * progress answer before reading the help text, so a late answer cannot overwrite the next one. It
 * checks that the can't-reach entry passes only this order to its screen. It then adds
 * dispatchNotice to the order and pauses and resumes the activity so the screen asks again,
 * expecting a second line under the help text. The second test checks that the online contact
 * entry opens the web page screen.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.deliveryuser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.main.question.deliveryuser.entity.DeliveryUserQuestionViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.CanNotContactCustomerActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.entity.CanNotContactCustomerViewParams;
import com.jalrebex.waimai.staffnew.ui.other.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import localserver.LocalServer;

/**
 * The customer-side problem menu of a delivering order: its "can't reach the customer" entry, and
 * the line it adds once the dispatcher has been told.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryUserQuestionActivityTest {

    private static final String ORDER_SN = "GB2412170001";

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept from setUp so the first test can read its customerPhone and later add dispatchNotice to
     * it.
     */
    private JsonObject order;

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        order = JobTestSupport.holdOrder(server, ORDER_SN, 140);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    @Test
    public void theCantReachEntryOpensItsScreenAndShowsTheDispatchersWait() throws Exception {
        DeliveryUserQuestionViewParams params = new DeliveryUserQuestionViewParams(ORDER_SN);
        // The customer's phone is taken from the seeded order, so the screen gets the number the
        // server holds.
        params.setCustomerPhone(order.get("customerPhone").getAsString());
        Intent intent = new Intent(app, DeliveryUserQuestionActivity.class).putExtra("key_view_params", params);
        ActivityController<DeliveryUserQuestionActivity> controller = Robolectric.buildActivity(DeliveryUserQuestionActivity.class, intent).setup();
        DeliveryUserQuestionActivity activity = controller.get();
        TextView help = activity.findViewById(R.id.tv_can_not_contact_help);
        String base = app.getString(R.string.order_detail_item_order_cant_contact_users);
        // The layout shows the base text before the first answer: wait for that answer, so it can't land after the next one
        DeliveryUserQuestionViewModel model = new ViewModelProvider(activity).get(DeliveryUserQuestionViewModel.class);
        JobTestSupport.waitFor(() -> model.getProgressLiveData().getValue() != null);
        assertEquals(base, help.getText().toString());

        help.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CanNotContactCustomerActivity.class.getName(), started.getComponent().getClassName());
        CanNotContactCustomerViewParams passed = started.getParcelableExtra("key_view_params");
        // The can't-reach screen receives a list holding exactly this one order number.
        assertEquals(Collections.singletonList(ORDER_SN), passed.getOrderSnList());

        // Back from there after telling the dispatcher
        order.addProperty("dispatchNotice", System.currentTimeMillis());
        // Pausing then resuming makes the activity go through onResume again, where the progress
        // is asked for anew.
        controller.pause().resume();
        // The expected text is the base line, a newline, then the waiting line.
        String waiting = base + "\n" + app.getString(R.string.wait_for_dispatcher_progress);
        JobTestSupport.waitFor(() -> waiting.equals(help.getText().toString()));
        assertEquals(waiting, help.getText().toString());
    }

    @Test
    public void contactingUsOnlineOpensTheServicePage() {
        // No customer phone is set here; this test only checks where the online entry leads.
        Intent intent = new Intent(app, DeliveryUserQuestionActivity.class)
                .putExtra("key_view_params", new DeliveryUserQuestionViewParams(ORDER_SN));
        DeliveryUserQuestionActivity activity = Robolectric.buildActivity(DeliveryUserQuestionActivity.class, intent).setup().get();

        activity.findViewById(R.id.layout_online_contact).findViewById(R.id.tv_online).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
    }
}
