/*
 * Immutable result of an HTTP call: the response body, a status that pairs the code with its
 * message, and how long the call took in milliseconds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class HttpResponse {

    private final String body;
    private final Status status;
    final long durationMs;

    public HttpResponse(String body, int code, String message, long durationMs) {
        this.body = body;
        // The status is built once here, so getStatus returns the same object every time.
        this.status = new Status(code, message);
        this.durationMs = durationMs;
    }

    public final String getBody() {
        return body;
    }

    public final Status getStatus() {
        return status;
    }

    public static final class Status {
        private final int code;
        final String message;

        Status(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int getCode() {
            return code;
        }
    }
}
