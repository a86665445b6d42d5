package com.ironsource.adqualitysdk.sdk.bridge;

// Hidden-string machinery: no table ships, so the value comes back as given.
final class StringDecoder {
    static String decode(String value) {
        return value;
    }
}
