/*
 * Waits for the tracking config state to become ready, then restarts the saved request through the
 * owning job's resolver.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RetryOnReadyListener implements ReadyListener {

    private AdRequest request;
    private ResolveCallback callback;
    private ResolveJob outer;

    public RetryOnReadyListener(ResolveJob outer, AdRequest request, ResolveCallback callback) {
        this.outer = outer;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onReady() {
        // Removed before restarting so that a later ready notification cannot start the same
        // request again.
        TrackingLinkResolver.getTrackingConfig(outer.resolver).getState().removeListener(this);
        TrackingLinkResolver.requestResolve(outer.resolver, request, callback);
    }
}
