package com.ironsource.adqualitysdk.sdk.bridge;

final class DataFetcher$3$4 extends ResolveTask {
    private DataFetcher$3 val$statusCallback;
    private int val$status;

    public DataFetcher$3$4(DataFetcher$3 task, int i) {
        this.val$statusCallback = task;
        this.val$status = i;
    }

    @Override
    public final void execute() {
        this.val$statusCallback.val$callback.onStatus(this.val$status);
    }
}
