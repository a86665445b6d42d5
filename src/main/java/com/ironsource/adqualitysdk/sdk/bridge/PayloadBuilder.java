/*
 * Appends text, and optionally a tail, to the given builder, then returns its whole contents,
 * earlier text included.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class PayloadBuilder {

    static String build(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    static String build(String text, StringBuilder builder, String tail) {
        return builder.append(text).append(tail).toString();
    }
}
