package app.common;

import android.content.SharedPreferences;

import java.lang.reflect.Type;

import storage.StoredValue;

/**
 * Stores one value under a preference key as JSON, passed through StringCodec.
 */
public final class PreferenceValue<T> implements StoredValue<T> {
    public final String key;
    public final SharedPreferences prefs;
    public final Type type;

    public PreferenceValue(SharedPreferences prefs, String key, Class type) {
        xd.h_2.f(prefs, "prefs");
        this.prefs = prefs;
        this.key = key;
        this.type = type;
    }

    @Override
    public final void clear(boolean immediately) {
        SharedPreferences.Editor editor = this.prefs.edit();
        xd.h_2.e(editor, "editor");
        editor.remove(this.key);
        // commit writes synchronously; apply writes in the background.
        if (immediately) {
            editor.commit();
        } else {
            editor.apply();
        }
        editor.apply();
    }

    @Override
    public final T get() {
        SharedPreferences prefs = this.prefs;
        xd.h_2.f(prefs, "<this>");
        String key = this.key;
        xd.h_2.f(key, "key");
        Type type = this.type;
        xd.h_2.f(type, "type");
        String string = prefs.getString(key, null);
        // A missing key, or a string the codec cannot decode, gives null.
        if (string != null) {
            string = StringCodec.INSTANCE.decode(string);
            if (string != null) {
                return (T) JsonSupport.gson.c(string, type);
            }
        }
        return null;
    }

    @Override
    public final void set(T value) {
        xd.h_2.f(value, "value");
        SharedPreferences prefs = this.prefs;
        xd.h_2.f(prefs, "<this>");
        String key = this.key;
        xd.h_2.f(key, "key");
        String json = JsonSupport.gson.g(value);
        StringCodec codec = StringCodec.INSTANCE;
        xd.h_2.e(json, "json");
        String encoded = codec.encode(json);
        // When encoding returns null, nothing is written and any old value stays.
        if (encoded != null) {
            AuthStorage.putString(prefs, key, encoded);
        }
    }
}
