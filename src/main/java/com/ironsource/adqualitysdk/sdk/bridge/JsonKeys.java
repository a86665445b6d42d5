/*
 * String constants for JSON field names, so every caller spells each key the same way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class JsonKeys {
    static final String URL = "url";
    static final String RATIO = "ratio";
    static final String SESSION_TOKEN = "sessionToken";
    static final String ACTIVE = "active";
    static final String DATA = "data";
}
