package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class DataFetcher$1$3 extends ResolveTask {
    private DataFetcher$1 val$listCallback;
    private List val$list;

    public DataFetcher$1$3(DataFetcher$1 task, List list) {
        this.val$listCallback = task;
        this.val$list = list;
    }

    @Override
    public final void execute() {
        this.val$listCallback.val$callback.onResult(this.val$list);
    }
}
