/*
 * Drives the login screen against a local server with the seeded courier. The tests cover: a
 * correct and a wrong password typed into the form and submitted; picking a dialling code, with
 * SelectAreaCodeActivity's result fed back by hand; and the country wheel dialog. For the wheel,
 * the tests check that a tap in its middle or a bare finish fills the country field, and that the
 * dialog is not restored after the activity is recreated. Each test opens the screen with an empty
 * LoginViewParams under "key_view_params".
 */
package com.jalrebex.waimai.staffnew.ui.account.login.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.login.areacode.SelectAreaCodeActivity;
import com.jalrebex.waimai.staffnew.ui.account.login.main.entity.LoginViewParams;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.valdavel.framework.common.function.WheelDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.tracking.UserSession;
import localserver.LocalServer;

/**
 * Logs in the seeded courier against the local server, through the login screen as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final LocalServer server = new LocalServer();
    /**
     * Used to build intents and, through shadowOf, to see which activities were started from the
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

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
     * setup runs the activity through create, start and resume, so its views exist before typing.
     * The click only starts the login; callers wait for its outcome themselves.
     */
    private Activity logIn(String phone, String password) {
        Intent intent = new Intent(app, LoginActivity.class).putExtra("key_view_params", new LoginViewParams());
        Activity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
        return activity;
    }

    @Test
    public void theRightPasswordLogsInAndOpensHome() throws Exception {
        logIn("7700900123", "courier2024");
        // peekNextStartedActivity does not consume the queued start, so getNextStartedActivity
        // below still returns it.
        JobTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertTrue(UserSession.isLoggedIn());
        // The session's token carries the phone number typed as its username.
        assertEquals("7700900123", UserSession.getCurrentToken().getUsername());
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAreaCodeOpensTheCodeListAndShowsTheCodeChosen() throws Exception {
        Intent intent = new Intent(app, LoginActivity.class).putExtra("key_view_params", new LoginViewParams());
        Activity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // The code label starts the picker for a result instead of finishing the login screen,
        // which the isFinishing check confirms.
        activity.findViewById(R.id.tv_country_code).performClick();

        ShadowActivity.IntentForResult codes = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectAreaCodeActivity.class.getName(), codes.intent.getComponent().getClassName());
        assertFalse(activity.isFinishing());
        // Hands back what SelectAreaCodeActivity returns for France: result 1001 and "33". The
        // label then shows the code with a "+ " prefix.
        shadowOf(activity).receiveResult(codes.intent, 1001, new Intent().putExtra("key_country_code", "33"));
        assertEquals("+ 33", ((TextView) activity.findViewById(R.id.tv_country_code)).getText().toString());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() throws Exception {
        logIn("7700900123", "wrong-password");
        // The login fails asynchronously, so the test waits for the toast before reading it.
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        Toast toast = ShadowToast.getLatestToast();
        // The toast text is the server's own refusal message, read from the custom toast view.
        assertEquals("Incorrect phone number or password",
                ((TextView) toast.getView().findViewById(R.id.m_base_tv_msg)).getText().toString());
        assertFalse(UserSession.isLoggedIn());
        // Null means no activity, home or otherwise, was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theCountryRowOpensTheWheelAndTheChosenCountryIsShown() throws Exception {
        Intent intent = new Intent(app, LoginActivity.class).putExtra("key_view_params", new LoginViewParams());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        TextView country = activity.findViewById(R.id.et_country);
        // Cleared first, so a non-empty field afterwards can only come from the wheel.
        country.setText("");
        activity.findViewById(R.id.v_country).performClick();
        // dialogView finds the given view inside the dialog the click opened.
        View wheel = JobTestSupport.dialogView(activity, R.id.co_psv);
        assertTrue(wheel.isShown());

        // the courier touches the wheel's middle row, the country it shows first
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one time and one point, the wheel's centre, so the wheel sees a
            // tap on its middle row rather than a drag. Each event is recycled after dispatch.
            MotionEvent event = MotionEvent.obtain(now, now, action, wheel.getWidth() / 2f, wheel.getHeight() / 2f, 0);
            wheel.dispatchTouchEvent(event);
            event.recycle();
        }
        JobTestSupport.dialogView(activity, R.id.wheel_btn_finish).performClick();
        // Runs the callbacks the finish button posted before the field is checked.
        ShadowLooper.idleMainLooper();

        assertFalse(country.getText().toString().isEmpty());
    }

    @Test
    public void theCountryWheelDoesNotComeBackEmptyWhenTheScreenTurns() throws Exception {
        Intent intent = new Intent(app, LoginActivity.class).putExtra("key_view_params", new LoginViewParams());
        // The controller is kept so the same activity can be recreated below.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        controller.get().findViewById(R.id.v_country).performClick();
        assertTrue(JobTestSupport.dialogView(controller.get(), R.id.co_psv).isShown());

        // the phone turns while the wheel is open; the screen and its dialogs are recreated
        controller.recreate();
        // Lets the recreated activity and its fragment manager finish restoring before the
        // fragments are inspected.
        ShadowLooper.idleMainLooper();

        // The check passes when the wheel's fragment is not among those restored.
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof WheelDialogFragment);
        }
    }

    @Test
    public void finishingTheWheelUntouchedTakesTheCountryItShows() throws Exception {
        Intent intent = new Intent(app, LoginActivity.class).putExtra("key_view_params", new LoginViewParams());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        TextView country = activity.findViewById(R.id.et_country);
        country.setText("");
        activity.findViewById(R.id.v_country).performClick();
        assertTrue(JobTestSupport.dialogView(activity, R.id.co_psv).isShown());

        // the courier takes the country the wheel shows first, without moving it
        JobTestSupport.dialogView(activity, R.id.wheel_btn_finish).performClick();
        // Lets the finish callbacks run on the main looper before the field is read.
        ShadowLooper.idleMainLooper();

        assertFalse(country.getText().toString().isEmpty());
    }
}
