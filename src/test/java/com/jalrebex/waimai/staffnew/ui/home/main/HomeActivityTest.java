/*
 * Robolectric tests of the home activity against a local server. A test seeds the courier's record
 * or the server config, grants location permissions when it needs them, then opens home. It then
 * taps the online switch, dialogs or buttons, polling with waitFor until the UI or the server's
 * state matches. Assertions check the courier's server record, the dialog or prompt shown, or the
 * next activity started on the application. Setup also loads the global config after sign-in.
 * Tests that change the global config load it again before opening home so the change is picked
 * up.
 */
package com.jalrebex.waimai.staffnew.ui.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.host.ProcessStart;
import com.jalrebex.waimai.staffnew.ui.account.bank.main.BankInfoActivity;
import com.jalrebex.waimai.staffnew.ui.account.bank.main.dialog.captcha.BankCaptchaDialogFragment;
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.dialog.autoaccept.AutoAcceptSwitchDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.dialog.birthday.FillBirthdayDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.dialog.contact.RemindBindContactDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.dialog.locationper.OpenLocationPermissionDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.dialog.offlineswitch.OfflineSwitchOptionDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.main.dialog.guide.HomeNotificationDialog;
import com.jalrebex.waimai.staffnew.ui.home.statistic.HomeOrderSummaryFragment;
import com.jalrebex.waimai.staffnew.widget.dialog.datefilter.ChooseSingleDateDialogFragment;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.tracking.UserSession;
import localserver.LocalServer;

