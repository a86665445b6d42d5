package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the result that script calls read, a JSON object that an applied value replaces.
 */
final class JsBridge {

    interface JsHandler {
        Object invoke(List<Object> args, ExecutionContext context);
    }

    private JSONObject result = new JSONObject();

    final synchronized JSONObject currentResult() {
        return result;
    }

    // A value that is not a JSON object is logged and leaves the result as it was.
    final synchronized void applyValue(String value) {
        try {
            result = new JSONObject(value);
        } catch (JSONException e) {
            Logger.log(JsBridge.class.getName(), "not applied: " + value, e);
        }
    }

    public static Object resultFor(JsBridge bridge, String key) {
        return bridge.currentResult().opt(key);
    }

    // The first argument of the type, or null.
    public static Object argumentOfType(List<Object> args, Class<?> type) {
        for (Object arg : args) {
            if (type.isInstance(arg)) {
                return arg;
            }
        }
        return null;
    }

    public static JSONObject resultOf(JsBridge bridge) {
        return bridge.currentResult();
    }
}
