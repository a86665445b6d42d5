// Stand-in for Cloud Firestore: reads documents from the JSON file named by system property firestore.data.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }

    /**
     * Rereads the whole JSON file on each call, with no network or cache; an unreadable file gives
     * a failed task, and an absent path gives a snapshot whose exists() is false.
     */
    static Task<DocumentSnapshot> read(String path) {
        try {
            String file = System.getProperty("firestore.data", "stubs/data/firestore.json");
            JSONObject all = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            JSONObject fields = all.optJSONObject(path);
            return Tasks.forResult(new DocumentSnapshot(fields == null ? null : toMap(fields)));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private static Object toValue(Object json) throws Exception {
        if (json instanceof JSONObject) {
            return toMap((JSONObject) json);
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        // Whole numbers become Long, as Firestore returns integer fields.
        if (json instanceof Integer || json instanceof Long) {
            return ((Number) json).longValue();
        }
        return json == JSONObject.NULL ? null : json;
    }

    private static Map<String, Object> toMap(JSONObject object) throws Exception {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }
}
