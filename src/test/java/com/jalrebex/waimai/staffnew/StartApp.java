package com.jalrebex.waimai.staffnew;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/**
 * The start command: runs the app under Robolectric, which is its host on the JVM, and reports
 * what its start-up set up.
 */
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() {
            MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
            System.out.println("MainApplication started");
            System.out.println("  base URL: " + app.getAppConfig().getBaseUrl());
            System.out.println("  router: " + ARouter.getInstance());
            System.out.println("  push registration id: " + JPushInterface.getRegistrationID(app));
        }
    }
}
