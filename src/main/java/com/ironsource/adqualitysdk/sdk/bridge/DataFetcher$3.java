package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Reports how many records of the fetcher's path the store holds.
 */
final class DataFetcher$3 extends ResolveTask {
    private DataFetcher this$0;
    final DataFetcher.StatusCallback val$callback;

    public DataFetcher$3(DataFetcher fetcher, DataFetcher.StatusCallback callback) {
        this.this$0 = fetcher;
        this.val$callback = callback;
    }

    @Override
    public final void execute() {
        int size = DataFetcher.getExecutor(this$0).getSize(DataFetcher.composeUrl(this$0, ""));
        ThreadRunner.post(new DataFetcher$3$4(this, size));
    }
}
