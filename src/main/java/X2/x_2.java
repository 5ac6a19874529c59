package X2;

import app.util.LocaleUtils;

/** LocaleUtils.getCountryName under the name the status helper writes. */
public final class x_2 {
    private x_2() {
    }

    public static String h(String language, String countryCode) {
        return LocaleUtils.getCountryName(language, countryCode);
    }
}
