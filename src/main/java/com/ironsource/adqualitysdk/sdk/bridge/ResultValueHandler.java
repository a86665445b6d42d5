/*
 * Handler that returns the bridge's result for the String passed as the call's first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ResultValueHandler implements JsBridge.JsHandler {
    public ResultValueHandler(JsBridge jsBridge) {
        this.bridge = jsBridge;
    }

    private JsBridge bridge;

    @Override
    public final Object invoke(List<Object> args, ExecutionContext context) {
        // An empty argument list throws IndexOutOfBoundsException, and a non-String first argument
        // throws ClassCastException.
        return JsBridge.resultFor(this.bridge, (String) args.get(0));
    }
}
