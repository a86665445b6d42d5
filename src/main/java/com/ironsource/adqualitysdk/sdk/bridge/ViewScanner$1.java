package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Starts reporting changes to the callback.
 */
final class ViewScanner$1 extends ResolveTask {
    private ViewScanner this$0;
    private ChangeCallback val$callback;

    public ViewScanner$1(ViewScanner scanner, ChangeCallback callback) {
        this.this$0 = scanner;
        this.val$callback = callback;
    }

    @Override
    public final void execute() {
        if (!this$0.callbacks.contains(val$callback)) {
            this$0.callbacks.add(val$callback);
        }
    }
}
