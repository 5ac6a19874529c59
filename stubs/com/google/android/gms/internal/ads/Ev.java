package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;

/**
 * Stand-in for UMP internals under the name the code writes: g gives the application's consent
 * information, h0 removes the given keys from the default preferences.
 */
public final class Ev {
    private Ev() {
    }

    public static X2.V_2 g(Context context) {
        return X2.c_2.h(context).e;
    }

    public static void h0(Context context, Collection<?> keys) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit();
        for (Object key : keys) {
            editor.remove(String.valueOf(key));
        }
        editor.apply();
    }
}
