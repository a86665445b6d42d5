/*
 * Hands a resolved URL to its ResolveCallback when executed; ResolveJob posts it through
 * ThreadRunner after caching that URL.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ResultNotifier extends ResolveTask {

    private ResolveCallback callback;
    private String url;

    public ResultNotifier(ResolveCallback callback, String key, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final void execute() {
        this.callback.onResolved(this.url);
    }
}
