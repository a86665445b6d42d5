/*
 * Counts the stored entries under the fetcher's path on the calling thread, then posts that count
 * to the main thread for the callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Reports how many records of the fetcher's path the store holds.
 */
final class FetchStatusTask extends ResolveTask {
    private DataFetcher fetcher;
    final DataFetcher.StatusCallback callback;

    public FetchStatusTask(DataFetcher fetcher, DataFetcher.StatusCallback callback) {
        this.fetcher = fetcher;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        int size = DataFetcher.getCache(fetcher).getSize(DataFetcher.composeUrl(fetcher, ""));
        ThreadRunner.post(new DeliverStatusTask(this, size));
    }
}
