/*
 * Keeps a single shared list of the views that ViewFinder reports and tells registered listeners
 * when views appear or disappear between scans. Adding a listener registers the change callback
 * with ViewScanner and replays the views already tracked to that listener alone. Removing the last
 * listener unregisters the callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import androidx.annotation.MainThread;

import java.util.ArrayList;
import java.util.List;

public final class ViewTracker {
    private static ViewTracker instance;
    /**
     * Views seen in the latest scan; listeners are told about every change to this list.
     */
    private List<View> trackedViews = new ArrayList<>();
    private List<ViewListener> listeners = new ArrayList<>();
    /**
     * Scratch list used only inside onChanged; it is cleared before and after each scan.
     */
    private List<View> previousViews = new ArrayList<>();
    private ChangeCallback viewCallback;

    private ViewTracker() {
        viewCallback = new ChangeCallback() {
            // Compares the current views with the tracked ones and reports additions and removals.
            @Override
            public final void onChanged() {
                List<View> views = ViewFinder.findViews();
                // Copies the tracked views so that any not matched by the current scan are left
                // over as removed. Example: tracked {A,B} and found {B,C} leaves {A}, adds C, then
                // reports A as removed.
                ViewTracker.getPreviousViews(ViewTracker.this).clear();
                ViewTracker.getPreviousViews(ViewTracker.this).addAll(ViewTracker.getTrackedViews(ViewTracker.this));
                for (int i = 0; i < views.size(); i++) {
                    View view = views.get(i);
                    ViewTracker.getPreviousViews(ViewTracker.this).remove(view);
                    if (!ViewTracker.getTrackedViews(ViewTracker.this).contains(view)) {
                        ViewTracker.getTrackedViews(ViewTracker.this).add(view);
                        ViewTracker.dispatchAdded(ViewTracker.this, view);
                    }
                }
                // Reports each leftover view as removed and drops it from the tracked list.
                int i = 0;
                while (i < ViewTracker.getPreviousViews(ViewTracker.this).size()) {
                    View view = ViewTracker.getPreviousViews(ViewTracker.this).get(i);
                    ViewTracker.getTrackedViews(ViewTracker.this).remove(view);
                    ViewTracker.dispatchRemoved(ViewTracker.this, view);
                    i++;
                }
                ViewTracker.getPreviousViews(ViewTracker.this).clear();
            }
        };
    }

    public static List<View> getTrackedViews(ViewTracker tracker) {
        return tracker.trackedViews;
    }

    public static void dispatchRemoved(ViewTracker tracker, View view) {
        tracker.notifyRemoved(view);
    }

    public static List<View> getPreviousViews(ViewTracker tracker) {
        return tracker.previousViews;
    }

    public final void addListener(final ViewListener listener) {
        synchronized (this) {
            this.listeners.add(listener);
        }
        // Posts a registration with ViewScanner on each call, not just for the first listener.
        ThreadRunner.runNow(new AddCallbackTask(ViewScanner.getInstance(), this.viewCallback));
        // Sends the views that are already tracked only to the new listener, so it does not miss
        // earlier additions.
        ThreadRunner.post(new ResolveTask() {
            @Override
            public final void execute() {
                for (View view : ViewTracker.this.trackedViews) {
                    listener.onViewAdded(view);
                }
            }
        });
    }

    public final void removeListener(ViewListener listener) {
        synchronized (this) {
            this.listeners.remove(listener);
            // Unregisters from ViewScanner once no listener remains.
            if (this.listeners.size() == 0) {
                ThreadRunner.runNow(new RemoveCallbackTask(ViewScanner.getInstance(), this.viewCallback));
            }
        }
    }

    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }
        return instance;
    }

    /**
     * Locks the same monitor as addListener and removeListener, so the listener list cannot change
     * while it is being iterated.
     */
    @MainThread
    private synchronized void notifyAdded(View view) {
        for (ViewListener listener : this.listeners) {
            listener.onViewAdded(view);
        }
    }

    public static void dispatchAdded(ViewTracker tracker, View view) {
        tracker.notifyAdded(view);
    }

    @MainThread
    private synchronized void notifyRemoved(View view) {
        for (ViewListener listener : this.listeners) {
            listener.onViewRemoved(view);
        }
    }
}
