/*
 * Function object whose kind, fixed at construction, chooses what invoke does with its single
 * argument. Kind 1 tints an M5.d_2 icon with a theme color and passes it to Y3.e_2.G with 24.
 * Every other kind casts the value to G3.a_2 and hands it to handleState. handleState calls
 * G3.e_2.b with the activity's updateLauncher only when the state's field a has the value that
 * kind requires. MainStartTask builds kind 0 and wraps it in ResultCallback.
 */
package app.ovpn.ui;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringDecoder;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;

import com.dzboot.ovpn.activities.MainActivity;
import kotlin.Unit;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ActivityStateHandler extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Source of appUpdateManager, updateLauncher, resources and theme for every branch.
     */
    public final MainActivity activity;
    public final int kind;

    public ActivityStateHandler(MainActivity activity, int kind) {
        // Arity 1 matches Function1, which takes one argument.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    public final void handleState(G3.a_2 purchaseState) {
        switch (this.kind) {
            case 0:
                int availability = purchaseState.a;
                // Kind 0 acts only when a equals 2; for example, an a of 3 returns at once with no
                // call.
                if (availability == 2) {
                    G3.k_2 options = G3.k_2.a().a();
                    MainActivity mainActivity = this.activity;
                    // Second gate: the call happens only if purchaseState.a returns non-null for a
                    // freshly built options object.
                    if (purchaseState.a(options) != null) {
                        int stability = MainActivity.stability;
                        // The manager is read from the activity's appUpdateManager holder on each
                        // call, and b gets its own newly built query.
                        G3.e_2 manager = (G3.e_2) mainActivity.appUpdateManager.getValue();
                        G3.k_2 query = G3.k_2.a().a();
                        // Because b is called statically, this getClass call is what makes a null
                        // manager fail here with NullPointerException.
                        manager.getClass();
                        G3.e_2.b(purchaseState, mainActivity.updateLauncher, query);
                        return;
                    }
                    return;
                }
                return;
            default:
                int otherAvailability = purchaseState.a;
                // Kinds other than 0 act only when a equals 3, with no options check.
                if (otherAvailability == 3) {
                    int otherStability = MainActivity.stability;
                    G3.e_2 manager2 = (G3.e_2) this.activity.appUpdateManager.getValue();
                    G3.k_2 query2 = G3.k_2.a().a();
                    manager2.getClass();
                    G3.e_2.b(purchaseState, this.activity.updateLauncher, query2);
                    return;
                }
                return;
        }
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                handleState((G3.a_2) value);
                return Unit.INSTANCE;
            case 1:
                M5.d_2 icon = (M5.d_2) value;
                // A null icon fails here, before any resource lookup.
                Intrinsics.checkNotNullParameter(icon, StringDecoder.decode(-49790831723767L));
                MainActivity activity = this.activity;
                Resources androidResource = activity.getResources();
                Resources.Theme theme = activity.getTheme();
                // From API 23 the color is resolved against the activity theme through
                // ResourcesCompat; older versions use the theme-less Resources.getColor.
                int color = Build.VERSION.SDK_INT >= 23 ? ResourcesCompat.getColor(androidResource, 2131034913, theme) : androidResource.getColor(2131034913);
                // When icon.a is still null this throws the uninitialized-property exception
                // naming res, and no tint is applied.
                if (icon.a == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("res");
                    throw null;
                }
                icon.e(ColorStateList.valueOf(color));
                Y3.e_2.G(icon, 24);
                return Unit.INSTANCE;
            default:
                handleState((G3.a_2) value);
                return Unit.INSTANCE;
        }
    }
}
