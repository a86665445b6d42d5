package com.ironsource.adqualitysdk.sdk.bridge;

// Hidden-string machinery: its state only.
final class DecodeBuffer {
    static final Object lock = new Object();
    static int length;
    static int index;
}
