/*
 * Opens each reward page for the signed-in courier with week params and checks that its list holds
 * one day. The platform, guarantee, invited-customer and invited-courier pages read the server's
 * rewards as they stand. The special-order and quick-service tests first change order GB2412160011
 * on the server. They mark it tobaccoAlcohol or set tookMinutes to 20, so the order counts before
 * the page loads.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.guarantee.GuaranteeActivity;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitecustomer.InviteCustomerRewardActivity;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitedriver.InviteDriverRewardActivity;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.platform.PlatformRewardActivity;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.quickservice.QuickServiceRewardActivity;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.SpecialOrderRewardActivity;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

/**
 * The reward pages the total-earnings fee rows open, each for the week the total shows (no dates
 * chosen): each lists the days the server holds rewards of its kind on. The guarantee page stands
 * for the four that share BaseCommonRewardActivity (guarantee, online, new courier, promotion).
 */
@RunWith(RobolectricTestRunner.class)
public class RewardListsTest {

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
     * Builds params with both date arguments empty and sets the title separately; the title may be
     * null.
     */
    private static RewardViewParams week(String title) {
        RewardViewParams params = new RewardViewParams("", "");
        params.setTitle(title);
        return params;
    }

    /**
     * Returns the number of days in the rv_reward list once it is non-empty, so a page with no
     * days cannot pass.
     */
    private static int days(Activity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.rv_reward);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        JobTestSupport.waitFor(() -> !adapter.getData().isEmpty());
        return adapter.getData().size();
    }

    /**
     * find returns the server's live order object, so properties added to it change what the
     * server answers.
     */
    private JsonObject yesterdaysOrder() {
        return server.getState().find("orders", "orderSn", "GB2412160011");
    }

    @Test
    public void platformBonusesListTheirDay() throws Exception {
        // Platform bonuses are opened with a null title.
        assertEquals(1, days(JobTestSupport.open(PlatformRewardActivity.class, week(null))));
    }

    @Test
    public void guaranteesListTheirDay() throws Exception {
        assertEquals(1, days(JobTestSupport.open(GuaranteeActivity.class, week("Guarantee"))));
    }

    @Test
    public void invitedCustomersListTheirDay() throws Exception {
        assertEquals(1, days(JobTestSupport.open(InviteCustomerRewardActivity.class, week("Inviting customers"))));
    }

    @Test
    public void invitedCouriersListTheirDay() throws Exception {
        assertEquals(1, days(JobTestSupport.open(InviteDriverRewardActivity.class, week("Inviting couriers"))));
    }

    @Test
    public void anIdCheckedOrderIsListedAsASpecialOrder() throws Exception {
        // Set before the page opens, so the page's first request already sees the flag.
        yesterdaysOrder().addProperty("tobaccoAlcohol", true);
        assertEquals(1, days(JobTestSupport.open(SpecialOrderRewardActivity.class, week(null))));
    }

    @Test
    public void aQuickDeliveryIsListedAsQuickService() throws Exception {
        // within the quick-service minutes of the rules (the seed's order took 28)
        yesterdaysOrder().addProperty("tookMinutes", 20);
        // The quick-service page gets the title "Quick service" and must list the changed order's
        // day.
        assertEquals(1, days(JobTestSupport.open(QuickServiceRewardActivity.class, week("Quick service"))));
    }
}
