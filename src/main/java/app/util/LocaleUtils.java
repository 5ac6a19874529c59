/*
 * Gives a country's display name in a chosen language, or in the device's default locale.
 */
package app.util;

import java.util.Locale;

/** Country names in a language. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** The country's name in the language ("default" or blank: the system's), e.g. ("fr", "de") gives "Allemagne". */
    public static String getCountryName(String language, String countryCode) {
        // A language made only of spaces also falls back to the default, because it is trimmed
        // before the empty check.
        Locale in = language == null || language.trim().isEmpty() || "default".equals(language)
                ? Locale.getDefault() : new Locale(language);
        return new Locale("", countryCode).getDisplayCountry(in);
    }
}
