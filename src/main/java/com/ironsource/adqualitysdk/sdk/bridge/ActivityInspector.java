/*
 * Keeps the list of activities whose decor views carry the shared layout scanner, and re-registers
 * that scanner whenever an activity is inspected.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

final class ActivityInspector {

    static final List<Activity> activities = new ArrayList<>();

    // Watches a live activity's window, drops a destroyed one, and reports the change.
    static void inspect(Activity activity) {
        ViewScanner scanner = ViewScanner.getInstance();
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        // Removing first means each activity is listed and observed at most once, in whatever
        // order create and destroy events arrive.
        activities.remove(activity);
        observer.removeOnGlobalLayoutListener(scanner);
        if (!activity.isDestroyed()) {
            activities.add(activity);
            observer.addOnGlobalLayoutListener(scanner);
        }
        scanner.onGlobalLayout();
    }
}
