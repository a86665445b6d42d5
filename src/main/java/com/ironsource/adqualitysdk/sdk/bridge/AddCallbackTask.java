/*
 * Task that adds a callback to the scanner's list unless it is already there, so a callback
 * registered twice is still told only once per layout.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Starts reporting changes to the callback.
 */
final class AddCallbackTask extends ResolveTask {
    private ViewScanner scanner;
    private ChangeCallback callback;

    public AddCallbackTask(ViewScanner scanner, ChangeCallback callback) {
        this.scanner = scanner;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        if (!scanner.callbacks.contains(callback)) {
            scanner.callbacks.add(callback);
        }
    }
}
