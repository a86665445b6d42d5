/*
 * Reads the string at an array index, empty when absent, and decodes it with StringDecoder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class StringArrayReader implements JsonUtils.JsonElementReader {

    @Override
    public final Object readElement(JSONArray source, int index) {
        return StringDecoder.decode(source.optString(index));
    }
}
