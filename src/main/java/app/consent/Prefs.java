/*
 * Reads and writes the app's settings through one SharedPreferences store with fixed keys and
 * defaults. Several methods return the same value: getLimit returns getReconnectRetries and
 * appLocale returns getLanguage, so either name reaches one setting. Writes use apply, which
 * updates memory at once and saves to disk in the background.
 */
package app.consent;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

import app.strings.StringDecoder;

/**
 * The app's settings in the default shared preferences. INSTANCE and Companion are the holder as
 * callers name it; getPreferences, getPrefs and prefs are one store.
 */
public final class Prefs {
    /**
     * All members are static; these two names reach the same single instance.
     */
    public static final Prefs INSTANCE = new Prefs();
    public static final Prefs Companion = INSTANCE;
    private static final String USER_KEY = "vpn_user";
    private static final String PASSWORD_KEY = "vpn_password";

    private Prefs() {
    }

    public static SharedPreferences getPreferences() {
        return (SharedPreferences) SharedPrefsProvider.instance.invoke();
    }

    public static SharedPreferences getPrefs() {
        return getPreferences();
    }

    public static SharedPreferences prefs() {
        return getPreferences();
    }

    /** The chosen language code, "default" to follow the system. */
    public static String getLanguage() {
        return getPreferences().getString("lang", "default");
    }

    public static String appLocale() {
        return getLanguage();
    }

    public static int getReconnectRetries() {
        // 5 when never set.
        return getPreferences().getInt("reconnect_retries", 5);
    }

    public static int getLimit() {
        return getReconnectRetries();
    }

    /** Turns the persistent notification on or off. */
    public static void setEnabled(boolean enabled) {
        getPreferences().edit().putBoolean(StringDecoder.decode(-58131658212599L), enabled).apply();
    }

    public static void saveCredentials(String user, String password) {
        // Both values go in one edit, so they are saved together.
        getPreferences().edit().putString(USER_KEY, user).putString(PASSWORD_KEY, password).apply();
    }

    public static String getUser() {
        // An empty string, not null, when nothing was saved.
        return getPreferences().getString(USER_KEY, "");
    }

    public static String getPassword() {
        return getPreferences().getString(PASSWORD_KEY, "");
    }

    /** Packages left out of the tunnel, as the allowed-apps screen stores them. */
    public static Set<String> disallowedApps() {
        // The same key that AppsAdapter.toggle writes. When nothing is stored the immutable empty
        // set comes back, so adding to the result throws UnsupportedOperationException.
        // SharedPreferences does not allow changing a stored set it returns either.
        return getPreferences().getStringSet(StringDecoder.decode(-57221125145847L), Collections.emptySet());
    }
}
