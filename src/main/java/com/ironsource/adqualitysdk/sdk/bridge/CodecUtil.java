package com.ironsource.adqualitysdk.sdk.bridge;

// Hidden-string machinery: no table ships, so nothing is moved.
final class CodecUtil {
    static int wrap(int value, int size, int step, int limit) {
        return value;
    }
}
