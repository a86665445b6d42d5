/*
 * Single layout listener shared by every watched window; each layout fires all registered change
 * callbacks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its callbacks of every layout of the watched windows.
 */
final class ViewScanner implements ViewTreeObserver.OnGlobalLayoutListener {

    private static ViewScanner instance;

    final List<ChangeCallback> callbacks = new ArrayList<>();

    static synchronized ViewScanner getInstance() {
        if (instance == null) {
            instance = new ViewScanner();
        }
        return instance;
    }

    @Override
    public final void onGlobalLayout() {
        // Iterating over a copy lets a callback add or remove callbacks without a concurrent
        // modification error.
        for (ChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onChanged();
        }
    }
}
