package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class StringArrayReader implements JsonUtils.JsonElementReader {

    @Override
    public final Object readElement(JSONArray source, int index) {
        String value = source.optString(index);
        String res = StringDecoder.decode(value);
        return res;
    }
}
