package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stops reporting changes to the callback.
 */
final class ViewScanner$4 extends ResolveTask {
    private ViewScanner this$0;
    private ChangeCallback val$callback;

    public ViewScanner$4(ViewScanner scanner, ChangeCallback callback) {
        this.this$0 = scanner;
        this.val$callback = callback;
    }

    @Override
    public final void execute() {
        this$0.callbacks.remove(val$callback);
    }
}
