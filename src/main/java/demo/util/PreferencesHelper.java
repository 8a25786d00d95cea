/*
 * Keeps one shared instance over a private SharedPreferences file named after the package.
 * getInstance builds it from the application context, never from the context passed in.
 */
package demo.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * The app's saved settings, one helper over its SharedPreferences.
 */
public class PreferencesHelper {
    private static PreferencesHelper instance;
    private final Context context;
    private final SharedPreferences preferences;

    private PreferencesHelper(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesHelper getInstance(Context context) {
        // The comparison is by identity, so when a different Application object appears, as
        // Robolectric gives each test, a new instance over that application's preferences replaces
        // the old one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PreferencesHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The saved text, or "" when none is saved.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Saves the list as "[a, b]", which StringUtil.getStrArray reads back.
     */
    public void putString(String key, List<String> value) {
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // getString right after this call already sees the new text.
        preferences.edit().putString(key, value.toString()).apply();
    }
}
