package com.squareup.picasso;

import android.widget.RemoteViews;

final class g0_2 extends RemoteViewsAction.RemoteViewsTarget {
    g0_2(RemoteViews remoteViews, int viewId) {
        super(remoteViews, viewId);
    }
}
