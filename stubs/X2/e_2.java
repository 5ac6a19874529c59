package X2;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.HashSet;

/** Stand-in for UMP's consent store: a application, b its preferences, c keys it wrote to the default preferences. */
public final class e_2 {
    public final Application a;
    public final SharedPreferences b;
    public final HashSet<String> c = new HashSet<>();

    public e_2(Application a, SharedPreferences b) {
        this.a = a;
        this.b = b;
    }
}
