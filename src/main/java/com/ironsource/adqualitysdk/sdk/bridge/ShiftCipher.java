package com.ironsource.adqualitysdk.sdk.bridge;

// Hidden-string machinery: its state only.
final class ShiftCipher {
    static final Object lock = new Object();
    static int index;
}
