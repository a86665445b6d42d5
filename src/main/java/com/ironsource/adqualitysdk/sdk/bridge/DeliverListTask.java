/*
 * Main-thread task that gives the fetch task's callback the records read on the worker thread,
 * passing the same list it was built with.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class DeliverListTask extends ResolveTask {
    private FetchListTask fetchTask;
    private List<JsonRecord> records;

    public DeliverListTask(FetchListTask task, List<JsonRecord> records) {
        this.fetchTask = task;
        this.records = records;
    }

    @Override
    public final void execute() {
        this.fetchTask.callback.onResult(this.records);
    }
}
