package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import app.locale.Analytics;

/**
 * Stand-in for the locale-helper library's activity delegate: attach() gives the activity a
 * context in the chosen locale; z is the locale the activity shows.
 */
public final class R1_2 {
    public Locale z;

    public Context attach(Context base) {
        Locale chosen = Analytics.selectedLocale(base);
        if (chosen == null) {
            return base;
        }
        z = chosen;
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(chosen);
        return base.createConfigurationContext(configuration);
    }
}
