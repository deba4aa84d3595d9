/*
 * Drives the order detail's shop navigate button against a local server and checks which maps app
 * ends up launched. setUp starts the server, signs in, clears any saved navigation app, holds the
 * order at the given status and installs a maps app. tearDown clears the saved app again, so a
 * default chosen in one test cannot carry into the next, and then stops the server and signs out.
 * Both tests go through navigateToTheShop. chooser then reports whether the picker dialog
 * appeared, and the launched intent is read from the application shadow.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.navigation.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.NewOrderDetailActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import localserver.LocalServer;

/**
 * Navigating to the shop from an order's detail: without a default maps app the courier picks one
 * (and may keep it as the default); with one, it opens straight away.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationSelectFragmentDialogTest {

    /**
     * Order number that setUp holds on the local server and that navigateToTheShop opens, so the
     * two must stay the same value.
     */
    private static final String ORDER = "GB2412170001";

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        // Cleared before the order is loaded so each test starts with no default app;
        // theDefaultAppOpensWithoutAsking then saves one itself.
        NavigationAppChooser.clearSavedNavigationApp();
        // On the way to the shop
        JobTestSupport.holdOrder(server, ORDER, 110);
        JobTestSupport.installMapsApp();
    }

    @After
    public void tearDown() {
        NavigationAppChooser.clearSavedNavigationApp();
        server.stop();
        JobTestSupport.signOut();
    }

    private static NavigationSelectFragmentDialog chooser(NewOrderDetailActivity activity) {
        // Idles the main looper first so a dialog shown by a posted fragment transaction is
        // attached before the fragments are scanned.
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavigationSelectFragmentDialog) {
                return (NavigationSelectFragmentDialog) f;
            }
        }
        // Null means no picker is showing, which theDefaultAppOpensWithoutAsking asserts.
        return null;
    }

    /** Opens the detail and taps the shop's navigate button. */
    private NewOrderDetailActivity navigateToTheShop() throws InterruptedException {
        NewOrderDetailActivity activity = JobTestSupport.open(NewOrderDetailActivity.class, new NewOrderDetailViewParams(ORDER));
        View list = activity.findViewById(R.id.rv_order_detail);
        // The detail list fills from the server response, so the button is waited for before it is
        // looked up and clicked.
        JobTestSupport.waitFor(() -> list.findViewById(R.id.tv_navigation_shop) != null);
        list.findViewById(R.id.tv_navigation_shop).performClick();
        return activity;
    }

    @Test
    public void withoutADefaultTheChosenAppOpensAndBecomesTheDefault() throws Exception {
        NewOrderDetailActivity activity = navigateToTheShop();
        NavigationSelectFragmentDialog dialog = chooser(activity);
        assertNotNull(dialog);
        RecyclerView apps = dialog.getView().findViewById(R.id.rv_navigation_app);
        // An exact 1080 by 2000 measure and layout binds the rows; without it
        // findViewHolderForAdapterPosition(0) has no holder to return and the click fails.
        apps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        apps.layout(0, 0, 1080, 2000);
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        // This button both opens the picked app and keeps it as the default, which the last
        // assertion reads back.
        dialog.getView().findViewById(R.id.tv_open_and_set_navigation).performClick();

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("org.example.maps", intent.getPackage());
        assertEquals("org.example.maps", NavigationAppChooser.getSavedNavigationApp().getAppPackage());
    }

    @Test
    public void theDefaultAppOpensWithoutAsking() throws Exception {
        // Saves the first queried navigation app as the default before the detail opens; any plain
        // Activity serves as the context for the query.
        NavigationAppChooser.saveNavigationApp(NavigationAppChooser.queryNavigationApps(
                org.robolectric.Robolectric.buildActivity(android.app.Activity.class).get()).get(0));
        NewOrderDetailActivity activity = navigateToTheShop();

        // With a default saved, no picker is shown and the maps app is started directly.
        assertNull(chooser(activity));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("org.example.maps", intent.getPackage());
    }
}
