/*
 * Drives the home screen's message tab against a local server and the IM client. Each test opens
 * the home screen, finds its container fragment by walking nested fragment managers, and opens the
 * message tab through the tab button. One test feeds a chat message into the IM client and checks
 * its conversation row. Another clicks each notice entry and checks which screen starts. Two tests
 * mark the courier online, load the platform config, set mode type 1 and run the process start, so
 * the home screen's poll fills the unread badges; they reset mode type to 0 in a finally block.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.host.ProcessStart;
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.ChatRoomManager;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeContainerFragment;
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.model.MessageContentModel;
import com.jalrebex.waimai.staffnew.ui.account.message.activity.RideReachMessageActivity;
import com.jalrebex.waimai.staffnew.ui.other.message.importance.ImportanceMessageListActivity;
import com.jalrebex.waimai.staffnew.ui.other.message.study.StudyMessageListActivity;
import com.jalrebex.waimai.staffnew.ui.other.message.main.adapter.ImMessageAdapter;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.tracking.UserConfigPrefs;
import localserver.LocalServer;

/**
 * The home's message tab: the chat conversations the IM holds, the ways to the activity, announcement and study
 * lists, and the unread count of each kind of message.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterFragmentTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own server and seeded
     * state.
     */
    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        // Location and notification permissions are granted before any screen opens in each test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Searches depth first and returns the first fragment of the type that already has a view, or
     * null. It descends only into added fragments, because an unattached fragment has no child
     * manager to ask.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            if (fragment.isAdded()) {
                T found = find(fragment.getChildFragmentManager(), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens the home screen and waits until its container fragment has a view, because the
     * container is added after the activity starts.
     */
    private HomeContainerFragment openHome() throws Exception {
        HomeActivity activity = JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        JobTestSupport.waitFor(() -> find(activity.getSupportFragmentManager(), HomeContainerFragment.class) != null);
        return find(activity.getSupportFragmentManager(), HomeContainerFragment.class);
    }

    /**
     * Switches tabs by clicking the message tab in the home's navigation. The wait ends once the
     * message fragment has a view inside the container's child fragments.
     */
    private MessageCenterFragment openMessageTab(HomeContainerFragment home) throws Exception {
        home.requireView().findViewById(R.id.cl_home_nav_tab_message).performClick();
        JobTestSupport.waitFor(() -> find(home.getChildFragmentManager(), MessageCenterFragment.class) != null);
        return find(home.getChildFragmentManager(), MessageCenterFragment.class);
    }

    /**
     * Scans the adapter's items in order for a matching conversation id, and returns null when
     * there is none.
     */
    private static MessageContentModel conversation(ImMessageAdapter adapter, String id) {
        for (MessageContentModel model : adapter.getData()) {
            if (id.equals(model.getConversationId())) {
                return model;
            }
        }
        return null;
    }

    @Test
    public void aCustomersChatShowsInTheConversationList() throws Exception {
        HomeContainerFragment home = openHome();
        // The IM client logs in while the home starts, so the profile and the message are fed to
        // it only after that.
        JobTestSupport.waitFor(() -> EMClient.getInstance().isLoggedIn());
        // the customer's profile on the IM platform
        EMUserInfo profile = new EMUserInfo("customer_5001");
        profile.setNickname("Jordan Pike");
        EMClient.getInstance().userInfoManager().putUserInfo(profile);
        // The message is built as a send message, so its sender is set to the customer. The chat
        // manager then delivers it as received.
        EMMessage message = EMMessage.createTextSendMessage("I'm at the door", "customer_5001");
        message.setFrom("customer_5001");
        EMClient.getInstance().chatManager().receiveMessages(List.of(message));
        MessageCenterFragment centre = openMessageTab(home);
        assertNotNull(centre);
        ImMessageAdapter adapter = (ImMessageAdapter) ((RecyclerView) centre.requireView().findViewById(R.id.rv_im_message)).getAdapter();
        // The conversation list loads asynchronously, so the wait ends once the customer's row
        // exists.
        JobTestSupport.waitFor(() -> conversation(adapter, "customer_5001") != null);

        assertNotNull(conversation(adapter, "customer_5001"));
        // The single received message shows as one unread.
        assertEquals(1, conversation(adapter, "customer_5001").getNum());
        // The nickname can arrive after the row itself does, so it gets its own wait.
        JobTestSupport.waitFor(() -> "Jordan Pike".equals(conversation(adapter, "customer_5001").getNickName()));
        assertEquals("Jordan Pike", conversation(adapter, "customer_5001").getNickName());
    }

    @Test
    public void theEntriesShowTheirWordsAndOpenTheirLists() throws Exception {
        MessageCenterFragment centre = openMessageTab(openHome());
        // Drains every intent the home started on its own, so that each intent read in the loop is
        // the one its click started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the home opened on its own
        }
        // Each row holds a container id, the string expected as its label, and the screen its
        // click must start.
        Object[][] entries = {
                {R.id.cl_activity_notify, R.string.string_order_activity, RideReachMessageActivity.class},
                {R.id.cl_important_notify, R.string.importance_announcements_label, ImportanceMessageListActivity.class},
                {R.id.cl_study_info_notify, R.string.study_info_label, StudyMessageListActivity.class}};
        for (Object[] entry : entries) {
            ViewGroup container = centre.requireView().findViewById((Integer) entry[0]);
            // A positive width and height show that the entry was laid out on screen.
            assertTrue(container.getWidth() > 0 && container.getHeight() > 0);
            // The label is taken to be the container's second child.
            assertEquals(app.getString((Integer) entry[1]), ((TextView) container.getChildAt(1)).getText().toString());
            container.performClick();
            // Peeking leaves the intent queued, so the getNextStartedActivity call below still
            // takes it.
            JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) entry[2]).getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void theHomePollCountsTheUnreadMessagesOnTheMessageTab() throws Exception {
        // online since the last run, in the mode the app keeps while online, with the platform's config loaded
        server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).addProperty("isOnline", 1);
        JobTestSupport.loadGlobalConfig();
        UserConfigPrefs.getInstance().setModeType(1);
        // The process start runs after the online flag, the config and the mode are set, so it
        // sees all three.
        ProcessStart.run(app);
        try {
            TextView badge = openHome().requireView().findViewById(R.id.tv_msg_count);
            // the seed's unread messages (one activity, two announcements, two study notes) and the unread chats
            int chats = ChatRoomManager.INSTANCE.getUnreadCount();
            JobTestSupport.waitFor(() -> String.valueOf(5 + chats).contentEquals(badge.getText()));
            // an announcement the platform adds counts from the next poll
            JsonObject added = server.getState().find("messages", "messageId", "3").deepCopy();
            added.addProperty("messageId", 8);
            synchronized (server.getState()) {
                server.getState().list("messages").add(added);
            }
            // The badge only changes on a poll, so the wait covers the next one; the total grows
            // by one.
            JobTestSupport.waitForNextPoll(() -> String.valueOf(6 + chats).contentEquals(badge.getText()));

            assertEquals(String.valueOf(6 + chats), badge.getText().toString());
            assertEquals(View.VISIBLE, badge.getVisibility());
        } finally {
            UserConfigPrefs.getInstance().setModeType(0);
        }
    }

    @Test
    public void theMessageTabShowsTheUnreadCountOfEachKind() throws Exception {
        // online since the last run, in the mode the app keeps while online, with the platform's config loaded
        server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE).addProperty("isOnline", 1);
        JobTestSupport.loadGlobalConfig();
        UserConfigPrefs.getInstance().setModeType(1);
        ProcessStart.run(app);
        try {
            View tab = openMessageTab(openHome()).requireView();
            TextView activities = tab.findViewById(R.id.tv_activity_msg_count);
            TextView announcements = tab.findViewById(R.id.tv_important_msg_count);
            TextView study = tab.findViewById(R.id.tv_study_info_msg_count);
            // Waits through the next poll for the announcement count; the activity and study
            // counts are then checked without a wait.
            JobTestSupport.waitForNextPoll(() -> "2".contentEquals(announcements.getText()));

            // the seed's unread messages: one activity, two announcements, two study notes
            assertEquals("1", activities.getText().toString());
            assertEquals("2", announcements.getText().toString());
            assertEquals("2", study.getText().toString());
            assertTrue(announcements.isShown());
        } finally {
            UserConfigPrefs.getInstance().setModeType(0);
        }
    }
}
