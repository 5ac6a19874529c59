package G3;

import android.app.PendingIntent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import f3.o_2;

/**
 * Stand-in for Play Core's AppUpdateManager as a device without the Play Store has it: the update info
 * always reports UPDATE_NOT_AVAILABLE, so no update flow is offered.
 */
public final class e_2 {
    /** getAppUpdateInfo(). */
    public o_2 a() {
        return new o_2(new a_2(1, null));
    }

    /** startUpdateFlowForResult(info, launcher, options): false when the info allows no such update. */
    public static boolean b(a_2 info, ActivityResultLauncher<IntentSenderRequest> launcher, k_2 options) {
        PendingIntent intent = info.a(options);
        if (intent == null) {
            return false;
        }
        launcher.launch(new IntentSenderRequest.Builder(intent).build());
        return true;
    }
}
