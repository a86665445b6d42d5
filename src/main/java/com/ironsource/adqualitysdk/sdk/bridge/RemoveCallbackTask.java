/*
 * Task form of unregistering, so it can be queued like the add task. Removing a callback that is
 * not in the list changes nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stops reporting changes to the callback.
 */
final class RemoveCallbackTask extends ResolveTask {
    private ViewScanner scanner;
    private ChangeCallback callback;

    public RemoveCallbackTask(ViewScanner scanner, ChangeCallback callback) {
        this.scanner = scanner;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        scanner.callbacks.remove(callback);
    }
}
