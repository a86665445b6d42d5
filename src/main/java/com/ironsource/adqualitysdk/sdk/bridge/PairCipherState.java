/*
 * A lock object and seven static int fields; nothing in this class reads or writes them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Hidden-string machinery: its state only.
final class PairCipherState {
    static final Object lock = new Object();
    static int index;
    static int first;
    static int second;
    static int firstRow;
    static int firstColumn;
    static int secondRow;
    static int secondColumn;
}
