/*
 * Main-thread task that passes the record count measured by the status task to that task's
 * callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DeliverStatusTask extends ResolveTask {
    private FetchStatusTask statusTask;
    private int status;

    public DeliverStatusTask(FetchStatusTask task, int status) {
        this.statusTask = task;
        this.status = status;
    }

    @Override
    public final void execute() {
        this.statusTask.callback.onStatus(this.status);
    }
}
