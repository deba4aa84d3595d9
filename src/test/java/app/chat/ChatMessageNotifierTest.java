/*
 * Robolectric test that drives the home screen against a local server. setUp starts the server,
 * signs in and grants location and notification permissions; tearDown stops the server and signs
 * out. The test opens HomeActivity, waits for the chat client to log in, injects one incoming text
 * message and waits for the tip view to appear in the window. It then checks the tip's text and
 * that clicking it starts ChatRoomActivity for the sender's conversation.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.other.message.chat.ChatRoomActivity;
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.ChatRoomViewParams;
import com.jalrebex.waimai.staffnew.widget.view.MessageNotifyTipView;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import localserver.LocalServer;

/**
 * A customer's chat message arriving while the courier is on the home screen: the tip at the top
 * of the screen, which opens the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageNotifierTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own server.
     */
    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        // signIn is given this server, so the server is started first.
        JobTestSupport.signIn(server);
        // Granted on the shadow Application before any Activity opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Returns null until the tip view is attached, which makes it usable as a wait condition. Only
     * direct children of the decor view are checked.
     */
    private static MessageNotifyTipView tip(HomeActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child instanceof MessageNotifyTipView) {
                return (MessageNotifyTipView) child;
            }
        }
        return null;
    }

    @Test
    public void anIncomingMessageShowsATipThatOpensTheChat() throws Exception {
        HomeActivity activity = JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        // Polls until the chat client is logged in; the message is injected only after that.
        JobTestSupport.waitFor(() -> EMClient.getInstance().isLoggedIn());
        EMMessage message = EMMessage.createTextSendMessage("I'm at the door", "customer_5002");
        // createTextSendMessage builds an outgoing message addressed to customer_5002. Setting the
        // sender to the same id makes it read as coming from that customer, and that id is the
        // conversation id checked at the end.
        message.setFrom("customer_5002");
        // receiveMessages hands the list to the chat manager as incoming messages.
        EMClient.getInstance().chatManager().receiveMessages(List.of(message));
        JobTestSupport.waitFor(() -> tip(activity) != null);

        MessageNotifyTipView tip = tip(activity);
        assertEquals("I'm at the door", ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        // Draining the queue of started activities means the next getNextStartedActivity after the
        // click returns the activity the click started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the home opened on its own
        }
        tip.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), next.getComponent().getClassName());
        // The view params travel in the Intent under "key_view_params", and their conversation id
        // must equal the sender id.
        assertEquals("customer_5002", ((ChatRoomViewParams) next.getParcelableExtra("key_view_params")).getConversationId());
    }
}
