/*
 * Stores one typed value in SharedPreferences under a fixed key. set converts the value to JSON
 * with Gson, encodes it with StringCodec and writes it through AuthStorage.putString; get reads
 * the string back, decodes it and parses it into the given type. clear removes the key, waiting
 * for the write or not as asked.
 */
package app.common;

import android.content.SharedPreferences;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import storage.StoredValue;

public final class PreferenceValue<T> implements StoredValue<T> {
    public final String key;
    public final SharedPreferences prefs;
    /**
     * Target type for Gson in get; given as a Class, so it names a raw type.
     */
    public final Type type;

    public PreferenceValue(SharedPreferences prefs, String key, Class type) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
        this.key = key;
        this.type = type;
    }

    @Override
    public final void clear(boolean immediately) {
        SharedPreferences.Editor editor = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.remove(this.key);
        // commit writes synchronously and reports success; apply queues the write and returns at
        // once.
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
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        String key = this.key;
        Intrinsics.checkNotNullParameter(key, "key");
        Type type = this.type;
        Intrinsics.checkNotNullParameter(type, "type");
        // A missing key, or a stored string that decodes to null, makes get return null rather
        // than throw.
        String string = prefs.getString(key, null);
        if (string != null) {
            string = StringCodec.INSTANCE.decode(string);
            if (string != null) {
                // Gson may still throw on malformed JSON after decoding; nothing here catches it.
                return (T) JsonSupport.gson.fromJson(string, type);
            }
        }
        return null;
    }

    @Override
    public final void set(T value) {
        // Null is rejected; removing the entry is done through clear.
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences prefs = this.prefs;
        Intrinsics.checkNotNullParameter(prefs, "<this>");
        String key = this.key;
        Intrinsics.checkNotNullParameter(key, "key");
        String json = JsonSupport.gson.toJson(value);
        StringCodec codec = StringCodec.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(json, "json");
        String encoded = codec.encode(json);
        // If encoding yields null, the write is skipped without error and any earlier stored value
        // stays.
        if (encoded != null) {
            AuthStorage.putString(prefs, key, encoded);
        }
    }
}
