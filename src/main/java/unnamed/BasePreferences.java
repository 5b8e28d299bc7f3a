/*
 * Wraps one private SharedPreferences file whose name a subclass passes to init, then reads keys
 * through typed get overloads that take a fallback value and writes them through put overloads,
 * one key per call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A private preference file opened by name; subclasses read and write their keys through get and put.
 */
public abstract class BasePreferences {
    private SharedPreferences preferences;

    /**
     * Must run before any get or put: until then preferences is null and every accessor throws a
     * NullPointerException.
     */
    protected final void init(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected final boolean get(String key, boolean defaultValue) {
        return this.preferences.getBoolean(key, defaultValue);
    }

    protected final String get(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    protected final int get(String key, int defaultValue) {
        return this.preferences.getInt(key, defaultValue);
    }

    protected final void put(String key, boolean value) {
        // Each put opens its own editor and applies it alone, so the in-memory value changes at
        // once while the disk write happens in the background.
        this.preferences.edit().putBoolean(key, value).apply();
    }

    protected final void put(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    protected final void put(String key, int value) {
        this.preferences.edit().putInt(key, value).apply();
    }
}
