/*
 * Robolectric tests open the emergency contact editor the way the contact list does and check the
 * server's contacts after each action. openFromList opens the list, waits for one row per server
 * contact, then clicks a row or the add button. It builds the editor from the intent that click
 * started. The tests rename the seeded contact, delete it after confirming, and add a fourth
 * contact after two copies of the seeded one are added.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.contact.add.AddContactActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import localserver.LocalServer;

/**
 * Editing, deleting and adding emergency contacts from the list of the emergency contact screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EditContactActivityTest {

    private final LocalServer server = new LocalServer();
    /**
     * Started activities are read from the application's shadow.
     */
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

    /** Opens the edit screen as the list opens it: a row (position) or the add button (-1). */
    private EditContactActivity openFromList(int position) throws Exception {
        AddContactActivity list = JobTestSupport.open(AddContactActivity.class, new DefaultViewParams());
        RecyclerView rows = list.findViewById(R.id.rv_contact);
        // The count is read from the server before the list loads, so the wait below means every
        // contact has a row.
        int count = server.getState().list("emergencyContacts").size();
        JobTestSupport.waitFor(() -> rows.getChildCount() == count);
        assertEquals(count, rows.getAdapter().getItemCount());
        if (position < 0) {
            list.findViewById(R.id.tv_action).performClick();
        } else {
            rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(EditContactActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(EditContactActivity.class, intent).setup().get();
    }

    private JsonObject contact(int index) {
        return server.getState().list("emergencyContacts").get(index).getAsJsonObject();
    }

    @Test
    public void aChangedNameIsSaved() throws Exception {
        // Row 0 is the contact seeded by the server.
        EditContactActivity activity = openFromList(0);
        EditText name = activity.findViewById(R.id.et_name);
        assertEquals("Jo Taylor", name.getText().toString());
        name.setText("Jo Taylor-Reed");
        activity.findViewById(R.id.tv_save).performClick();
        JobTestSupport.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("Jo Taylor-Reed", contact(0).get("contactName").getAsString());
        // The relation stays 3 because only the name was changed.
        assertEquals(3, contact(0).get("relationshipType").getAsInt());
    }

    @Test
    public void theLastContactIsDeletedOnceConfirmed() throws Exception {
        EditContactActivity activity = openFromList(0);
        // Delete first asks for confirmation in a dialog; the positive button confirms.
        activity.findViewById(R.id.tv_delete).performClick();
        JobTestSupport.dialogView(activity, R.id.tv_positive_text).performClick();
        // The seeded contact is the only one, so confirming leaves the list empty.
        JobTestSupport.waitFor(() -> server.getState().list("emergencyContacts").isEmpty());

        assertTrue(server.getState().list("emergencyContacts").isEmpty());
    }

    @Test
    public void aFourthContactIsAddedFromTheList() throws Exception {
        // two more contacts besides the seeded one
        for (int id = 2; id <= 3; id++) {
            // A deep copy, so the new id does not change the seeded contact.
            JsonObject more = contact(0).deepCopy();
            more.addProperty("contactId", id);
            server.getState().list("emergencyContacts").add(more);
        }
        // -1 opens the editor through the list's add button.
        EditContactActivity activity = openFromList(-1);
        ((EditText) activity.findViewById(R.id.et_name)).setText("Robin Hale");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("7700900888");
        activity.findViewById(R.id.tv_relation).performClick();
        RecyclerView relations = (RecyclerView) JobTestSupport.dialogView(activity, R.id.rv_relation);
        relations.measure(0, 0);
        relations.layout(0, 0, 1000, 2000);
        // Row 3 of the relation dialog is picked.
        relations.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tv_save).performClick();
        JobTestSupport.waitFor(activity::isFinishing);

        // Three contacts plus the new one make four, with the new one at index 3.
        assertEquals(4, server.getState().list("emergencyContacts").size());
        assertEquals("Robin Hale", contact(3).get("contactName").getAsString());
    }
}
