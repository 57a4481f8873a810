package cube.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cube.service.CubeEngine;

import java.util.UUID;

/**
 * Values the SDK keeps between runs, in the shared preferences "cube_preferences" of the engine's
 * context. Before the engine has a context the getters give "" or 0.
 */
public class CubePreferences {

    private static final String NAME = "cube_preferences";
    private static final String KEY_CUBE_ID = "cube_id";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_LAST_LOGIN = "last_login_timestamp";
    private static final String KEY_LICENSE_TOKEN = "license_token";
    private static final String KEY_TAG = "tag";

    private static SharedPreferences prefs() {
        Context context = CubeEngine.getInstance().getContext();
        return context != null ? context.getSharedPreferences(NAME, Context.MODE_PRIVATE) : null;
    }

    private static String getString(String key) {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString(key, "") : "";
    }

    private static void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    /** Reads the value, creating a random one on first use. */
    private static synchronized String getOrCreate(String key) {
        String value = getString(key);
        if (value.isEmpty() && prefs() != null) {
            value = UUID.randomUUID().toString();
            putString(key, value);
        }
        return value;
    }

    public static String getCubeId() {
        return getString(KEY_CUBE_ID);
    }

    public static void setCubeId(String cubeId) {
        putString(KEY_CUBE_ID, cubeId);
    }

    public static String getDeviceId() {
        return getOrCreate(KEY_DEVICE_ID);
    }

    /** The tag this device pulls its messages under. */
    public static String getTag() {
        return getOrCreate(KEY_TAG);
    }

    public static long getLastLoginTimestamp() {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getLong(KEY_LAST_LOGIN, 0L) : 0L;
    }

    public static void setLastLoginTimestamp(long timestamp) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putLong(KEY_LAST_LOGIN, timestamp).apply();
        }
    }

    public static String getLicenseToken() {
        return getString(KEY_LICENSE_TOKEN);
    }

    /** Stores the licence token the app obtained; it is sent as is with the SDK's HTTP calls. */
    public static void setLicenseToken(String token) {
        putString(KEY_LICENSE_TOKEN, token);
    }
}
