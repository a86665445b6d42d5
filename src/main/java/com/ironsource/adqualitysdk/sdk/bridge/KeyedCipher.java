package com.ironsource.adqualitysdk.sdk.bridge;

// Hidden-string machinery: its state, and no key, table or decoding of its own.
final class KeyedCipher {
    static final Object lock = new Object();
    static int index;
    static int position;

    static char[] expand(long key, char[] input, int seed) {
        return StringCipher.prepare(key, input, seed);
    }
}
