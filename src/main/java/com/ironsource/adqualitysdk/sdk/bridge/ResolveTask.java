/*
 * Base for queued tasks: run calls execute and logs any exception instead of letting it reach the
 * thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class ResolveTask implements Runnable {

    public abstract void execute() throws Exception;

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            Logger.log(getClass().getName(), "task failed", e);
        }
    }
}
