/*
 * Wraps a JSON object. The id reads as an empty string when absent, and toJson returns a copy made
 * by serializing and parsing again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRecord {

    private final JSONObject json;

    public JsonRecord(JSONObject json) {
        this.json = json;
    }

    public final String getId() {
        return json.optString("id");
    }

    public final JSONObject toJson() throws JSONException {
        return new JSONObject(json.toString());
    }
}
