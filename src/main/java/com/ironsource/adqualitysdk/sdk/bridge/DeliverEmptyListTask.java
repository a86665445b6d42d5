/*
 * Main-thread task that hands the fetch task's callback a new empty list when the records fail to
 * parse.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

final class DeliverEmptyListTask extends ResolveTask {
    private FetchListTask fetchTask;

    public DeliverEmptyListTask(FetchListTask task) {
        this.fetchTask = task;
    }

    @Override
    public final void execute() {
        this.fetchTask.callback.onResult(new ArrayList<>());
    }
}
