/*
 * Exercises the map note editor end to end against the local server: adding a note at the device's
 * location, changing an existing note's type and option, dropping an option left with back,
 * attaching a camera photo, and blocking a location outside every area. New-note tests grant
 * location, open the home so the session and location exist, open the editor and wait for its area
 * summary. Then they confirm the place, pick a type, fill in an option or text, and save. Lists
 * are measured and laid out by hand so their rows can be tapped, and results are read from the
 * server's mapNotes, uploads and noteTypes state.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.host.ProcessStart;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.EditMapNoteViewParams;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import app.tracking.UserSession;
import localserver.LocalServer;

/**
 * Adding a map note where the courier stands and changing one of its own, through the note type
 * list, the option pages and the custom text dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class EditMapNoteActivityTest {

    /**
     * Each test gets its own server; notes added by one test are gone before the next.
     */
    private final LocalServer server = new LocalServer();
    /**
     * The application is shared by permission grants, ProcessStart and the location manager
     * shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        // the device stands at ProcessStart's fix: inside Camden, the seed's area 1
        ProcessStart.run(app);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * A new note's screen, opened from the home, whose polling service's location task keeps where
     * the device stands; it checks that place's area once its map has the device's fix.
     */
    private EditMapNoteActivity openNewNote() throws InterruptedException {
        // Location must be granted before the home opens, or no fix is available for the session
        // to keep.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        // The editor needs the session state that the home sets up, so it is opened only once that
        // state exists.
        JobTestSupport.waitFor(() -> UserSession.getState() != null);
        EditMapNoteActivity activity = JobTestSupport.open(EditMapNoteActivity.class, new EditMapNoteViewParams());
        // ViewModelProvider on the activity returns the same model instance the screen itself
        // uses, so its area summary reflects what the screen fetched.
        EditMapNoteViewModel model = new ViewModelProvider(activity).get(EditMapNoteViewModel.class);
        JobTestSupport.waitFor(() -> model.getAreaSummaryData().getValue() != null);
        return activity;
    }

    /**
     * A RecyclerView under Robolectric has no rows until it is measured and laid out; this gives
     * it a 1080 by 1920 frame so the holder at the given position exists before a tap.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The server state is searched with the id as a string, so the long is converted first.
     */
    private JsonObject note(long noteId) {
        return server.getState().find("mapNotes", "noteId", String.valueOf(noteId));
    }

    private static void pickType(EditMapNoteActivity activity, int position) throws InterruptedException {
        RecyclerView types = activity.findViewById(R.id.rv_mark_type);
        // The type list is filled after the types load and is hidden until the place is confirmed,
        // so both conditions are awaited.
        JobTestSupport.waitFor(() -> types.getAdapter().getItemCount() > 0 && types.isShown());
        row(types, position).performClick();
    }

    /** Types into the note-content dialog once it has asked for the keyboard (300 ms after it shows), then completes it. */
    private static void typeContent(EditMapNoteActivity activity, String content) throws InterruptedException {
        EditText input = (EditText) JobTestSupport.dialogView(activity, R.id.et_input);
        // Advancing the clock by 300 ms lets the delayed keyboard request run before the text is
        // set; setting it earlier could leave the text overwritten or unfocused.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        input.setText(content);
        JobTestSupport.dialogView(activity, R.id.tv_complete).performClick();
    }

    @Test
    public void aNewBuildingNumberNoteIsSavedWhereTheCourierStands() throws Exception {
        JsonArray notes = server.getState().list("mapNotes");
        // The count is taken before opening, so the new note is found at index before once the
        // list grows.
        int before = notes.size();
        EditMapNoteActivity activity = openNewNote();
        View confirmLocation = activity.findViewById(R.id.tv_confirm_location);
        JobTestSupport.waitFor(confirmLocation::isEnabled);
        // Inside a known area the prohibition notice stays hidden and the confirm button becomes
        // enabled.
        assertFalse(activity.findViewById(R.id.tv_area_prohibit).isShown());
        confirmLocation.performClick();
        // Building number: the courier types it
        pickType(activity, 2);
        typeContent(activity, "Block C");
        JobTestSupport.waitFor(() -> activity.findViewById(R.id.tv_note_complete).isShown());
        activity.findViewById(R.id.tv_note_complete).performClick();
        JobTestSupport.waitFor(() -> notes.size() > before);

        assertEquals(before + 1, notes.size());
        // The new note is appended, so index before is the one this test added.
        JsonObject added = notes.get(before).getAsJsonObject();
        assertEquals(1, added.get("areaId").getAsInt());
        // Without the iv_check tick the note is saved with noteStatus 0; the next test ticks it
        // and expects 1.
        assertEquals(0, added.get("noteStatus").getAsInt());
        // Text typed for the building number is stored as the name of the first option in items.
        assertEquals("Block C", added.getAsJsonObject("items").getAsJsonArray("markOptionList")
                .get(0).getAsJsonObject().get("name").getAsString());
        JobTestSupport.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void myEntranceNoteChangedToAnotherEntranceAndKeptPrivate() throws Exception {
        EditMapNoteViewParams params = new EditMapNoteViewParams();
        // A note id of 1 opens the courier's saved note instead of a new one, so no location step
        // is needed.
        params.setNoteId(1);
        EditMapNoteActivity activity = JobTestSupport.open(EditMapNoteActivity.class, params);
        // the saved note opens on its confirm panel
        JobTestSupport.waitFor(() -> activity.findViewById(R.id.tv_note_complete).isShown());
        // Tapping the type panel reopens the type list over the saved note's confirm panel.
        activity.findViewById(R.id.cl_mark_type_content).performClick();
        pickType(activity, 0);
        RecyclerView options = activity.findViewById(R.id.rv_option);
        row(options, 0).performClick();
        JobTestSupport.waitFor(() -> activity.findViewById(R.id.tv_note_complete).isShown());
        activity.findViewById(R.id.iv_check).performClick();
        activity.findViewById(R.id.tv_note_complete).performClick();
        // The update reaches the server asynchronously, so the test waits until noteStatus has
        // turned to 1 before reading the saved items.
        JobTestSupport.waitFor(() -> note(1).get("noteStatus").getAsInt() == 1);

        JsonObject entrance = note(1).getAsJsonObject("items").getAsJsonArray("markOptionList").get(0).getAsJsonObject();
        assertEquals("Entrance", entrance.get("name").getAsString());
        assertEquals("Main entrance", entrance.getAsJsonObject("optionResp").getAsJsonArray("markOptionList")
                .get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(1, note(1).get("noteStatus").getAsInt());
    }

    @Test
    public void anOptionLeftByBackIsNotSavedWithTheNote() throws Exception {
        // parcel lockers open a further page, which names the locker bank
        JsonObject lockers = server.getState().config("noteTypes").getAsJsonArray("markOptionList").get(1).getAsJsonObject()
                .getAsJsonObject("optionResp").getAsJsonArray("markOptionList").get(1).getAsJsonObject();
        JsonObject bank = new JsonObject();
        bank.addProperty("code", 221);
        bank.addProperty("name", "Lobby lockers");
        bank.addProperty("genre", 0);
        bank.addProperty("key", "LOBBY");
        JsonObject banks = new JsonObject();
        banks.addProperty("optionTitle", "Which lockers?");
        banks.add("markOptionList", new JsonArray());
        banks.getAsJsonArray("markOptionList").add(bank);
        lockers.add("optionResp", banks);
        JsonArray notes = server.getState().list("mapNotes");
        int before = notes.size();
        EditMapNoteActivity activity = openNewNote();
        View confirmLocation = activity.findViewById(R.id.tv_confirm_location);
        JobTestSupport.waitFor(confirmLocation::isEnabled);
        confirmLocation.performClick();
        // Collection point, then parcel lockers, back from the locker page, and the reception desk
        pickType(activity, 1);
        RecyclerView options = activity.findViewById(R.id.rv_option);
        row(options, 1).performClick();
        // Back leaves the locker page without choosing a bank, and the test then picks the option
        // list's first row instead.
        activity.findViewById(R.id.layout_note_type_option_view).findViewById(R.id.iv_back).performClick();
        row(options, 0).performClick();
        JobTestSupport.waitFor(() -> activity.findViewById(R.id.tv_note_complete).isShown());
        activity.findViewById(R.id.tv_note_complete).performClick();
        JobTestSupport.waitFor(() -> notes.size() > before);

        JsonObject point = notes.get(before).getAsJsonObject().getAsJsonObject("items")
                .getAsJsonArray("markOptionList").get(0).getAsJsonObject();
        assertEquals("Collection point", point.get("name").getAsString());
        JsonObject desk = point.getAsJsonObject("optionResp").getAsJsonArray("markOptionList").get(0).getAsJsonObject();
        assertEquals("Reception desk", desk.get("name").getAsString());
        // The saved option carries no optionResp, which shows that the abandoned locker page was
        // not kept with the note.
        assertTrue(desk.get("optionResp") == null || desk.get("optionResp").isJsonNull());
    }

    @Test
    public void aNewNoteIsSavedWithAPhotoTheCourierTakes() throws Exception {
        // Camera permission is granted alongside location so the add tile can start the capture.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        JsonArray notes = server.getState().list("mapNotes");
        int before = notes.size();
        EditMapNoteActivity activity = openNewNote();
        View confirmLocation = activity.findViewById(R.id.tv_confirm_location);
        JobTestSupport.waitFor(confirmLocation::isEnabled);
        confirmLocation.performClick();
        pickType(activity, 2);
        typeContent(activity, "Block D");
        JobTestSupport.waitFor(() -> activity.findViewById(R.id.tv_note_complete).isShown());

        // the add tile opens the camera, which writes into the file the screen hands it
        RecyclerView images = activity.findViewById(R.id.rv_image);
        // Row 0 of the image list is the add tile, and its placeholder is what starts the camera.
        row(images, 0).findViewById(R.id.iv_placeholder).performClick();
        // Running the looper lets the click start the capture intent before it is read.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The screen passes its own target file as EXTRA_OUTPUT; the fake photo must be written
        // there.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // An 8 by 8 bitmap compressed as JPEG at quality 90 stands for the captured picture.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        // Registering the stream means any read of the output URI returns these bytes.
        shadowOf(activity.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(photo.toByteArray()));
        // Data is null because a capture that writes to EXTRA_OUTPUT returns nothing in the result
        // intent.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // Two items means the photo plus the add tile.
        JobTestSupport.waitFor(() -> images.getAdapter().getItemCount() == 2);
        activity.findViewById(R.id.tv_note_complete).performClick();
        JobTestSupport.waitFor(() -> notes.size() > before);

        JsonArray uploads = server.getState().list("uploads");
        // The note's images field holds the URL of the last upload, so the photo was uploaded
        // before the note was saved.
        assertEquals(uploads.get(uploads.size() - 1).getAsJsonObject().get("url").getAsString(),
                notes.get(before).getAsJsonObject().get("images").getAsString());
    }

    @Test
    public void outsideEveryAreaThePlaceCannotBeConfirmed() throws Exception {
        // the device stands far out of the seed's areas
        Location far = new Location(LocationManager.FUSED_PROVIDER);
        // Latitude 53.0 and longitude -2.5 are used as a point that no seed area contains.
        far.setLatitude(53.0);
        far.setLongitude(-2.5);
        // The fix is simulated before openNewNote, so the area check runs on this point and not on
        // the one set in setUp.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(far);
        EditMapNoteActivity activity = openNewNote();
        View prohibited = activity.findViewById(R.id.tv_area_prohibit);
        JobTestSupport.waitFor(prohibited::isShown);

        assertTrue(prohibited.isShown());
        // Outside every area the notice shows and the confirm button stays disabled.
        assertFalse(activity.findViewById(R.id.tv_confirm_location).isEnabled());
    }
}
