/*
 * Owns one ready state whose readiness flag, once set, notifies the registered listeners.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class TrackingConfig {

    private final State state = new State();

    public final State getState() {
        return state;
    }

    public static final class State {
        private final List<ReadyListener> listeners = new ArrayList<>();
        private boolean ready;

        public final synchronized boolean isReady() {
            return ready;
        }

        final synchronized void addListener(ReadyListener listener) {
            listeners.add(listener);
        }

        final synchronized void removeListener(ReadyListener listener) {
            listeners.remove(listener);
        }

        // Set by the config's owner; becoming ready tells every listener.
        public final void setReady(boolean ready) {
            List<ReadyListener> waiting;
            synchronized (this) {
                this.ready = ready;
                // Listeners are copied under the lock and told outside it, so one can remove
                // itself during onReady.
                waiting = new ArrayList<>(listeners);
            }
            // Setting false only stores the flag. Setting true notifies every listener, and it
            // does so again on each later true.
            if (ready) {
                for (ReadyListener listener : waiting) {
                    listener.onReady();
                }
            }
        }
    }
}
