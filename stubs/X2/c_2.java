package X2;

import android.app.Application;
import android.content.Context;

import com.google.android.ump.ConsentInformation;

/** Stand-in for UMP's internal component: one per application, it holds the consent state. */
public final class c_2 {
    private static c_2 current;
    public final Application a;
    public final ConsentInformation e;
    /** Provider of the form loader. */
    public final S_2 f;

    private c_2(Application app) {
        a = app;
        e_2 store = new e_2(app, app.getSharedPreferences("ump_consent", 0));
        l_2 forms = new l_2(new S_2(() -> new a1.l_2(this)));
        e = new ConsentInformation(store, new S0.J_2(app, store, forms), forms);
        f = new S_2(() -> forms);
    }

    public static synchronized c_2 h(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (current == null || current.a != app) {
            current = new c_2(app);
        }
        return current;
    }
}
