package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class TaskExecutor {

    private static final ExecutorService executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "TaskExecutor");
        thread.setDaemon(true);
        return thread;
    });

    static void execute(Runnable task) {
        executor.execute(task);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    // Hidden-string machinery: no key or decoding ships, so the data comes back as given.
    static String decode(String data, String tag, String timestamp, String key) {
        return data;
    }
}
