// Stand-in for Firebase Cloud Messaging: a token made on the device and topic subscriptions kept here.
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /**
     * A fresh random token per process, not one issued by FCM.
     */
    private final String token = UUID.randomUUID().toString();
    private final Set<String> topics = new HashSet<>();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    /**
     * Only recorded locally; nothing reaches FCM.
     */
    public synchronized Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        Log.d("FirebaseMessaging", "Subscribed to topic " + topic + ", topics " + topics);
        return Tasks.forResult(null);
    }
}
