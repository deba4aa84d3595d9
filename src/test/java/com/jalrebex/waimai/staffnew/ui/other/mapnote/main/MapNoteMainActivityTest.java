/*
 * Exercises the map notes screen in list mode for its three tabs: the courier's own notes, the
 * public notes of the area the device stands in, and the favourited notes. Each test switches a
 * tab and then the list view, waits for the adapter's data from the local server, and lays the
 * list out by hand so rows can be read or tapped. The last test unfavourites through the detail
 * screen and then checks that the favourite tab shows its empty view and that the public tab still
 * loads.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.host.ProcessStart;
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailItemBean;
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.MapNoteDetailActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * The map notes screen as the menu opens it: the courier's own notes as a list, one opening its
 * detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MapNoteMainActivityTest {

    /**
     * Started and signed into per test; the seed holds own note 1, favourited note 3 and two
     * public notes in the area.
     */
    private final LocalServer server = new LocalServer();
    /**
     * Used for permission grants, ProcessStart and reading started activities.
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

    @Test
    public void myNotesAreListedAndOneOpensItsDetail() throws Exception {
        MapNoteMainActivity activity = JobTestSupport.open(MapNoteMainActivity.class, new DefaultViewParams());
        // The screen opens on the map; this switch shows the list for the current tab.
        activity.findViewById(R.id.iv_switch_list).performClick();
        RecyclerView list = activity.findViewById(R.id.rv_mine_note);
        // the list shows its empty view, a row of its own, until the notes arrive
        BaseQuickAdapter<?, ?> notes = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waiting on the adapter data, not on child views, avoids counting the empty view's row as
        // a note.
        JobTestSupport.waitFor(() -> notes.getData().size() == 1);
        assertEquals(1, notes.getData().size());
        // the courier's own note, not the one it favourited
        assertEquals(1, ((MapNoteDetailItemBean) notes.getData().get(0)).getNoteId());

        // a frame lays the row out before the courier can tap it
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // the note was saved without pictures, so the row shows none
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_note_image).getVisibility());
        // Tapping the row only starts the detail activity, which is read back as the next started
        // intent.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MapNoteDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void thePublicListShowsTheNotesOfTheCouriersArea() throws Exception {
        // the device stands in Camden (ProcessStart's fix), where two public notes lie; the screen asks where
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // ProcessStart runs only after the grants, so the location it sets up can be read by the
        // screen.
        ProcessStart.run(app);
        MapNoteMainActivity activity = JobTestSupport.open(MapNoteMainActivity.class, new DefaultViewParams());
        MapNoteMainViewModel model = new ViewModelProvider(activity).get(MapNoteMainViewModel.class);
        // The public list is filtered by area, so both the area summary and the location must be
        // known before that tab is chosen.
        JobTestSupport.waitFor(() -> model.getAreaSummaryLiveData().getValue() != null && model.getLocationLiveData().getValue() != null);
        // The tab must be chosen before the list switch, so the list loads the public notes.
        activity.findViewById(R.id.cl_public_note).performClick();
        activity.findViewById(R.id.iv_switch_list).performClick();
        BaseQuickAdapter<?, ?> notes = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_mine_note)).getAdapter();
        JobTestSupport.waitFor(() -> notes.getData().size() == 2);

        assertEquals(2, notes.getData().size());
    }

    @Test
    public void aFavouritedNoteOfAnotherCourierShowsItsText() throws Exception {
        MapNoteMainActivity activity = JobTestSupport.open(MapNoteMainActivity.class, new DefaultViewParams());
        activity.findViewById(R.id.cl_collect_note).performClick();
        activity.findViewById(R.id.iv_switch_list).performClick();
        RecyclerView list = activity.findViewById(R.id.rv_mine_note);
        BaseQuickAdapter<?, ?> notes = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Matching on note 3 as well as the size keeps an earlier one-item list of own note 1 from
        // passing the wait.
        JobTestSupport.waitFor(() -> notes.getData().size() == 1
                && ((MapNoteDetailItemBean) notes.getData().get(0)).getNoteId() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        TextView content = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_note_content);
        // The row's text must equal the content of the bean it is bound to.
        assertEquals(((MapNoteDetailItemBean) notes.getData().get(0)).getContent(), content.getText().toString());
    }

    @Test
    public void afterTheLastSavedNoteIsUnfavouritedThePublicNotesStillList() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ProcessStart.run(app);
        MapNoteMainActivity activity = JobTestSupport.open(MapNoteMainActivity.class, new DefaultViewParams());
        MapNoteMainViewModel model = new ViewModelProvider(activity).get(MapNoteMainViewModel.class);
        // Location and area are awaited first so the public tab can load later in this test.
        JobTestSupport.waitFor(() -> model.getAreaSummaryLiveData().getValue() != null && model.getLocationLiveData().getValue() != null);
        activity.findViewById(R.id.cl_collect_note).performClick();
        activity.findViewById(R.id.iv_switch_list).performClick();
        RecyclerView list = activity.findViewById(R.id.rv_mine_note);
        BaseQuickAdapter<?, ?> notes = (BaseQuickAdapter<?, ?>) list.getAdapter();
        JobTestSupport.waitFor(() -> notes.getData().size() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // the saved note's detail takes back the favourite
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail is built from the intent the row started, so it opens on the same note with
        // the same params.
        MapNoteDetailActivity detail = Robolectric.buildActivity(MapNoteDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView items = detail.findViewById(R.id.rv_note);
        JobTestSupport.waitFor(() -> items.getChildCount() > 0);
        // The collect toggle on an already favourited note removes the favourite, which records
        // one action on the server.
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_collect).performClick();
        JobTestSupport.waitFor(() -> server.getState().list("mapNoteActions").size() == 1);
        // Back closes the detail and returns to the map notes screen.
        detail.findViewById(R.id.iv_back).performClick();

        // back on the map, the saved notes listed again come back empty and say so, nothing else
        activity.findViewById(R.id.tv_look_map).performClick();
        // Switching to the list reloads the favourites tab, which now has none.
        activity.findViewById(R.id.iv_switch_list).performClick();
        // the saved notes' answer counts none
        JobTestSupport.waitFor(() -> Integer.valueOf(0).equals(model.getNoteCountLiveData().getValue()));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The empty layout's first child holds the empty view; two children and the favourites
        // message show nothing else is placed in it.
        ViewGroup empty = (ViewGroup) notes.getEmptyLayout().getChildAt(0);
        assertEquals(2, empty.getChildCount());
        assertEquals(app.getString(R.string.empty_no_note_collect_note), ((TextView) empty.findViewById(R.id.tv_empty)).getText().toString());

        // the public tab's list mode still answers
        activity.findViewById(R.id.cl_public_note).performClick();
        activity.findViewById(R.id.iv_switch_list).performClick();
        // The same adapter is reused, so its data changing to two shows the public notes loaded
        // after the empty favourites answer.
        JobTestSupport.waitFor(() -> notes.getData().size() == 2);
        assertEquals(2, notes.getData().size());
    }
}
