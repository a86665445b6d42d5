/*
 * Handler that ignores its arguments and context and returns whatever the bridge reports as its
 * current result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class CurrentResultHandler implements JsBridge.JsHandler {
    public CurrentResultHandler(JsBridge jsBridge) {
        this.bridge = jsBridge;
    }

    private JsBridge bridge;

    @Override
    public final Object invoke(List<Object> args, ExecutionContext context) {
        return this.bridge.currentResult();
    }
}