/**
 * The home shell (container, bottom bar, orders page header) and the jobs that start from it:
 * going online and offline with the pre-online checks, auto-accept, the reminders and pop-ups.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * JUnit builds a new instance for each test, so each test has its own server.
     */
    private final LocalServer server = new LocalServer();
    /**
     * Several tests read started activities from the application's shadow, not the activity's, and
     * permission grants are also made on it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        // Loaded once per test after sign-in; the station and bubble tests reload it after editing
        // globalConfig.
        JobTestSupport.loadGlobalConfig();
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * Looked up on each call instead of cached, so it returns whatever record the server's state
     * holds at that moment.
     */
    private JsonObject courier() {
        return server.getState().courier(JobTestSupport.AREA_CODE, JobTestSupport.PHONE);
    }

    private void grantLocation() {
        // Fine and coarse location plus notifications. The permission test skips this call so the
        // home has to ask.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Waits for the container fragment's view as well, because callers click into it right away.
     */
    private HomeContainerFragment openHome() throws Exception {
        activity = JobTestSupport.open(HomeActivity.class, new DefaultViewParams());
        JobTestSupport.waitFor(() -> find(HomeContainerFragment.class) != null
                && find(HomeContainerFragment.class).getView() != null);
        return find(HomeContainerFragment.class);
    }

    /** A fragment of the type anywhere in the activity's fragment tree, dialogs included. */
    private <T extends Fragment> T find(Class<T> type) {
        return JobTestSupport.findFragment(activity.getSupportFragmentManager(), type);
    }

    /** A dialog's content: the fragment's view, or the dialog's window where the dialog builds it itself. */
    private static View content(androidx.fragment.app.DialogFragment dialog) {
        // Order: the fragment's view first, then the decor view of the dialog's window. It returns
        // null while neither exists, so waitFor keeps polling instead of failing on a null.
        if (dialog == null) {
            return null;
        }
        if (dialog.getView() != null) {
            return dialog.getView();
        }
        return dialog.getDialog() == null || dialog.getDialog().getWindow() == null ? null
                : dialog.getDialog().getWindow().getDecorView();
    }

    /**
     * Searches only the activity's window; dialogs have their own windows and are reached through
     * content instead.
     */
    private View view(int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    private static boolean online(JsonObject courier) {
        // The has check makes a missing field count as offline, since get on an absent key gives
        // null and getAsInt would then throw.
        return courier.has("isOnline") && courier.get("isOnline").getAsInt() == 1;
    }

    private void clickOnlineSwitch() throws Exception {
        // The header holding the switch may not be inflated yet when home first shows.
        JobTestSupport.waitFor(() -> view(R.id.tv_online_status) != null);
        view(R.id.tv_online_status).performClick();
    }

    @Test
    public void theStatisticsTabShowsTheChosenPeriodsSummary() throws Exception {
        grantLocation();
        HomeContainerFragment home = openHome();
        home.getView().findViewById(R.id.cl_home_nav_tab_statistics).performClick();
        JobTestSupport.waitFor(() -> find(HomeOrderSummaryFragment.class) != null
                && find(HomeOrderSummaryFragment.class).isResumed());

        // The adapters are cast to BaseQuickAdapter so their data lists can be read.
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> indicators = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                ((androidx.recyclerview.widget.RecyclerView) find(HomeOrderSummaryFragment.class).getView()
                        .findViewById(R.id.rv_summary_indicator)).getAdapter();
        // the courier picks the second period (the last weeks) among the titles
        androidx.recyclerview.widget.RecyclerView titles = find(HomeOrderSummaryFragment.class).getView()
                .findViewById(R.id.rv_summary_Indicator_title);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> titleAdapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) titles.getAdapter();
        // More than one title is needed so that position 1 exists for the click below.
        JobTestSupport.waitFor(() -> titleAdapter.getData().size() > 1 && !indicators.getData().isEmpty());
        // today's summary shows as soon as the tab opens
        assertTrue(!indicators.getData().isEmpty());
        // The click listener is invoked directly with position 1 instead of tapping a row; the
        // RecyclerView itself is passed as the view.
        titleAdapter.getOnItemClickListener().onItemClick(titleAdapter, titles, 1);
        JobTestSupport.waitFor(() -> indicators.getData().size() == 3);

        assertTrue(home.getView().findViewById(R.id.layout_home_nav_bar).findViewById(R.id.tv_home_nav_tab_statistics).isSelected());
        // Completed, on time and rejected dispatches, as the server counts them.
        assertEquals(3, indicators.getData().size());
    }

    @Test
    public void theOnlineSwitchTakesTheCourierOnlineWhereTheDeviceStands() throws Exception {
        // Only this test runs the process start-up, and the location asserted below depends on it.
        ProcessStart.run(app);
        grantLocation();
        openHome();
        clickOnlineSwitch();
        // Also waits for the session state, since the coordinates are read from it.
        JobTestSupport.waitFor(() -> online(courier()) && UserSession.getState() != null);

        assertTrue(online(courier()));
        // the polling service's location task holds the device's fix (ProcessStart's, in Camden)
        assertEquals(51.539, UserSession.getState().getLatitude(), 1e-9);
        assertEquals(-0.1426, UserSession.getState().getLongitude(), 1e-9);
        // with the location granted, the home asks for it nowhere
        assertFalse(view(R.id.tv_open_location).isShown());
    }

    @Test
    public void anUnapprovedCourierIsRefusedWithTheServersMessage() throws Exception {
        grantLocation();
        // Set before opening, so home's first load of the courier sees it.
        courier().addProperty("auditStatus", 0);
        openHome();
        clickOnlineSwitch();
        JobTestSupport.waitFor(() -> find(com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment.class) != null);

        assertNotNull(find(com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment.class));
        assertFalse(online(courier()));
    }

    @Test
    public void offlineFromTheOptionsTakesTheCourierOffline() throws Exception {
        grantLocation();
        // The courier is online before home opens, so the tap below brings up the offline options
        // instead of going online.
        courier().addProperty("isOnline", 1);
        openHome();
        // the switch answers as online once the home has the courier's status
        JobTestSupport.waitFor(() -> view(R.id.tv_online_status) != null
                && app.getString(R.string.string_onlining).contentEquals(((TextView) view(R.id.tv_online_status)).getText()));
        clickOnlineSwitch();
        JobTestSupport.waitFor(() -> find(OfflineSwitchOptionDialogFragment.class) != null
                && find(OfflineSwitchOptionDialogFragment.class).getView() != null);
        find(OfflineSwitchOptionDialogFragment.class).getView().findViewById(R.id.tv_offline).performClick();
        JobTestSupport.waitFor(() -> !online(courier()));

        assertFalse(online(courier()));
    }

    @Test
    public void goingOnlineOffersAutoAcceptAndItsSwitchTurnsItOn() throws Exception {
        grantLocation();
        openHome();
        clickOnlineSwitch();
        JobTestSupport.waitFor(() -> find(AutoAcceptSwitchDialogFragment.class) != null
                && find(AutoAcceptSwitchDialogFragment.class).getView() != null);
        find(AutoAcceptSwitchDialogFragment.class).getView().findViewById(R.id.iv_switch).performClick();
        // The field is absent until the server writes it, hence the has check before reading.
        JobTestSupport.waitFor(() -> courier().has("autoOrderReceiving")
                && courier().get("autoOrderReceiving").getAsInt() == 1);

        assertEquals(1, courier().get("autoOrderReceiving").getAsInt());
    }

    @Test
    public void withoutABirthdayTheCourierFillsItInBeforeGoingOnline() throws Exception {
        grantLocation();
        courier().getAsJsonObject("certification").addProperty("birthday", "");
        openHome();
        clickOnlineSwitch();
        // content is used because this dialog's view may live in its own window instead of the
        // fragment's view.
        JobTestSupport.waitFor(() -> content(find(FillBirthdayDialogFragment.class)) != null);
        // Checked while the birthday dialog is still open, before anything is confirmed.
        assertFalse(online(courier()));
        FillBirthdayDialogFragment birthday = find(FillBirthdayDialogFragment.class);
        content(birthday).findViewById(R.id.tv_birthday).performClick();
        JobTestSupport.waitFor(() -> content(find(ChooseSingleDateDialogFragment.class)) != null);
        // The picker is confirmed with whatever date it opens on; the test reads that date back
        // instead of setting one.
        content(find(ChooseSingleDateDialogFragment.class)).findViewById(R.id.tv_sure).performClick();
        JobTestSupport.waitFor(() -> ((TextView) content(birthday).findViewById(R.id.tv_birthday)).length() > 0);
        // Kept so the server's stored birthday can be compared with what the field showed.
        String chosen = ((TextView) content(birthday).findViewById(R.id.tv_birthday)).getText().toString();
        content(birthday).findViewById(R.id.tv_positive_text).performClick();
        JobTestSupport.waitFor(() -> online(courier()));

        assertEquals(chosen, courier().getAsJsonObject("certification").get("birthday").getAsString());
        assertTrue(online(courier()));
    }

    @Test
    public void withoutLocationPermissionTheSwitchAsksForIt() throws Exception {
        // No permissions are granted here, so the switch runs into the missing location
        // permission.
        openHome();
        clickOnlineSwitch();
        JobTestSupport.waitFor(() -> find(OpenLocationPermissionDialogFragment.class) != null
                && find(OpenLocationPermissionDialogFragment.class).getView() != null);
        find(OpenLocationPermissionDialogFragment.class).getView().findViewById(R.id.tv_positive_text).performClick();
        JobTestSupport.waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);

        assertFalse(online(courier()));
        // The requested array may hold more permissions; only fine location is required.
        assertTrue(java.util.Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void theContactReminderLeadsToAddingAnEmergencyContact() throws Exception {
        grantLocation();
        openHome();
        // This reminder appears when home opens, without any tap on the switch.
        JobTestSupport.waitFor(() -> find(RemindBindContactDialogFragment.class) != null
                && find(RemindBindContactDialogFragment.class).getView() != null);
        find(RemindBindContactDialogFragment.class).getView().findViewById(R.id.tv_action).performClick();
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.jalrebex.waimai.staffnew.ui.account.contact.add.AddContactActivity",
                next.getComponent().getClassName());
    }

    @Test
    public void theHomePopupShowsItsPictureAndOpeningItMarksItRead() throws Exception {
        grantLocation();
        openHome();
        JobTestSupport.waitFor(() -> find(HomeNotificationDialog.class) != null
                && find(HomeNotificationDialog.class).getView() != null);
        ImageView picture = find(HomeNotificationDialog.class).getView().findViewById(R.id.iv_announce_pic);
        // the picture the server serves for the seed's popup
        JobTestSupport.waitFor(() -> picture.getDrawable() != null && picture.getWidth() > 0);
        picture.performClick();
        // the server adds to the list on its own thread: contains reads it without iterating
        JobTestSupport.waitFor(() -> server.getState().list("messageReads").contains(new JsonPrimitive("10001:7001")));

        // JsonPrimitive equality compares values, so a new primitive matches the entry the server
        // added.
        assertTrue(server.getState().list("messageReads").contains(new JsonPrimitive("10001:7001")));
    }

    @Test
    public void aPopupTheCourierHasReadDoesNotComeBack() throws Exception {
        grantLocation();
        // deepCopy keeps the new popup independent of the seeded first one; only its messageId and
        // title change.
        JsonObject next = server.getState().list("homePopups").get(0).getAsJsonObject().deepCopy();
        next.addProperty("messageId", 7002);
        next.addProperty("title", "Lights on after dark");
        server.getState().list("homePopups").add(next);
        // Seeded before home opens, so home's first popup request already sees this read entry.
        server.getState().list("messageReads").add("10001:7001");
        openHome();
        JobTestSupport.waitFor(() -> find(HomeNotificationDialog.class) != null);

        // The dialog's params carry 7002, the copy added above.
        assertEquals(7002, find(HomeNotificationDialog.class).getViewParams().getHomePopupMsgBean().getMessageId());
    }

    /** The certificate notice the platform puts on the courier's row. */
    private void certificationPop(int expiredStatus, String title) {
        // Only expiredStatus and title differ between callers: 1 in the start-up test, 2 in the
        // test that taps the switch; ableOnline is 2 in both.
        JsonObject pop = new JsonObject();
        pop.addProperty("expiredStatus", expiredStatus);
        pop.addProperty("title", title);
        pop.addProperty("content", "Upload the new document to keep taking orders.");
        pop.addProperty("ableOnline", 2);
        courier().add("certificationPop", pop);
    }

    private NormalPromptDialogFragment prompt() throws Exception {
        // Waits on content so prompts that build their view in their own window are found too.
        JobTestSupport.waitFor(() -> content(find(NormalPromptDialogFragment.class)) != null);
        return find(NormalPromptDialogFragment.class);
    }

    @Test
    public void aCertificateAboutToExpireIsNoticedWhenTheHomeStarts() throws Exception {
        grantLocation();
        certificationPop(1, "Your ID document expires soon");
        openHome();

        // No tap happens here; the prompt comes from opening home alone.
        assertEquals("Your ID document expires soon", prompt().getViewParams().getTitle());
    }

    @Test
    public void anExpiredCertificateKeepsTheCourierOffline() throws Exception {
        grantLocation();
        certificationPop(2, "Your ID document has expired");
        openHome();
        clickOnlineSwitch();

        assertEquals("Your ID document has expired", prompt().getViewParams().getTitle());
        assertFalse(online(courier()));
    }

    @Test
    public void aW9FormUnderReviewKeepsTheCourierOffline() throws Exception {
        grantLocation();
        JsonObject w9 = new JsonObject();
        // Both flags are set before home opens; the expected prompt text comes from the string
        // resource, not from the server.
        w9.addProperty("amountFlag", 1);
        w9.addProperty("taxInfoStatus", 1);
        courier().add("w9CheckStatus", w9);
        openHome();
        clickOnlineSwitch();

        assertEquals(app.getString(R.string.go_online_after_w9_review), prompt().getViewParams().getContent());
        assertFalse(online(courier()));
    }

    @Test
    public void theLeftMenuButtonOpensTheMenu() throws Exception {
        grantLocation();
        openHome();
        JobTestSupport.waitFor(() -> view(R.id.iv_left_menu) != null);
        view(R.id.iv_left_menu).performClick();
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals("com.jalrebex.waimai.staffnew.ui.home.menu.MenuActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRewardBarShowsTheRewardTiers() throws Exception {
        grantLocation();
        openHome();
        JobTestSupport.waitFor(() -> view(R.id.hmv_explain) != null);
        view(R.id.hmv_explain).performClick();
        JobTestSupport.waitFor(() -> find(com.jalrebex.waimai.staffnew.ui.order.main.list.grab.dialog.RewardDetailFragmentDialog.class) != null);

        assertNotNull(find(com.jalrebex.waimai.staffnew.ui.order.main.list.grab.dialog.RewardDetailFragmentDialog.class));
    }

    @Test
    public void theHeatMapButtonOpensTheHeatMap() throws Exception {
        grantLocation();
        openHome();
        JobTestSupport.waitFor(() -> view(R.id.iv_heatmap) != null);
        view(R.id.iv_heatmap).performClick();
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals("com.jalrebex.waimai.staffnew.ui.account.map.HeatMapActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStationNoticeOpensTheStationPage() throws Exception {
        grantLocation();
        // The nested stationPopResp object in the server's globalConfig is edited in place, then
        // the config is reloaded for the client.
        JsonObject station = server.getState().config("globalConfig").getAsJsonObject("stationPopResp");
        station.addProperty("driverStationSetting", 1);
        station.addProperty("driverStationUrl", "https://example.org/station");
        JobTestSupport.loadGlobalConfig();
        openHome();
        JobTestSupport.waitFor(() -> find(com.jalrebex.waimai.staffnew.ui.home.dialog.station.NotifyDriverStationDialogFragment.class) != null
                && find(com.jalrebex.waimai.staffnew.ui.home.dialog.station.NotifyDriverStationDialogFragment.class).getView() != null);
        find(com.jalrebex.waimai.staffnew.ui.home.dialog.station.NotifyDriverStationDialogFragment.class).getView()
                .findViewById(R.id.tv_confirm).performClick();
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("WebViewActivity"));
    }

    @Test
    public void withUdeskOpenTheFloatingBubbleOpensCustomerService() throws Exception {
        grantLocation();
        server.getState().config("globalConfig").addProperty("udIsOpen", 1);
        JobTestSupport.loadGlobalConfig();
        openHome();
        // The bubble is a single shared instance; its parent is null until home attaches it.
        View bubble = com.jalrebex.waimai.staffnew.widget.view.floatview.PermanentUdFloatView.getInstance();
        JobTestSupport.waitFor(() -> bubble.getParent() != null);
        // Identity comparison: the bubble must sit directly in this activity's content view.
        assertTrue(bubble.getParent() == activity.findViewById(android.R.id.content));
        // no message has come yet, so the bubble shows no new-message dot
        assertTrue(!bubble.findViewById(R.id.iv_new_message).isShown());
        bubble.performClick();
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith("UdeskWebActivity"));
    }

    /** Puts this UK tax check on the courier's row, taps the home's online switch and hands the notice it shows. */
    private View ukTaxNotice(JsonObject tax) throws Exception {
        // The tax object is added before home opens, so the switch's checks see it.
        courier().add("ukTaxCheckStatus", tax);
        openHome();
        clickOnlineSwitch();
        JobTestSupport.waitFor(() -> find(com.jalrebex.waimai.staffnew.ui.home.dialog.tax.CheckUKTaxInfoDialogFragment.class) != null
                && find(com.jalrebex.waimai.staffnew.ui.home.dialog.tax.CheckUKTaxInfoDialogFragment.class).getView() != null);
        return find(com.jalrebex.waimai.staffnew.ui.home.dialog.tax.CheckUKTaxInfoDialogFragment.class).getView();
    }

    @Test
    public void anOpenUkTaxCheckStopsGoingOnlineAndOpensTheTaxPage() throws Exception {
        grantLocation();
        JsonObject tax = new JsonObject();
        tax.addProperty("popStatus", 1);
        tax.addProperty("url", "https://example.org/uk-tax");
        tax.addProperty("title", "Your tax details");
        tax.addProperty("content", "Fill in your tax details to keep delivering");
        // The two UK tax tests differ in allowOnline (2 here, 1 below), in the URL given and in
        // which control of the notice is tapped.
        tax.addProperty("allowOnline", 2);
        ukTaxNotice(tax).findViewById(R.id.tv_action).performClick();
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith("WebViewActivity"));
        assertFalse(online(courier()));
    }

    @Test
    public void aCourierTheUkTaxCheckAllowsGoesOnlineOnceTheNoticeIsClosed() throws Exception {
        grantLocation();
        JsonObject tax = new JsonObject();
        tax.addProperty("popStatus", 1);
        tax.addProperty("title", "Your tax details");
        tax.addProperty("content", "Your tax details are complete");
        tax.addProperty("allowOnline", 1);
        ukTaxNotice(tax).findViewById(R.id.iv_close).performClick();
        JobTestSupport.waitFor(() -> online(courier()));

        assertTrue(online(courier()));
    }

    @Test
    public void theBankReminderLeadsToTheBankForm() throws Exception {
        grantLocation();
        // The helper sets forceBankInputConfig to 1, the forced case.
        courier().add("bankCheckStatus", bankCheck());
        openHome();
        clickOnlineSwitch();
        JobTestSupport.waitFor(() -> find(com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank.RemindBindBankDialogFragment.class) != null
                && find(com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank.RemindBindBankDialogFragment.class).getView() != null);
        find(com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank.RemindBindBankDialogFragment.class).getView()
                .findViewById(R.id.tv_bind).performClick();
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith("BankInfoActivity"));
        assertFalse(online(courier()));
    }

    @Test
    public void anAccountBoundFromTheReminderOnASlowDeviceTakesTheCourierOnline() throws Exception {
        grantLocation();
        JsonObject bank = bankCheck();
        // Overrides the forced flag to 0 on this test's own copy.
        bank.addProperty("forceBankInputConfig", 0);
        courier().add("bankCheckStatus", bank);
        openHome();
        clickOnlineSwitch();
        JobTestSupport.waitFor(() -> find(com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank.RemindBindBankDialogFragment.class) != null
                && find(com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank.RemindBindBankDialogFragment.class).getView() != null);
        find(com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank.RemindBindBankDialogFragment.class).getView()
                .findViewById(R.id.tv_bind).performClick();
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent; Robolectric does not launch activities from
        // it, so it is used below to build the form by hand.
        Intent started = shadowOf(app).getNextStartedActivity();
        // the platform creates the bank form 600 ms (on the looper's clock) after the reminder starts it
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // setup drives the form through create, start and resume with the reminder's intent.
        BankInfoActivity form = Robolectric.buildActivity(BankInfoActivity.class, started).setup().get();
        ViewGroup fields = form.findViewById(R.id.ll_bank_info_container);
        // The form's fields arrive asynchronously; the account number goes into the third of the
        // three.
        JobTestSupport.waitFor(() -> fields.getChildCount() == 3);
        ((EditText) fields.getChildAt(2).findViewById(R.id.et_bank_info)).setText("12345678");
        form.findViewById(R.id.tv_submit).performClick();
        JobTestSupport.waitFor(() -> JobTestSupport.findFragment(form.getSupportFragmentManager(), BankCaptchaDialogFragment.class) != null);
        View captcha = JobTestSupport.findFragment(form.getSupportFragmentManager(), BankCaptchaDialogFragment.class).requireView();
        captcha.findViewById(R.id.tv_get_captcha).performClick();
        // Polls the server's stored SMS code for the signed-in area code and phone, then types
        // that code.
        JobTestSupport.waitFor(() -> server.getState().smsCode(303, JobTestSupport.AREA_CODE, JobTestSupport.PHONE) != null);
        ((EditText) captcha.findViewById(R.id.et_captcha)).setText(server.getState().smsCode(303, JobTestSupport.AREA_CODE, JobTestSupport.PHONE));
        captcha.findViewById(R.id.tv_confirm).performClick();
        JobTestSupport.waitFor(() -> online(courier()));

        // The form finishes itself once the captcha is confirmed, and the courier then goes
        // online.
        assertTrue(form.isFinishing());
        assertTrue(online(courier()));
    }

    @Test
    public void aForcedBankReminderRefusedKeepsTheCourierOffline() throws Exception {
        grantLocation();
        courier().add("bankCheckStatus", bankCheck());
        openHome();
        clickOnlineSwitch();
        JobTestSupport.waitFor(() -> find(com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank.RemindBindBankDialogFragment.class) != null
                && find(com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank.RemindBindBankDialogFragment.class).getView() != null);
        find(com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank.RemindBindBankDialogFragment.class).getView()
                .findViewById(R.id.tv_cancel).performClick();
        // Refusing gives only a toast, so the test waits for the latest toast.
        JobTestSupport.waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);

        // The toast uses a custom view; its message is read from m_base_tv_msg inside it.
        assertEquals(app.getString(R.string.need_bind_bank_before_go_online),
                ((TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.m_base_tv_msg)).getText().toString());
        assertFalse(online(courier()));
    }

    private static JsonObject bankCheck() {
        // A new object on each call, so one test's edits never reach another's record.
        JsonObject bank = new JsonObject();
        bank.addProperty("needBankInfo", 1);
        bank.addProperty("forceBankInputConfig", 1);
        bank.addProperty("title", "Add your bank account");
        bank.addProperty("content", "We pay your earnings into this account");
        return bank;
    }
}
