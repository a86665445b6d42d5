/*
 * Writes an error-level log line with the throwable's stack trace.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

final class Logger {

    static void log(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
