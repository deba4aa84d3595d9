/*
 * Walks the whole courier sign-up on the start page against a local server, with no sign-in.
 * fillForm may enter an invitation code through its dialog. It then picks the country and city
 * through the picker screens, ticks both agreement boxes and types the phone. It asks for an SMS
 * code and reads it back from the server's state, types a right or wrong code and the password,
 * and taps next. The first test expects a new courier record with the first city of country 44 and
 * the invitation code, and the profile screen to be started next. The second expects the
 * incorrect-code toast and no record.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.register.info.CreateAccountInfoActivity;
import com.jalrebex.waimai.staffnew.ui.account.register.select.SelectCountryOrCityActivity;
import com.jalrebex.waimai.staffnew.ui.account.register.welcome.dialog.InvitationCodeDialogFragment;
import com.valdavel.framework.common.config.country.entity.CountryInfoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

/**
 * Signing up as a courier from the start page: country and city chosen on their screen, the
 * agreements ticked, the SMS code asked for and typed, and the account made on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeJoinActivityTest {

    /**
     * A phone number the server has no courier for, so the courier lookup stays null until a
     * sign-up succeeds.
     */
    private static final String NEW_PHONE = "7700900555";

    private final LocalServer server = new LocalServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    /**
     * A 4000 px tall frame keeps more rows laid out at once. A row beyond it still needs
     * scrollToPosition before its holder exists.
     */
    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_content);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Clicks a selector row, opens the country/city screen it starts, picks a row and hands its result back. */
    private void choose(Activity activity, int selector, boolean country) throws Exception {
        // Tapping the selector makes the sign-up screen start the picker for a result.
        activity.findViewById(selector).performClick();
        // This takes the intent the selector started. The picker is then built from that same
        // intent, so it receives the params the sign-up screen passed.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        SelectCountryOrCityActivity select = Robolectric.buildActivity(SelectCountryOrCityActivity.class, started.intent).setup().get();
        JobTestSupport.waitFor(() -> list(select).getAdapter().getItemCount() > 0);
        // City pickers take row 0. For countries, the loop keeps the last index holding a
        // CountryInfoModel with serial code 1, and leaves 0 if none has it. For example, with data
        // [header, model(2), model(1)] the row is 2.
        int row = 0;
        if (country) {
            BaseBinderAdapter adapter = (BaseBinderAdapter) list(select).getAdapter();
            for (int i = 0; i < adapter.getData().size(); i++) {
                Object item = adapter.getData().get(i);
                row = item instanceof CountryInfoModel && ((CountryInfoModel) item).getSerialCode() == 1 ? i : row;
            }
        }
        // Scrolling first gives the chosen row a bound holder even when it lies below the laid-out
        // frame.
        list(select).scrollToPosition(row);
        list(select).findViewHolderForAdapterPosition(row).itemView.performClick();
        // receiveResult hands the picker's result code and intent to the sign-up activity's
        // onActivityResult. It passes the original intent so the request code matches.
        shadowOf(activity).receiveResult(started.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /**
     * Returns the first attached invitation dialog, or null when none is attached.
     */
    private InvitationCodeDialogFragment invitationDialog(Activity activity) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof InvitationCodeDialogFragment) {
                return (InvitationCodeDialogFragment) f;
            }
        }
        return null;
    }

    private Activity fillForm(String phone, boolean rightCode, String invitationCode) throws Exception {
        Activity activity = JobTestSupport.open(WelcomeJoinActivity.class, null);
        if (invitationCode != null) {
            activity.findViewById(R.id.tv_fill_invite_code).performClick();
            // The dialog's view is null until it has been created, so both its presence and its
            // view are awaited before typing.
            JobTestSupport.waitFor(() -> invitationDialog(activity) != null && invitationDialog(activity).getView() != null);
            ((EditText) invitationDialog(activity).getView().findViewById(R.id.et_invitation_code)).setText(invitationCode);
            invitationDialog(activity).getView().findViewById(R.id.tv_commit).performClick();
            // The dialog closing is the sign that the code was accepted by the screen.
            JobTestSupport.waitFor(() -> invitationDialog(activity) == null);
        }
        choose(activity, R.id.v_country, true);
        CheckBox terms = activity.findViewById(R.id.cb_agree_protocol);
        CheckBox privacy = activity.findViewById(R.id.cb_privacy_agreement);
        // Both agreement boxes are awaited only after the country is picked, and the city is
        // picked after that.
        JobTestSupport.waitFor(() -> terms.getVisibility() == View.VISIBLE && privacy.getVisibility() == View.VISIBLE);
        choose(activity, R.id.v_city, false);
        terms.setChecked(true);
        privacy.setChecked(true);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        // askForCode taps the send-code button and waits until the server's state holds a code
        // under 301, area 44 and this phone.
        JobTestSupport.askForCode(activity.findViewById(R.id.tv_get_pin), () -> server.getState().smsCode(301, "44", phone) != null);
        String code = server.getState().smsCode(301, "44", phone);
        assertNotNull(code);
        ((EditText) activity.findViewById(R.id.et_pin)).setText(rightCode ? code : "111111".equals(code) ? "222222" : "111111");
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("rider2025");
        // Resetting here means the toast awaited later comes from the submission, not from the
        // code request.
        ShadowToast.reset();
        // only the screen the sign-up opens is looked for: the pickers' screens were opened before
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.tv_next).performClick();
        return activity;
    }

    @Test
    public void aNewCourierWithAnInvitationCodeIsRegisteredAndGoesOnToItsProfile() throws Exception {
        Activity activity = fillForm(NEW_PHONE, true, "FRIEND42");
        // Both the courier record and a started screen are awaited, since the server can finish
        // the sign-up before the screen starts the next one.
        JobTestSupport.waitFor(() -> server.getState().courier("44", NEW_PHONE) != null
                && shadowOf(activity).peekNextStartedActivity() != null);

        JsonObject courier = server.getState().courier("44", NEW_PHONE);
        assertNotNull(courier);
        JsonObject london = server.getState().country("44").getAsJsonArray("cities").get(0).getAsJsonObject();
        // The saved cityId must be the first city of country 44, the row choose picks for a city.
        assertEquals(london.get("id").getAsLong(), courier.get("cityId").getAsLong());
        // The code entered in the invitation dialog went with the sign-up
        assertEquals("FRIEND42", courier.get("invitationCode").getAsString());
        // getNextStartedActivity sees the profile screen only because clearNextStartedActivities
        // dropped the pickers' intents earlier.
        assertEquals(CreateAccountInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndNoAccountIsMade() throws Exception {
        fillForm(NEW_PHONE, false, null);
        // The refusal comes back from the server, so the toast is awaited before it is read.
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        Toast toast = ShadowToast.getLatestToast();
        assertEquals("The verification code is incorrect",
                ((TextView) toast.getView().findViewById(R.id.m_base_tv_msg)).getText().toString());
        // No record under the new phone shows that the refused code stopped the account from being
        // made.
        assertNull(server.getState().courier("44", NEW_PHONE));
    }
}
