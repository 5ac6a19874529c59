package app.consent;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.base.App;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the file named after the package plus "_preferences", the same file Android's default
 * shared preferences use. It fails when App.instance is null.
 */
public final class SharedPrefsProvider extends Lambda<Object> implements V6.a_2 {
    public static final SharedPrefsProvider instance = new SharedPrefsProvider(0);

    @Override
    public final Object b() {
        Context context = App.instance;

        if (context != null) {
            android.content.SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE);
            return preferences;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("instance");

            throw null;
        }
    }

    public SharedPrefsProvider(int arity) {
        super(arity);
    }
}
