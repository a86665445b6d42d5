package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Persistent key/value store in the preferences file {@code name}; every key is kept under {@code keyPrefix}.
 */
public final class UrlCache {

    private static Handler handler;

    private final SharedPreferences preferences;
    private final String keyPrefix;

    public UrlCache(Context context, String name, String keyPrefix) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.keyPrefix = keyPrefix;
    }

    // The background thread on which the store is read and written.
    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("UrlCache");
            thread.setDaemon(true);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public final String get(String key) {
        return preferences.getString(keyPrefix + key, null);
    }

    public final void put(String key, String value) {
        preferences.edit().putString(keyPrefix + key, value).apply();
    }

    public final void remove(String key) {
        preferences.edit().remove(keyPrefix + key).apply();
    }

    public final int getSize(String prefix) {
        return values(prefix, Integer.MAX_VALUE).size();
    }

    // Values of at most limit keys starting with prefix, in key order.
    final List<String> values(String prefix, int limit) {
        List<String> values = new ArrayList<>();
        for (Map.Entry<String, ?> entry : new TreeMap<>(preferences.getAll()).entrySet()) {
            if (values.size() < limit && entry.getKey().startsWith(keyPrefix + prefix)) {
                values.add((String) entry.getValue());
            }
        }
        return values;
    }
}
