/*
 * Wraps one private SharedPreferences file for simple values and whole objects. put and get pair
 * by type: a Boolean goes through the boolean accessors, while any other value is saved as its
 * toString text and comes back as a String, so an Integer put is read back as a String. putObject
 * serializes a value to bytes, encodes them as Base64 text and saves that through put; getObject
 * reverses these steps.
 */
package com.user.baiyaohealth.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Key/value settings in one SharedPreferences file. Booleans are stored as booleans, everything
 * else as text; objects are stored Java-serialized in Base64.
 */
public class SpHelper {
    /**
     * Every method reads and writes this one file, so renaming it leaves values saved under the
     * old name unread.
     */
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Android treats putString with a null value like remove, so put(key, null) deletes
            // the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply saves to disk in the background; a get right after already sees the new value.
        editor.apply();
    }

    /**
     * The type of defaultValue says how the value is read: Boolean, else String.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return prefs(context).getBoolean(key, (Boolean) defaultValue);
        }
        // With a null default, a missing key returns null.
        return prefs(context).getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static boolean contains(Context context, String key) {
        return prefs(context).contains(key);
    }

    public static boolean contains2(Context context, String key) {
        return contains(context, key);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void putObject(Context context, String key, Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            // Closing flushes the object stream's buffer, so the byte array holds the whole object
            // before it is encoded.
            out.close();
            // NO_WRAP keeps the text on one line and must match the flag used to decode it in
            // getObject.
            put(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            // A value that cannot be serialized never reaches put, so whatever was stored under
            // key stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * Null when nothing is stored under key or it cannot be read back.
     */
    public static Object getObject(Context context, String key) {
        String text = prefs(context).getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                // Closing in finally releases the stream whether readObject returns or throws.
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
