/*
 * Exercises the chat room of a held order: sending a quick reply with one tap, adding a reply of
 * the courier's own, and hiding the customer's phone once the order is delivered. setUp holds the
 * order and signs the chat SDK in, waiting until it is initialised, and tearDown logs the chat out
 * before stopping the server. Each test opens the room for the order's group and waits for the
 * three seed quick replies before it acts. Sent text is read from the SDK's conversation, and
 * saved replies from the server's chatQuickReplies list.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatRoomViewParams;
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.ChatRoomManager;
import com.jalrebex.waimai.staffnew.ui.other.message.chat.widget.dialog.AddChatQuickReplyDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

/**
 * The chat room of an order the courier is delivering: a quick reply is sent with one tap, and
 * the courier can add a reply of their own.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomActivityTest {

    /**
     * The group id the room opens on; lastText reads the same conversation.
     */
    private static final String GROUP = "GGB2412170001";

    /**
     * Serves the order, the chat token and the quick replies for each test.
     */
    private final LocalServer server = new LocalServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        JobTestSupport.holdOrder(server, "GB2412170001", 140);
        // Chat signs in as the home does after login
        ChatRoomManager.INSTANCE.fetchTokenAndLogin();
        // Opening the room before the SDK is initialised would leave it without a conversation to
        // send into.
        JobTestSupport.waitFor(ChatRoomManager.INSTANCE::isSdkInited2);
    }

    @After
    public void tearDown() {
        // The chat is logged out while the server still runs, before stopping it.
        ChatRoomManager.INSTANCE.logout();
        server.stop();
        JobTestSupport.signOut();
    }

    /** Opens the room as the order's contact button does and waits for the quick replies. */
    private ChatRoomActivity open() throws InterruptedException {
        ChatRoomViewParams params = new ChatRoomViewParams();
        params.setConversationId(GROUP);
        // Chat type 2 together with the group id opens a group conversation, as the order's
        // contact button does.
        params.setChatType(2);
        params.setShowSendOrder(true);
        ChatRoomActivity activity = JobTestSupport.open(ChatRoomActivity.class, params);
        // replies may be null before the layout is inflated, so it is checked first; three items
        // are the seed replies.
        JobTestSupport.waitFor(() -> replies(activity) != null && replies(activity).getAdapter().getItemCount() == 3);
        return activity;
    }

    /**
     * Measures and lays the list out at 1080 by 2000 on each call so its holders exist; it returns
     * null without touching anything when the list is absent.
     */
    private static RecyclerView replies(ChatRoomActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_quick_reply);
        if (list != null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2000);
        }
        return list;
    }

    /**
     * Returns null when there is no conversation, no last message, or a last message that is not
     * text.
     */
    private static String lastText() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(GROUP);
        EMMessage last = conversation == null ? null : conversation.getLastMessage();
        return last != null && last.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) last.getBody()).getMessage() : null;
    }

    @Test
    public void tappingAQuickReplySendsIt() throws Exception {
        ChatRoomActivity activity = open();

        replies(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Sending is asynchronous, so the test waits until the reply text is the last message in
        // the group.
        JobTestSupport.waitFor(() -> "I'm on my way to you.".equals(lastText()));

        assertEquals("I'm on my way to you.", lastText());
    }

    @Test
    public void anAddedQuickReplyIsKeptAndListed() throws Exception {
        ChatRoomActivity activity = open();
        activity.findViewById(R.id.fl_add_quick_replay).performClick();
        Fragment dialog = addDialog(activity);
        assertNotNull(dialog);

        // An empty reply is refused
        dialog.getView().findViewById(R.id.tv_save_quick_reply).performClick();
        // (a second tap within 500 ms would be taken for a double tap)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // The empty save is refused before any request, so the server list is still empty.
        assertEquals(0, server.getState().list("chatQuickReplies").size());

        ((EditText) dialog.getView().findViewById(R.id.et_reply)).setText("Please leave the gate open");
        dialog.getView().findViewById(R.id.tv_save_quick_reply).performClick();
        // Four rows means the three seed replies plus the one just saved.
        JobTestSupport.waitFor(() -> replies(activity).getAdapter().getItemCount() == 4);

        JsonArray kept = server.getState().list("chatQuickReplies");
        assertEquals(1, kept.size());
        assertEquals("Please leave the gate open", kept.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(4, replies(activity).getAdapter().getItemCount());
        // After a successful save the add dialog has closed and no longer has a view.
        assertNull(addDialog(activity));
    }

    @Test
    public void theCustomersPhoneIsNotOfferedOnceTheOrderIsDelivered() throws Exception {
        // Holding the same order again with 140 replaced by 150 is expected to hide the phone
        // button; the room then opens on that state.
        JobTestSupport.holdOrder(server, "GB2412170001", 150);
        ChatRoomActivity activity = open();
        View phone = activity.findViewById(R.id.iv_customer_phone);
        // The phone is made INVISIBLE, not GONE, once the order state has loaded.
        JobTestSupport.waitFor(() -> phone.getVisibility() == View.INVISIBLE);

        assertEquals(View.INVISIBLE, phone.getVisibility());
    }

    /**
     * Runs the main looper first so pending fragment transactions are applied. It returns only an
     * add dialog that still has a view, so a dismissed one counts as absent.
     */
    private static Fragment addDialog(ChatRoomActivity activity) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddChatQuickReplyDialogFragment && f.getView() != null) {
                return f;
            }
        }
        return null;
    }
}
