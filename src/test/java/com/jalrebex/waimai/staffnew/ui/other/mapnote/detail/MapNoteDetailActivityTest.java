/*
 * Exercises the map note detail screen against the local server's seed data. Note 2 belongs to
 * another courier and is shown and acted on; note 1 is the signed-in courier's own and offers edit
 * and delete. The likes and favourites are checked through the server's mapNoteActions list, the
 * edit through the next started activity, and the delete through the note's absence from the
 * server state.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailViewParams;
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.EditMapNoteActivity;
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.EditMapNoteViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * Reading another courier's map note, as the map note screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MapNoteDetailActivityTest {

    /**
     * Started and signed into in setUp; each test reads its seed notes by id.
     */
    private final LocalServer server = new LocalServer();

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

    /**
     * Scans every recorded action for one made by user 10001 on note 2 with the given type; it
     * returns false if none match. The like test expects type 2 after a praise and type 1 after a
     * collect.
     */
    private boolean acted(int type) {
        for (JsonElement element : server.getState().list("mapNoteActions")) {
            JsonObject action = element.getAsJsonObject();
            if (action.get("userId").getAsLong() == 10001 && action.get("noteId").getAsLong() == 2
                    && action.get("type").getAsInt() == type) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theNoteShowsWhatTheServerHolds() throws Exception {
        MapNoteDetailActivity activity = JobTestSupport.open(MapNoteDetailActivity.class, new MapNoteDetailViewParams(2L));
        TextView address = activity.findViewById(R.id.tv_address_name);
        RecyclerView items = activity.findViewById(R.id.rv_note);
        // Rows appear only once the note has loaded, so the address and item count are read after
        // the first child exists.
        JobTestSupport.waitFor(() -> items.getChildCount() > 0);
        assertEquals("14 Larkspur Row, London NW1 8QT", address.getText().toString());
        assertEquals(1, items.getAdapter().getItemCount());
    }

    /**
     * findViewHolderForAdapterPosition returns null until the list has bound a row, so the helper
     * waits for a child before it returns row 0.
     */
    private static View firstRow(MapNoteDetailActivity activity) throws InterruptedException {
        RecyclerView items = activity.findViewById(R.id.rv_note);
        JobTestSupport.waitFor(() -> items.getChildCount() > 0);
        return items.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void likingAndFavouritingAnotherCouriersNoteIsKept() throws Exception {
        MapNoteDetailActivity activity = JobTestSupport.open(MapNoteDetailActivity.class, new MapNoteDetailViewParams(2L));
        firstRow(activity).findViewById(R.id.ll_praise).performClick();
        // Each tap is followed by a wait for its action on the server, so the second tap is not
        // sent before the first has been recorded.
        JobTestSupport.waitFor(() -> acted(2));
        firstRow(activity).findViewById(R.id.ll_collect).performClick();
        JobTestSupport.waitFor(() -> acted(1));

        assertTrue(acted(2));
        assertTrue(acted(1));
    }

    @Test
    public void myOwnNoteOpensToBeEdited() throws Exception {
        MapNoteDetailActivity activity = JobTestSupport.open(MapNoteDetailActivity.class, new MapNoteDetailViewParams(1L));
        firstRow(activity).findViewById(R.id.ll_edit).performClick();

        // The edit button only starts the edit screen; the test reads the intent it started
        // instead of running that screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditMapNoteActivity.class.getName(), next.getComponent().getClassName());
        // The edit screen gets the note id through the key_view_params parcelable extra.
        assertEquals(1L, ((EditMapNoteViewParams) next.getParcelableExtra("key_view_params")).getNoteId());
    }

    @Test
    public void myOwnNoteIsDeletedOnceConfirmed() throws Exception {
        MapNoteDetailActivity activity = JobTestSupport.open(MapNoteDetailActivity.class, new MapNoteDetailViewParams(1L));
        firstRow(activity).findViewById(R.id.ll_delete).performClick();
        // Delete first asks for confirmation; only the positive button of that dialog sends the
        // delete.
        JobTestSupport.dialogView(activity, R.id.tv_positive_text).performClick();
        JobTestSupport.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // After the delete is confirmed, the note is gone from the server state and the detail
        // screen finishes.
        assertEquals(null, server.getState().find("mapNotes", "noteId", "1"));
    }
}
