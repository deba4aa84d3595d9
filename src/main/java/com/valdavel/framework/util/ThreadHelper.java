/*
 * Runs each submitted task on one shared cached thread pool that creates threads on demand and
 * reuses idle ones.
 */
package com.valdavel.framework.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程工具，任务交给后台线程池执行
 */
public class ThreadHelper {

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
