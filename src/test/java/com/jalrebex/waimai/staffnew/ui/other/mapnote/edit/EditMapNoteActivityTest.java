package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.MapNoteDetailActivity;
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * Editing the courier's own map note, opened from its detail: the form shows the saved note and
 * saving it keeps it published.
 */
@RunWith(RobolectricTestRunner.class)
public class EditMapNoteActivityTest {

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
    public void theSavedNoteIsShownAndSavedAgain() throws Exception {
        JsonObject note = server.getState().list("mapNotes").get(0).getAsJsonObject();
        MapNoteDetailActivity detail = JobTestSupport.open(MapNoteDetailActivity.class, new MapNoteDetailViewParams(1L));
        RecyclerView items = detail.findViewById(R.id.rv_note);
        JobTestSupport.waitFor(() -> items.getChildCount() > 0);
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_edit).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(EditMapNoteActivity.class.getName(), intent.getComponent().getClassName());

        EditMapNoteActivity activity = Robolectric.buildActivity(EditMapNoteActivity.class, intent).setup().get();
        View confirm = activity.findViewById(R.id.layout_edit_note_confirm_mark);
        JobTestSupport.waitFor(() -> confirm.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, confirm.getVisibility());

        View publicCheck = activity.findViewById(R.id.iv_check);
        if (!publicCheck.isSelected()) {
            publicCheck.performClick();
        }
        long before = note.has("createTime") ? note.get("createTime").getAsLong() : 0;
        activity.findViewById(R.id.tv_note_complete).performClick();
        JobTestSupport.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertTrue(note.get("createTime").getAsLong() > before);
        assertEquals(0, note.get("noteStatus").getAsInt());
        assertEquals("27 Wren Gardens, London NW1 7XA", note.get("anchorPointAddress").getAsString());
        assertEquals("Entrance", note.getAsJsonObject("items").getAsJsonArray("markOptionList")
                .get(0).getAsJsonObject().get("name").getAsString());
    }
}
