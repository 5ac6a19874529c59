/*
 * Supplies the app's default shared preferences as a zero-argument function, through one shared
 * instance.
 */
package app.consent;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.base.App;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SharedPrefsProvider extends Lambda<Object> implements Function0<Object> {
    public static final SharedPrefsProvider instance = new SharedPrefsProvider(0);

    @Override
    public final Object invoke() {
        Context context = App.instance;

        if (context != null) {
            // The name <package>_preferences matches the file the default preference manager uses,
            // so both read the same values.
            android.content.SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE);
            return preferences;
        } else {
            // Calling this before App.instance is set throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("instance");

            throw null;
        }
    }

    /**
     * Arity 0 records that invoke takes no arguments.
     */
    public SharedPrefsProvider(int arity) {
        super(arity);
    }
}
