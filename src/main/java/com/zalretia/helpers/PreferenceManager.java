/*
 * Static accessors for one private SharedPreferences file that holds the session (token, user id,
 * profile fields), settings and the backend URL. Strings are stored under fixed keys and read as
 * null when unset. The user id reads 0 when unset, notification switches read true, and the base
 * URL falls back to the backend_url resource. Having a stored token is what counts as being signed
 * in.
 */
package com.zalretia.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalretia.R;

public class PreferenceManager {
    public static final String FILE = "zalretia";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the value.
        prefs(context).edit().putString(key, value).apply();
    }

    private static String get(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static boolean isSignedIn(Context context) {
        // Checks only that a token is stored, not whether the backend still accepts it.
        return getToken(context) != null;
    }

    public static int getID(Context context) {
        // 0 when no id has been saved.
        return prefs(context).getInt("id", 0);
    }

    public static void setID(Context context, int id) {
        prefs(context).edit().putInt("id", id).apply();
    }

    public static String getToken(Context context) {
        return get(context, "token");
    }

    public static void setToken(Context context, String token) {
        put(context, "token", token);
    }

    public static String getPhone(Context context) {
        return get(context, "phone");
    }

    public static void setPhone(Context context, String phone) {
        put(context, "phone", phone);
    }

    public static String getUsername(Context context) {
        return get(context, "username");
    }

    public static void setUsername(Context context, String username) {
        put(context, "username", username);
    }

    public static String getImage(Context context) {
        return get(context, "image");
    }

    public static void setImage(Context context, String image) {
        put(context, "image", image);
    }

    public static String getStatus(Context context) {
        return get(context, "status");
    }

    public static void setStatus(Context context, String status) {
        put(context, "status", status);
    }

    public static String getLanguage(Context context) {
        return get(context, "language");
    }

    public static void setLanguage(Context context, String language) {
        put(context, "language", language);
    }

    /** @param key notify_messages or notify_groups */
    public static boolean isNotify(Context context, String key) {
        // An unset switch counts as on.
        return prefs(context).getBoolean(key, true);
    }

    public static String getWallpaper(Context context) {
        return get(context, "wallpaper");
    }

    public static void setWallpaper(Context context, String wallpaper) {
        put(context, "wallpaper", wallpaper);
    }

    public static String getBackupFolder(Context context) {
        return get(context, "backup_folder");
    }

    public static void setBackupFolder(Context context, String folder) {
        put(context, "backup_folder", folder);
    }

    public static String getBaseUrl(Context context) {
        // A stored value overrides the bundled backend_url string, which is how setBaseUrl
        // redirects services created later.
        return prefs(context).getString("base_url", context.getString(R.string.backend_url));
    }

    public static void setBaseUrl(Context context, String url) {
        put(context, "base_url", url);
    }

    /** Ends the session; the backend URL stays. */
    public static void clearSession(Context context) {
        // get reads the old URL before clear takes effect. If none was stored, putString with null
        // removes the key, so the resource default applies again.
        prefs(context).edit().clear().putString("base_url", get(context, "base_url")).apply();
    }
}
