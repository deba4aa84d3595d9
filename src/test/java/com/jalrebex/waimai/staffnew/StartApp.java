package com.jalrebex.waimai.staffnew;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrebex.waimai.staffnew.host.ProcessStart;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

/**
 * The start command: runs the app under Robolectric, its host on the JVM, as a user meets it. The
 * host's part: it starts the server replacement, does what the platform does at the process's
 * start (ProcessStart), grants the permissions the user would, launches the launcher and follows
 * each screen the app opens, printing what it shows. Given a phone
 * number and password, it logs in from the start page.
 */
public class StartApp {

    public static void main(String[] args) {
        // the test runs in Robolectric's class loader, which has its own copy of this class's statics
        System.setProperty("start.login", String.join(" ", args));
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {

        private final Application app = RuntimeEnvironment.getApplication();

        @Test
        public void start() throws Exception {
            String[] login = System.getProperty("start.login", "").trim().split(" +");
            LocalServer server = new LocalServer();
            System.out.println("server: " + server.start());
            ProcessStart.run(app);
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);

            show(create(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
            Activity start = show(next());
            if (login.length < 2) {
                System.out.println("(give a phone number and a password to log in)");
            } else {
                start.findViewById(R.id.tv_login).performClick();
                Activity loginScreen = show(next());
                ((EditText) loginScreen.findViewById(R.id.et_phone)).setText(login[0]);
                ((EditText) loginScreen.findViewById(R.id.et_password)).setText(login[1]);
                System.out.println("typed " + login[0] + " and the password, clicked Login");
                loginScreen.findViewById(R.id.tv_login).performClick();
                show(next());
            }
            server.stop();
        }

        /**
         * Waits up to 5 s for the app to start its next screen, and creates it.
         */
        private Activity next() throws Exception {
            for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                throw new IllegalStateException("the app opened no next screen");
            }
            return create(intent);
        }

        private static Activity create(Intent intent) throws ClassNotFoundException {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        }

        private static Activity show(Activity activity) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            System.out.println("screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            return activity;
        }

        private static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                TextView text = (TextView) view;
                String kind = view instanceof EditText ? "field" : view.hasOnClickListeners() ? "button" : "text";
                System.out.println("  " + kind + ": " + text.getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
