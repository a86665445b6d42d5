package com.ironsource.adqualitysdk.sdk.bridge;

// Hidden-string machinery: its state, and no key, table or decoding of its own.
final class StringCipher {
    static final Object lock = new Object();
    static int index;
    static int offset;

    // The input behind a 4-char header.
    static char[] prepare(long key, char[] input, int variant) {
        char[] prepared = new char[input.length + 4];
        System.arraycopy(input, 0, prepared, 4, input.length);
        return prepared;
    }
}
