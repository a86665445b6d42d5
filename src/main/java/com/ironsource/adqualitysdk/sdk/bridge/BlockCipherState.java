package com.ironsource.adqualitysdk.sdk.bridge;

// Hidden-string machinery: its state, and no key schedule or round of its own.
final class BlockCipherState {
    static final Object lock = new Object();
    static int position;
    static int left;
    static int right;

    static void permuteKeys(int[] keys) {
    }

    static int round(int half) {
        return half;
    }
}
