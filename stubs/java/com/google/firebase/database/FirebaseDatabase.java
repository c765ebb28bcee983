// Stand-in for Firebase Realtime Database: an in-process JSON tree kept in the app's files dir, with listeners answered on the main looper.
package com.google.firebase.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

/**
 * The whole database is one tree of maps with String, Long, Double and Boolean leaves. It starts
 * empty, and every write is saved to filesDir/firebase-database.json so it lasts across restarts.
 */
public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Context context;
    private final File file;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> listeners = new ArrayList<>();
    private Object root;

    private FirebaseDatabase(Context context) {
        this.context = context;
        this.file = new File(context.getFilesDir(), "firebase-database.json");
        this.root = load(file);
    }

    /** The database of the running application (a new one when the application changed). */
    public static synchronized FirebaseDatabase getInstance() {
        Context app = currentApplication();
        // Keyed by the running application's context, so a new application gets a new instance
        // that reads the same file, whereas the library keeps one instance per FirebaseApp.
        if (instance == null || instance.context != app) {
            instance = new FirebaseDatabase(app);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** A copy of the tree node at path, or null when nothing is stored there. */
    synchronized Object read(String path) {
        Object node = root;
        for (String key : Query.keys(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map) node).get(key);
        }
        return copy(node);
    }

    /** Stores value at path (null removes it), saves the tree and tells the listeners whose value changed. */
    synchronized void write(String path, Object value) {
        root = put(root, Query.keys(path), 0, toTree(CustomClassMapper.convertToPlainJavaTypes(value)));
        save();
        for (Registration registration : listeners) {
            Object now = read(registration.path);
            if (!Objects.equals(now, registration.last)) {
                registration.last = now;
                deliver(registration.listener, now);
            }
        }
    }

    /** Tells listener the value at path on the main looper; with keep, again after each change. */
    synchronized void addListener(String path, ValueEventListener listener, boolean keep) {
        Object now = read(path);
        if (keep) {
            Registration registration = new Registration();
            registration.path = path;
            registration.listener = listener;
            registration.last = now;
            listeners.add(registration);
        }
        deliver(listener, now);
    }

    synchronized void removeListener(ValueEventListener listener) {
        listeners.removeIf(registration -> registration.listener == listener);
    }

    private void deliver(ValueEventListener listener, Object value) {
        DataSnapshot snapshot = new DataSnapshot(value);
        mainHandler.post(() -> listener.onDataChange(snapshot));
    }

    private static Object put(Object node, String[] keys, int index, Object value) {
        if (index == keys.length) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new LinkedHashMap<>();
        Object child = put(map.get(keys[index]), keys, index + 1, value);
        if (child == null) {
            map.remove(keys[index]);
        } else {
            map.put(keys[index], child);
        }
        return map.isEmpty() ? null : map;
    }

    /** Plain Java values as stored: lists become maps keyed "0", "1", ..., numbers Long or Double, empty maps nothing. */
    private static Object toTree(Object value) {
        if (value instanceof List) {
            Map<String, Object> map = new LinkedHashMap<>();
            List list = (List) value;
            for (int i = 0; i < list.size(); i++) {
                map.put(String.valueOf(i), list.get(i));
            }
            value = map;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toTree(entry.getValue());
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet()) {
            map.put(entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }

    private void save() {
        try (FileOutputStream out = new FileOutputStream(file)) {
            String json = root instanceof Map ? new JSONObject((Map) root).toString() : "{}";
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Object load(File file) {
        if (!file.exists()) {
            return null;
        }
        try {
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return toTree(fromJson(new JSONObject(json)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Object fromJson(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            JSONObject object = (JSONObject) json;
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }

    private static Context currentApplication() {
        try {
            // Reaches the hidden ActivityThread.currentApplication by reflection, whereas the
            // library's getInstance takes its context from the default FirebaseApp.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("No running application for the database", e);
        }
    }

    private static final class Registration {
        String path;
        ValueEventListener listener;
        Object last;
    }
}
