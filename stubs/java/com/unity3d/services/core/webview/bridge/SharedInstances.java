// Stand-in for Unity Ads' shared bridge instances: records the invocations whose callbacks were sent.
package com.unity3d.services.core.webview.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SharedInstances {
    private static final List<Invocation> INVOKED = new CopyOnWriteArrayList<>();

    private SharedInstances() {
    }

    public static void a(Invocation invocation) {
        INVOKED.add(invocation);
    }

    public static List<Invocation> invoked() {
        return INVOKED;
    }
}
