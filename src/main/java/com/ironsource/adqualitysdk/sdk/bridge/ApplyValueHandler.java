/*
 * Handler that takes the String argument of a call, hands it to the bridge's applyValue, then
 * returns the bridge's resulting value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ApplyValueHandler implements JsBridge.JsHandler {
    public ApplyValueHandler(JsBridge jsBridge) {
        this.bridge = jsBridge;
    }

    private JsBridge bridge;

    @Override
    public final Object invoke(List<Object> args, ExecutionContext context) {
        this.bridge.applyValue((String) JsBridge.argumentOfType(args, String.class));
        return JsBridge.resultOf(this.bridge);
    }
}
