package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

final class DataFetcher$1$2 extends ResolveTask {
    private DataFetcher$1 val$listCallback;

    public DataFetcher$1$2(DataFetcher$1 task) {
        this.val$listCallback = task;
    }

    @Override
    public final void execute() {
        this.val$listCallback.val$callback.onResult(new ArrayList<>());
    }
}
