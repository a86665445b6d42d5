package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityWatcher$Listener$1 extends ResolveTask {
    private Activity val$activity;

    public ActivityWatcher$Listener$1(Activity activity) {
        this.val$activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        ActivityInspector.inspect(this.val$activity);
    }
}
