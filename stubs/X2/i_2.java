package X2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for UMP's consent form internals: a application, b presenting activity, f dialog,
 * g form view, h shown flag, j dismissed listener, k lifecycle callbacks, l privacy-options load.
 */
public class i_2 {
    public static final class Host {
        public Activity a;
    }

    public final Application a;
    public final Host b = new Host();
    public Dialog f;
    public final o_2 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<ConsentForm.OnConsentFormDismissedListener> j = new AtomicReference<>();
    public final AtomicReference<g_2> k = new AtomicReference<>();
    public boolean l;
    private final e_2 store;

    public i_2(c_2 component) {
        a = component.a;
        store = component.e.a;
        g = new o_2(a, this);
    }

    /** Loads the form; this stand-in's form is ready at once. */
    public void a(UserMessagingPlatform.OnConsentFormLoadSuccessListener onLoaded,
            UserMessagingPlatform.OnConsentFormLoadFailureListener onFailure) {
        onLoaded.a((ConsentForm) this);
    }

    /** The user gave consent on the form. */
    void c() {
        store.b.edit().putInt("consent_status", 3).apply();
        d(null);
    }

    /** Ends the form: closes its dialog and reports once to the dismissed listener. */
    public void d(FormError error) {
        ConsentForm.OnConsentFormDismissedListener listener = j.getAndSet(null);
        g_2 callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
        b.a = null;
        Dialog dialog = f;
        f = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (listener != null) {
            listener.a(error);
        }
    }
}
