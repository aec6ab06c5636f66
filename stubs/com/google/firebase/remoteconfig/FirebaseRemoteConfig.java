// Stand-in for Firebase Remote Config (not served): in-app defaults, overlaid on fetch by the values published
// in `published` (what the console would hold; tests set them).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {

    /** The values the project has published; fetchAndActivate takes them. */
    public static final Map<String, Object> published = new ConcurrentHashMap<>();

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();

    private final Map<String, Object> active = new HashMap<>();

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings configSettings) {
        settings = configSettings;
        return Tasks.forResult(null);
    }

    /**
     * The stored minimum fetch interval is ignored here, unlike Remote Config, which throttles
     * fetches made within it.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        boolean changed = !active.equals(published);
        active.clear();
        active.putAll(published);
        return Tasks.forResult(changed);
    }

    private synchronized String value(String key) {
        Object value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String key) {
        // Only "true" counts here, unlike Remote Config, which also reads 1, t, yes, y and on as
        // true.
        return "true".equalsIgnoreCase(value(key));
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        String value = value(key);
        return value == null ? 0L : (long) Double.parseDouble(value);
    }

    public double getDouble(String key) {
        String value = value(key);
        return value == null ? 0.0 : Double.parseDouble(value);
    }
}
