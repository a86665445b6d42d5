/*
 * Callback that is handed one URL string when a resolve finishes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ResolveCallback {
    void onResolved(String url);
}
