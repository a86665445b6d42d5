/*
 * Wraps an activity inspection so it can be posted; if it throws, ResolveTask.run logs the
 * exception.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class InspectActivityTask extends ResolveTask {
    private Activity activity;

    public InspectActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        ActivityInspector.inspect(this.activity);
    }
}
