/*
 * Told by the tracking state when it is set to ready.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

interface ReadyListener {
    void onReady();
}
