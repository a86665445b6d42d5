package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

final class SdkLogger {

    // detail is a Throwable, a text or null; debug lines are logged at debug level, the others as errors.
    static void log(String tag, String message, Object detail, boolean debug) {
        String text = detail instanceof Throwable ? Log.getStackTraceString((Throwable) detail) : String.valueOf(detail);
        Log.println(debug ? Log.DEBUG : Log.ERROR, tag, detail == null ? message : message + '\n' + text);
    }

    static void logWithPayload(String tag, String message, String detail, String payload, boolean debug) {
        log(tag, message + detail, payload, debug);
    }
}
