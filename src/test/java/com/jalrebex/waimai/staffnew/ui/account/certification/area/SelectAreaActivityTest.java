package com.jalrebex.waimai.staffnew.ui.account.certification.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.certification.area.entity.SelectAreaModel;
import com.jalrebex.waimai.staffnew.ui.account.certification.area.entity.SelectAreaViewParams;
import com.valdavel.framework.common.entity.AreaVOBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import localserver.LocalServer;

/**
 * The work areas of the courier's city, as the certification's area module opens the screen with
 * the areas chosen before; one more area is added and the choice handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAreaActivityTest {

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

    private static RecyclerView list(SelectAreaActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_area_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        return list;
    }

    @Test
    public void anotherAreaIsAddedToTheChoice() throws Exception {
        SelectAreaViewParams params = new SelectAreaViewParams();
        params.setResultCode(5);
        params.setSelectedAreaIdList(new ArrayList<>(Collections.singletonList(1)));
        params.setSingleChoice(0);
        SelectAreaActivity activity = JobTestSupport.open(SelectAreaActivity.class, params);
        JobTestSupport.waitFor(() -> list(activity).getAdapter().getItemCount() == 2);
        assertEquals(2, list(activity).getAdapter().getItemCount());

        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.tv_confirm).performClick();

        assertEquals(5, shadowOf(activity).getResultCode());
        SelectAreaModel chosen = shadowOf(activity).getResultIntent().getParcelableExtra("key_area_list");
        List<Integer> ids = new ArrayList<>();
        for (AreaVOBean area : chosen.getSelectAreaList()) {
            ids.add(area.getAreaId());
        }
        assertEquals(List.of(1, 2), ids);
        assertTrue(chosen.isAllSelected());
    }
}
