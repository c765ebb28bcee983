// Stand-in for Cloud Firestore: a small document store kept in the app's files dir, empty at first.
package com.google.firebase.firestore;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import core.CredentialsSource;

import model.DatabaseRef;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final FirebaseApp app;
    /** Collection path to document id to fields, as written; saved whole after each write. */
    private final JSONObject collections;
    private final File file;

    // Internals that the library's client-building branch (app.sync.ActivityResultCallback) reads.
    // This store needs no network client, so only the lock and the context are set.
    public final Object clientProvider = new Object();
    public final Context context;
    public DatabaseRef databaseId;
    public String persistenceKey;
    public Object settings;
    public CredentialsSource authProvider;
    public CredentialsSource appCheckProvider;
    public remote.MetadataSource metadataProvider;
    public Function<Object, Object> componentProviderFactory;

    private FirebaseFirestore(FirebaseApp app) {
        this.app = app;
        this.context = app.getApplicationContext();
        this.file = new File(context.getFilesDir(), "firestore.json");
        this.collections = load(file);
    }

    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseFirestore(app);
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        // Any path is accepted in this stub, unlike Firestore, which throws on a path with an even
        // number of segments.
        return new CollectionReference(this, collectionPath);
    }

    /** The fields of one document, or null when it was never written. */
    synchronized Map<String, Object> read(String collectionPath, String id) {
        JSONObject documents = collections.optJSONObject(collectionPath);
        JSONObject fields = documents == null ? null : documents.optJSONObject(id);
        return fields == null ? null : toMap(fields);
    }

    /** Every document of a collection, by id in ascending order. */
    synchronized Map<String, Map<String, Object>> readAll(String collectionPath) {
        Map<String, Map<String, Object>> result = new TreeMap<>();
        JSONObject documents = collections.optJSONObject(collectionPath);
        if (documents != null) {
            for (Iterator<String> ids = documents.keys(); ids.hasNext(); ) {
                String id = ids.next();
                result.put(id, toMap(documents.optJSONObject(id)));
            }
        }
        return result;
    }

    /** Replaces a document's fields and saves the store. */
    synchronized void write(String collectionPath, String id, Map<String, Object> fields) throws IOException {
        try {
            JSONObject documents = collections.optJSONObject(collectionPath);
            if (documents == null) {
                documents = new JSONObject();
                collections.put(collectionPath, documents);
            }
            documents.put(id, JSONObject.wrap(fields));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), collections.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JSONObject load(File file) {
        if (file.exists()) {
            try {
                return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                // An unreadable store starts over empty.
            }
        }
        return new JSONObject();
    }

    private static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toValue(object.opt(key)));
        }
        return map;
    }

    /** JSON values as Firestore hands them out: whole numbers as Long, others as Double. */
    private static Object toValue(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.opt(i)));
            }
            return list;
        }
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return value == JSONObject.NULL ? null : value;
    }
}
