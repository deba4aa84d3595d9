package com.jalrebex.waimai.staffnew.ui.account.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.contact.add.AddContactActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tracking.UserSession;
import localserver.LocalServer;

/**
 * The personal centre as the menu header opens it: what the server holds of the courier, and its
 * entries.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterActivityTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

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

    @Test
    public void theProfileShowsTheCourierAndLeadsToTheContacts() throws Exception {
        PersonCenterActivity activity = JobTestSupport.open(PersonCenterActivity.class, new DefaultViewParams());
        TextView name = activity.findViewById(R.id.tv_user_name);
        JobTestSupport.waitFor(() -> "Sam Taylor".contentEquals(name.getText()));

        assertEquals("Sam Taylor", name.getText().toString());
        assertEquals("7700900123", UserSession.getPersonCenterInfo().getPhoneNum());

        activity.findViewById(R.id.layout_contact_info).performClick();
        assertEquals(AddContactActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
