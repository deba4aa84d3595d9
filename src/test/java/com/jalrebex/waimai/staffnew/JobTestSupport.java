package com.jalrebex.waimai.staffnew;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper;
import com.jalrebex.waimai.staffnew.common.manager.DialogStackManager;
import com.valdavel.framework.common.entity.TokenInfoBean;
import com.valdavel.framework.common.manager.ActionThrottle;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.common.AppEventBus;
import app.network.HttpClient;
import app.tracking.UserConfigPrefs;
import app.tracking.UserSession;
import localserver.LocalServer;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import stack.ActivityStack;

/**
 * What the jobs' tests share: the seeded courier signed in, screens opened as the app's navigator
 * opens them, and waiting for the app's background requests.
 */
public final class JobTestSupport {

    public static final String AREA_CODE = "44";
    public static final String PHONE = "7700900123";

    private JobTestSupport() {
    }

    /**
     * Signs the seeded courier in on the server and keeps the token as the login screen does. The
     * app's signed requests carry no token: the server knows them by the session cookie that the
     * login's answer sets, so one request with the token, through the app's client, starts it.
     */
    public static TokenInfoBean signIn(LocalServer server) throws IOException {
        forgetProcessState();
        JsonObject courier = server.getState().courier(AREA_CODE, PHONE);
        TokenInfoBean token = new TokenInfoBean();
        token.setAccessToken(server.getState().issueToken(courier));
        token.setUserId(courier.get("userId").getAsLong());
        token.setExpiresIn(server.getState().tokenExpiresIn());
        token.setNowTime(System.currentTimeMillis());
        token.setUsername(PHONE);
        UserSession.updateToken(token);
        UserSession.setPassed(true);
        Request session = new Request.Builder()
                .url(System.getProperty(LocalServer.BASE_URL_PROPERTY) + "api/delivery/app/auth/registerDriverStatus")
                .header("authorization", token.getAccessToken())
                .post(RequestBody.create("{}", MediaType.get("application/json;charset=UTF-8")))
                .build();
        HttpClient.getInstance().getClient().newCall(session).execute().close();
        return token;
    }

    /**
     * Hands the seeded order to the signed-in courier at this status, as grabbing and the later steps leave it.
     */
    public static JsonObject holdOrder(LocalServer server, String orderSn, int status) {
        JsonObject order = server.getState().find("orders", "orderSn", orderSn);
        order.addProperty("courierId", 10001);
        order.addProperty("status", status);
        return order;
    }

