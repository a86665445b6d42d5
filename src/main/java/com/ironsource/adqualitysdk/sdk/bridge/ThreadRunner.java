package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands tasks to the main thread.
 */
final class ThreadRunner {

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    // Runs the task at once when already on the main thread.
    static void runNow(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }
}
