/*
 * Opens the waiting-for-approval screen while the installed version is older than the local
 * server's latest, then waits for the upgrade dialog and reads its text. setUp signs in, resets
 * the upgrade checker singleton and loads the global config before any screen opens; tearDown
 * stops the server and signs out. The installed version is set before the screen is opened, so
 * anything the screen reads afterwards sees 6.5.0.
 */
package com.jalrebex.waimai.staffnew.common.manager.upgrade.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.home.elnevex.ElneVexActivity;
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.ElneVexContainerViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.upgrade.UpgradeChecker;
import localserver.LocalServer;

/**
 * The upgrade prompt the waiting-for-approval screen shows when the server knows a newer version.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogFragmentTest {

    private final LocalServer server = new LocalServer();
    private ElneVexActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        UpgradeChecker.getInstance().reset();
        // The splash screen loads the global config before it opens this screen.
        JobTestSupport.loadGlobalConfig();
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    private UpgradeDialogFragment dialog() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Any UpgradeDialogFragment counts here, even before its view exists; the wait below
            // adds the view check.
            if (f instanceof UpgradeDialogFragment) {
                return (UpgradeDialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpgradePrompt() throws Exception {
        // The installed build is older than the server's latest.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Writes straight into the package info Robolectric keeps, so the app reads 6.5.0 as its
        // own version name.
        org.robolectric.Shadows.shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).versionName = "6.5.0";
        activity = JobTestSupport.open(ElneVexActivity.class, new ElneVexContainerViewParams());
        // The dialog can arrive some looper turns after the screen opens, so this runs the main
        // looper until both the fragment and its view exist, failing after 10 s.
        JobTestSupport.waitFor(() -> dialog() != null && dialog().getView() != null);

        assertNotNull(dialog());
        assertEquals("A new version with faster order lists is ready.",
                ((TextView) dialog().getView().findViewById(R.id.tv_content)).getText().toString());
    }
}
