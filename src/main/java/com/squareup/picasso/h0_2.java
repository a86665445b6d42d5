package com.squareup.picasso;

import android.widget.RemoteViews;

abstract class h0_2 extends RemoteViewsAction {
    final Picasso a;
    final RemoteViews m;
    final int n;
    g0_2 p;

    h0_2(Picasso picasso, Request data, RemoteViews remoteViews, int viewId, int errorResId, int memoryPolicy,
            int networkPolicy, Object tag, String key, Callback callback) {
        super(picasso, data, remoteViews, viewId, errorResId, memoryPolicy, networkPolicy, tag, key, callback);
        this.a = picasso;
        this.m = remoteViews;
        this.n = viewId;
    }

    /** The target, made on the first call. */
    abstract Object d();

    /** Pushes the updated remote views to where they are shown. */
    abstract void e();

    @Override
    final RemoteViewsTarget getTarget() {
        return (RemoteViewsTarget) d();
    }

    @Override
    final void update() {
        e();
    }
}
