package com.squareup.picasso;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

public final class f0_2 extends h0_2 {
    public final int q;
    public final Notification s;
    public final String r;

    /**
     * notificationId, notificationTag and notification are kept as q, r and s.
     */
    public f0_2(Picasso picasso, Request data, RemoteViews remoteViews, int viewId, int notificationId,
            Notification notification, String notificationTag, int memoryPolicy, int networkPolicy,
            String key, Object tag, int errorResId, Callback callback) {
        super(picasso, data, remoteViews, viewId, errorResId, memoryPolicy, networkPolicy, tag, key, callback);
        this.q = notificationId;
        this.r = notificationTag;
        this.s = notification;
    }

    @Override
    public final Object d() {
        // p is built on the first call and the same object is returned on every later call.
        if (p == null) {
            p = new g0_2(m, n);
        }
        return p;
    }

    @Override
    public final void e() {
        Context context = a.context;
        StringBuilder keyBuilder = m0_2.a;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with the same tag r and id q replaces an earlier notification instead of adding
        // a second one.
        manager.notify(r, q, s);
    }
}
