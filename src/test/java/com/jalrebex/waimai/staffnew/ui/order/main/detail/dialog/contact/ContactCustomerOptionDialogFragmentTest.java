/*
 * Drives the order detail screen under Robolectric against a local server, from the bottom bar's
 * message button into the contact-options dialog. Each test signs in, holds one order at status
 * 140 and signs chat in, then opens the detail and taps the message button. One test follows the
 * text option into the SMS dialog and checks the SENDTO intent it starts. The other follows the
 * chat option and checks that the chat room activity is started. Teardown runs in mirror order:
 * chat logs out, then the server stops, then the session is cleared.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.NewOrderDetailActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams;
import com.jalrebex.waimai.staffnew.ui.other.message.chat.ChatRoomActivity;
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.ChatRoomManager;
import com.jalrebex.waimai.staffnew.widget.dialog.sendsms.SendSmsToUserDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import localserver.LocalServer;

/**
 * Contacting the customer from an order's detail while delivering it: with chat signed in, the
 * message button offers chat or a text message; a text goes to the customer's number.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactCustomerOptionDialogFragmentTest {

    /**
     * The one order number both tests hold on the server and open in the detail screen.
     */
    private static final String ORDER = "GB2412170001";

    /**
     * JUnit builds a new instance for each test, so every test gets its own server, started in
     * setUp and stopped in tearDown.
     */
    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        // The order is held before any screen opens, so the detail loads it with the bottom bar
        // whose message button the tests tap.
        JobTestSupport.holdOrder(server, ORDER, 140);
        // Chat signs in as the home does after login
        ChatRoomManager.INSTANCE.fetchTokenAndLogin();
        // Polls until the chat SDK reports it is initialised, so the dialog is opened only after
        // chat has finished signing in.
        JobTestSupport.waitFor(ChatRoomManager.INSTANCE::isSdkInited2);
    }

    @After
    public void tearDown() {
        // Chat logs out first, while the server it signed in against is still running.
        ChatRoomManager.INSTANCE.logout();
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Drains the main looper so pending fragment transactions run, then returns the first fragment
     * of the type whose view exists. It returns null while none is shown, which lets it serve as a
     * waitFor condition.
     */
    private static <T extends Fragment> T dialog(NewOrderDetailActivity activity, Class<T> type) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Opens the detail and taps the message button of its bottom bar. */
    private NewOrderDetailActivity openOptions() throws InterruptedException {
        NewOrderDetailActivity activity = JobTestSupport.open(NewOrderDetailActivity.class, new NewOrderDetailViewParams(ORDER));
        View bar = activity.findViewById(R.id.fl_order_status_bottom);
        // The bar's content appears after the activity, so the test polls until the message button
        // exists and then until it is laid out before clicking it.
        JobTestSupport.waitFor(() -> bar.findViewById(R.id.cl_order_bottom_operation_send_msg) != null);
        View message = bar.findViewById(R.id.cl_order_bottom_operation_send_msg);
        assertEquals(View.VISIBLE, message.getVisibility());
        JobTestSupport.waitFor(() -> message.getWidth() > 0 && message.getHeight() > 0);
        message.performClick();
        JobTestSupport.waitFor(() -> dialog(activity, ContactCustomerOptionDialogFragment.class) != null);
        return activity;
    }

    @Test
    public void aTextMessageGoesToTheCustomersNumber() throws Exception {
        NewOrderDetailActivity activity = openOptions();
        View textOption = dialog(activity, ContactCustomerOptionDialogFragment.class).getView().findViewById(R.id.ll_contact_customer_sms);
        JobTestSupport.waitFor(() -> textOption.getWidth() > 0 && textOption.getHeight() > 0);
        textOption.performClick();
        JobTestSupport.waitFor(() -> dialog(activity, SendSmsToUserDialogFragment.class) != null);
        Fragment sms = dialog(activity, SendSmsToUserDialogFragment.class);
        assertNotNull(sms);
        // The SMS body is the string_sms_edit template filled with the name from the seeded order,
        // and the same text must reach the intent's sms_body extra.
        String text = app.getString(R.string.string_sms_edit, "Robin Ashby");
        assertEquals(text, ((TextView) sms.getView().findViewById(R.id.tv_content)).getText().toString());

        sms.getView().findViewById(R.id.tv_confirm).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        // The data string is decoded before comparing because the plus sign and spaces of the
        // number are percent-encoded in the URI.
        assertEquals("smsto:" + "+44 7700 900201", Uri.decode(intent.getDataString()));
        assertEquals(text, intent.getStringExtra("sms_body"));
    }

    @Test
    public void chatOpensTheOrdersChatRoom() throws Exception {
        NewOrderDetailActivity activity = openOptions();
        View chat = dialog(activity, ContactCustomerOptionDialogFragment.class).getView().findViewById(R.id.ll_contact_customer_im);
        JobTestSupport.waitFor(() -> chat.getWidth() > 0 && chat.getHeight() > 0);
        chat.performClick();

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), intent.getComponent().getClassName());
    }
}
