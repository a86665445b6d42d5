/*
 * Told by the view scanner after each layout of a watched window.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

interface ChangeCallback {
    void onChanged();
}
