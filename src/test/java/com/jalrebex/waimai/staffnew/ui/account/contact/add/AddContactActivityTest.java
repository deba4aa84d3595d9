/*
 * Robolectric tests add the first emergency contact from the form the contacts screen shows while
 * the courier has none. setUp empties the server's contact list, and openForm waits for that empty
 * state before typing a name and phone. One test submits without a relation and expects the
 * relation prompt and no saved contact. The other picks a relation from the dialog and expects the
 * contact saved with that relation's type.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

/**
 * The first emergency contact, added through the form the screen shows while the courier has none.
 */
@RunWith(RobolectricTestRunner.class)
public class AddContactActivityTest {

    private final LocalServer server = new LocalServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        // the courier has no emergency contact yet
        while (server.getState().list("emergencyContacts").size() > 0) {
            server.getState().list("emergencyContacts").remove(0);
        }
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    private AddContactActivity openForm() throws Exception {
        // Opens with default view params, as a direct launch.
        AddContactActivity activity = JobTestSupport.open(AddContactActivity.class, new DefaultViewParams());
        View form = activity.findViewById(R.id.ll_contact_info);
        // the layout starts with the form and no list, hidden until the contacts have loaded
        JobTestSupport.waitFor(() -> form.isShown()
                && activity.findViewById(R.id.rv_contact).getVisibility() == View.GONE);
        ((EditText) activity.findViewById(R.id.et_name)).setText("Alex Morgan");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("7700900777");
        return activity;
    }

    @Test
    public void withoutARelationTheScreenAsksForItAndSendsNothing() throws Exception {
        AddContactActivity activity = openForm();
        activity.findViewById(R.id.tv_action).performClick();
        // Runs the posted work so the prompt toast is shown before it is read.
        ShadowLooper.idleMainLooper();

        Toast toast = ShadowToast.getLatestToast();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.edit_contact_hint),
                ((TextView) toast.getView().findViewById(R.id.m_base_tv_msg)).getText().toString());
        // A short pause gives any request the click might send time to reach the server before its
        // list is checked.
        Thread.sleep(300);
        assertTrue(server.getState().list("emergencyContacts").isEmpty());
    }
    @Test
    public void aContactWithTheRelationPickedInTheDialogIsSaved() throws Exception {
        AddContactActivity activity = openForm();
        // The relation field opens a dialog listing the relations.
        activity.findViewById(R.id.tv_relation).performClick();
        RecyclerView relations = (RecyclerView) JobTestSupport.dialogView(activity, R.id.rv_relation);
        // Measured and laid out so the dialog's rows have view holders to click.
        relations.measure(0, 0);
        relations.layout(0, 0, 1000, 2000);
        // Row 1 is "Partner", which the server stores as relationshipType 2.
        relations.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Partner", ((TextView) activity.findViewById(R.id.tv_relation)).getText().toString());

        activity.findViewById(R.id.tv_action).performClick();
        // Submitting with a relation adds the contact to the server's list.
        JobTestSupport.waitFor(() -> !server.getState().list("emergencyContacts").isEmpty());

        JsonObject saved = server.getState().list("emergencyContacts").get(0).getAsJsonObject();
        assertEquals("Alex Morgan", saved.get("contactName").getAsString());
        assertEquals(2, saved.get("relationshipType").getAsInt());
    }
}
