/*
 * A Robolectric test for the equipment list opened from the menu. It waits for the server's two
 * offers to be laid out, taps apply on the second row, and expects the application screen to be
 * started next.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.CommitEquipmentApplyActivity;
import com.jalrebex.waimai.staffnew.ui.other.equipment.main.entity.ApplyEquipmentMainViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * The equipment the courier may apply for, as the menu opens it; applying opens the application.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyEquipmentMainActivityTest {

    /**
     * One server per test instance, started in setUp and stopped in tearDown.
     */
    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The server must run before signIn, which signs in through it.
     */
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
    public void theOfferedEquipmentIsListedAndApplyingOpensTheApplication() throws Exception {
        ApplyEquipmentMainActivity activity =
                JobTestSupport.open(ApplyEquipmentMainActivity.class, new ApplyEquipmentMainViewParams());
        RecyclerView list = activity.findViewById(R.id.rv_equipment);
        // Both counts must reach two: the adapter's count shows the data arrived, and the child
        // count shows the rows are laid out and can be clicked.
        JobTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        // the advertising box (type 1) has no claim yet
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_equipment_apply).performClick();

        // The tap starts the next screen synchronously, so no wait is needed before reading it.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CommitEquipmentApplyActivity.class.getName(), next.getComponent().getClassName());
    }
}
