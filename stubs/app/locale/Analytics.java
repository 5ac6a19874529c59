package app.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Stand-in for the locale-helper library's LocaleHelper (under the name the settings screen
 * writes): the chosen locale is kept in the preferences file named after this class, under the
 * keys Locale.Helper.Selected.Language/Country, and applied to a context's resources.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void applyLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** The chosen locale, or null when none was chosen. */
    public static Locale selectedLocale(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Analytics.class.getName(), Context.MODE_PRIVATE);
        String language = prefs.getString("Locale.Helper.Selected.Language", null);
        return language == null ? null : new Locale(language, prefs.getString("Locale.Helper.Selected.Country", ""));
    }
}
