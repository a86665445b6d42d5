/*
 * Lifecycle hooks that queue an inspection on the main thread when an activity is created or
 * destroyed, so the inspected list and the scanner registration follow the activities that are
 * alive. The other lifecycle events do nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityWatcher {

    /**
     * Registered with the application: each activity is inspected once created and again once destroyed.
     */
    public static final class Listener implements Application.ActivityLifecycleCallbacks {
        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Posting, rather than inspecting at once, runs the inspection on the main thread
            // after this callback returns.
            ThreadRunner.post(new InspectActivityTask(activity));
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            // By the time the posted task runs, isDestroyed is true, so inspect drops the activity
            // and its layout listener.
            ThreadRunner.post(new InspectActivityTask(activity));
        }

        @Override
        public final void onActivityStarted(Activity activity) {
        }

        @Override
        public final void onActivityResumed(Activity activity) {
        }

        @Override
        public final void onActivityPaused(Activity activity) {
        }

        @Override
        public final void onActivityStopped(Activity activity) {
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
