/*
 * Run by the SDK manager once its start has finished.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

interface ReadyCallback {
    void onReady();
}
