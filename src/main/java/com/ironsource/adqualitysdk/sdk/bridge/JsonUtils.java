/*
 * Holds a callback type for reading one element of a JSON array.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class JsonUtils {

    interface JsonElementReader {
        Object readElement(JSONArray source, int index);
    }
}
