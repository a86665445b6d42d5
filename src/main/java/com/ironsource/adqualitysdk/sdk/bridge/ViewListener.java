/*
 * Receives a view on each add event and each remove event.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public interface ViewListener {
    void onViewAdded(View view);

    void onViewRemoved(View view);
}
