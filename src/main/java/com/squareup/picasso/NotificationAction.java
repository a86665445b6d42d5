/*
 * Remote-views load action tied to a notification; update reposts the stored notification under
 * its tag and id through the system notification manager.
 */
package com.squareup.picasso;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

public final class NotificationAction extends RemoteViewsAction {
    public final int notificationId;
    public final Notification notification;
    public final String notificationTag;

    public NotificationAction(Picasso picasso, Request data, RemoteViews remoteViews, int viewId, int notificationId,
            Notification notification, String notificationTag, int memoryPolicy, int networkPolicy,
            String key, Object tag, int errorResId, Callback callback) {
        // The parent constructor takes errorResId before the policies and tag before key, an order
        // that differs from this constructor's own parameters.
        super(picasso, data, remoteViews, viewId, errorResId, memoryPolicy, networkPolicy, tag, key, callback);
        this.notificationId = notificationId;
        this.notificationTag = notificationTag;
        this.notification = notification;
    }

    @Override
    public final void update() {
        // The system service comes from the context held by the Picasso instance, not from a
        // context passed here.
        NotificationManager manager = (NotificationManager) picasso.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with the same tag and id replaces an earlier notification instead of adding
        // a second one.
        manager.notify(notificationTag, notificationId, notification);
    }
}
