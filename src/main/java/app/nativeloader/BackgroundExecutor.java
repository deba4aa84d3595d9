/*
 * Runs submitted tasks one at a time on a single shared background thread, in submission order.
 */
package app.nativeloader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 单线程后台执行器
 */
public class BackgroundExecutor {

    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable command) {
        executor.execute(command);
    }

}
