/*
 * Reads the stored JSON strings for the fetcher's path on the calling thread and turns each into a
 * record. It then posts the outcome to the main thread as a separate delivery task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads up to {@code count} records of the fetcher's path; a record that can't be read gives an empty list.
 */
final class FetchListTask extends ResolveTask {
    private DataFetcher fetcher;
    private int count;
    final DataFetcher.ListCallback callback;

    public FetchListTask(DataFetcher fetcher, int count, DataFetcher.ListCallback callback) {
        this.fetcher = fetcher;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        List<JsonRecord> records = new ArrayList<>();
        try {
            // values keeps at most count matching entries, taken in sorted key order.
            for (String json : DataFetcher.getCache(fetcher).values(DataFetcher.composeUrl(fetcher, ""), count)) {
                records.add(DataFetcher.fromJson(new JSONObject(json)));
            }
        } catch (JSONException e) {
            // One unreadable string discards the whole batch, so the callback gets an empty list
            // and none of the records parsed before it.
            ThreadRunner.post(new DeliverEmptyListTask(this));
            return;
        }
        ThreadRunner.post(new DeliverListTask(this, records));
    }
}
