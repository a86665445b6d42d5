/*
 * Process-wide singleton that records whether the SDK has started and whether it is enabled. It
 * runs the registered ready callbacks once start finishes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class SdkManager {

    private static SdkManager instance;

    private final List<ReadyCallback> callbacks = new ArrayList<>();
    private boolean initialized;
    private boolean enabled;

    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    final synchronized void addReadyCallback(ReadyCallback callback) {
        // A callback added after start does not run until onStarted is called again. The list is
        // never cleared, so each onStarted call runs every callback again.
        callbacks.add(callback);
    }

    public final synchronized boolean isInitialized() {
        return initialized;
    }

    public final synchronized boolean isEnabled() {
        return enabled;
    }

    public final synchronized boolean isReady() {
        return initialized;
    }

    // Called when the SDK's start has finished: from then on it is ready, and the waiting callbacks run.
    public final void onStarted(boolean enabled) {
        List<ReadyCallback> waiting;
        synchronized (this) {
            this.initialized = true;
            this.enabled = enabled;
            // Callbacks are copied under the lock and run outside it, so a callback can call back
            // into this object while others add callbacks meanwhile.
            waiting = new ArrayList<>(callbacks);
        }
        for (ReadyCallback callback : waiting) {
            callback.onReady();
        }
    }
}
