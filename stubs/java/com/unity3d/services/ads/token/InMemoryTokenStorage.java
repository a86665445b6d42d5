// Stand-in for Unity Ads' in-memory token store.
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    private static volatile String token;

    private InMemoryTokenStorage() {
    }

    public static void a(String value) {
        token = value;
    }

    public static String getToken() {
        return token;
    }
}
