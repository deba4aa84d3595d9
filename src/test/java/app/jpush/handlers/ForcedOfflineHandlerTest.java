/*
 * Drives a push notice through the JPush delivery path while the home screen is stopped, then
 * brings the screen back and reads the prompt it shows. setUp signs the seeded courier in against
 * the local server and runs the process start before any screen, and tearDown stops the server and
 * signs out, so statics don't carry into the next test. The calls must come in order: build the
 * home, send it to the background, deliver the notice, and only then resume.
 */
package app.jpush.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.host.ProcessStart;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.PushDelivery;
import localserver.LocalServer;

/**
 * The platform forces the courier offline (push type 21) while the app is in the background: the
 * notice waits, and shows over the home screen when the app comes back to the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedOfflineHandlerTest {

    private final LocalServer server = new LocalServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built inside the test, not in setUp; toBackground and prompt both read it, so they must not
     * be called before it is built.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
        ProcessStart.run(app);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    private void toBackground() {
        // Pause and then stop, the order in which a real screen leaves the foreground.
        home.pause().stop();
        // the process is marked in the background a moment after its last screen stops
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private NormalPromptDialogFragment prompt() {
        for (Fragment fragment : home.get().getSupportFragmentManager().getFragments()) {
            // A dialog counts only once its view exists, so one that is added but not yet drawn
            // reads as no prompt.
            if (fragment instanceof NormalPromptDialogFragment && fragment.getView() != null) {
                return (NormalPromptDialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void aNoticeSentInTheBackgroundShowsWhenTheAppComesBack() throws Exception {
        Intent intent = new Intent(app, HomeActivity.class).putExtra("key_view_params", new DefaultViewParams());
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        toBackground();
        NotificationMessage message = new NotificationMessage();
        message.msgId = "n-21";
        message.notificationContent = "You were taken offline by the dispatcher";
        message.notificationExtras = "{\"type\":\"21\"}";
        PushDelivery.deliverNotificationArrived(app, message);
        // Runs whatever the delivery posted to the main looper, so the null check below sees the
        // settled state and not a post still waiting.
        ShadowLooper.idleMainLooper();

        // While the app is in the background, the notice must not show yet.
        assertNull(prompt());
        home.start().resume();
        // The prompt can show some looper turns after resuming, so this keeps running the main
        // looper until it appears and fails after 10 s.
        JobTestSupport.waitFor(() -> prompt() != null);

        assertEquals("You were taken offline by the dispatcher",
                ((TextView) prompt().requireView().findViewById(R.id.tv_content)).getText().toString());
    }
}