    /**
     * Each test's application has its own data directory, but the file provider keeps the roots it
     * read for the first one, and the user's preferences keep the first one's store, in statics; the
     * page stack still holds earlier tests' screens (never destroyed), the event bus their observers,
     * the dialog queue their dialogs, the request throttle their times and the session their device's
     * position: let them start anew, as in a new process.
     */
    private static void forgetProcessState() {
        UserSession.setState(null);
        for (Activity stale : ActivityStack.getInstance().getActivities()) {
            ActivityStack.getInstance().remove(stale);
        }
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            Field prefs = UserConfigPrefs.class.getDeclaredField("instance");
            prefs.setAccessible(true);
            prefs.set(null, null);
            Field idle = DialogStackManager.class.getDeclaredField("idle");
            idle.setAccessible(true);
            idle.setBoolean(DialogStackManager.INSTANCE, true);
            Field queued = DialogStackManager.class.getDeclaredField("stack");
            queued.setAccessible(true);
            ((Collection<?>) queued.get(DialogStackManager.INSTANCE)).clear();
            Field channels = AppEventBus.class.getDeclaredField("channels");
            channels.setAccessible(true);
            ((Map<?, ?>) channels.get(AppEventBus.getInstance())).clear();
            Field throttled = ActionThrottle.class.getDeclaredField("lastTimestamps");
            throttled.setAccessible(true);
            ((Map<?, ?>) throttled.get(ActionThrottle.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The session is cached in statics, which outlive a test's application: sign out as the app does.
     */
    public static void signOut() {
        // requests still under way end in this test: what they post is dropped with its looper,
        // and doesn't run in the next test
        try {
            for (int i = 0; i < 100 && HttpClient.getInstance().getClient().dispatcher().runningCallsCount() > 0; i++) {
                Thread.sleep(50);
            }
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        UserSession.updateToken(null);
        UserSession.setPersonCenterInfo(null);
    }

    /**
     * Opens a screen with the view params its caller hands it, and brings it to resumed.
     */
    public static <T extends Activity> T open(Class<T> type, Parcelable params) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (params != null) {
            intent.putExtra("key_view_params", params);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Loads the platform's global config, as the splash and login screens do before the home opens.
     */
    public static void loadGlobalConfig() throws InterruptedException {
        boolean[] loaded = new boolean[1];
        AppBusinessHelper.loadGlobalConfig(bean -> loaded[0] = true);
        waitFor(() -> loaded[0]);
    }

    /**
     * The first fragment of this type under the manager, looking into each added fragment's own children.
     */
    public static <T extends Fragment> T findFragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T child = findFragment(f.getChildFragmentManager(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * The view with this id in whichever shown dialog fragment of the screen holds it, waiting up to 10 s for
     * a dialog that opens on a server's answer.
     */
    public static View dialogView(FragmentActivity activity, int id) throws InterruptedException {
        View[] found = new View[1];
        ShadowLooper.idleMainLooper();
        waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    found[0] = ((DialogFragment) fragment).getDialog().findViewById(id);
                    if (found[0] != null) {
                        return true;
                    }
                }
            }
            return false;
        });
        if (found[0] == null) {
            throw new AssertionError("no dialog shows the view");
        }
        return found[0];
    }

    /** What a shop-to-customer distance view reads: its number, then its unit. */
    public static String shownDistance(View view) {
        return ((TextView) view.findViewById(R.id.tv_distance)).getText() + " "
                + ((TextView) view.findViewById(R.id.tv_distance_unit)).getText();
    }

    /** What an order row's last tag, its distance, reads. */
    public static String distanceTag(ViewGroup tags) {
        return ((TextView) tags.getChildAt(tags.getChildCount() - 1).findViewById(R.id.tv_tag_content)).getText().toString();
    }

    /** A maps app installed on the phone that opens geo links. */
    public static void installMapsApp() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.example.maps";
        info.activityInfo.name = "org.example.maps.Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "org.example.maps";
        info.nonLocalizedLabel = "Example Maps";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=0.0,0.0")), info);
    }

    /**
     * Taps the button that asks for a code and waits until it is sent and the app has said so: the
     * courier types the code only then, so that message is not read as the answer to the code.
     */
    public static void askForCode(View button, BooleanSupplier sent) throws InterruptedException {
        ShadowToast.reset();
        button.performClick();
        waitFor(() -> sent.getAsBoolean() && ShadowToast.getLatestToast() != null);
    }

    /**
     * Runs the main looper until the condition holds (the app's requests answer on other threads), for at most 10 s
     * (a loaded machine answers late), and fails the test if it never does.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        require(condition, 10);
    }

    /**
     * Runs the main looper until the condition holds, for at most 20 s: the polling service's next
     * run (every 10 s; the home index's throttle reads the wall clock, which moves with the looper
     * here) and its answer. Fails the test if it never does.
     */
    public static void waitForNextPoll(BooleanSupplier condition) throws InterruptedException {
        require(condition, 20);
    }

    private static void require(BooleanSupplier condition, int seconds) throws InterruptedException {
        if (!cameTrue(condition, seconds * 20)) {
            throw new AssertionError("the awaited condition did not come true within " + seconds + " s");
        }
    }

    /**
     * Runs the main looper until the condition holds, for at most 5 s, and says whether it came true.
     */
    public static boolean cameTrue(BooleanSupplier condition) throws InterruptedException {
        return cameTrue(condition, 100);
    }

    private static boolean cameTrue(BooleanSupplier condition, int steps) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == steps) {
                return false;
            }
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return true;
    }
}
