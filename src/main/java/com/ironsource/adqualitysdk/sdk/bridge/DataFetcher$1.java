package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads up to {@code count} records of the fetcher's path; a record that can't be read gives an empty list.
 */
final class DataFetcher$1 extends ResolveTask {
    private DataFetcher this$0;
    private int val$count;
    final DataFetcher.ListCallback val$callback;

    public DataFetcher$1(DataFetcher fetcher, int count, DataFetcher.ListCallback callback) {
        this.this$0 = fetcher;
        this.val$count = count;
        this.val$callback = callback;
    }

    @Override
    public final void execute() {
        List<JsonRecord> records = new ArrayList<>();
        try {
            for (String json : DataFetcher.getExecutor(this$0).values(DataFetcher.composeUrl(this$0, ""), val$count)) {
                records.add(DataFetcher.fromJson(new JSONObject(json)));
            }
        } catch (JSONException e) {
            ThreadRunner.post(new DataFetcher$1$2(this));
            return;
        }
        ThreadRunner.post(new DataFetcher$1$3(this, records));
    }
}
