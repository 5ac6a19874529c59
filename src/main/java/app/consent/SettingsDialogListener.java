/*
 * Runs a settings or exit action when a dialog button is clicked, chosen by the index given at
 * construction.
 */
package app.consent;

import android.app.Activity;

import app.util.DataUsage;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The index selects the action: 0 opens VPN settings, 1 opens the data-usage settings, 2 opens this
 * app's details page, and any other value finishes the task.
 */
public final class SettingsDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int index;
    public final android.content.Context context;

    public SettingsDialogListener(android.content.Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int which) {
        android.content.Context context = this.context;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$context");
                // A device with no VPN settings screen throws ActivityNotFoundException, which
                // turns into a toast instead of a crash.
                try {
                    context.startActivity(new android.content.Intent("android.settings.VPN_SETTINGS"));
                    break;
                } catch (android.content.ActivityNotFoundException e) {
                    android.widget.Toast.makeText(context, 2131886453, 0).show();
                    break;
                }
            case 1:
                Intrinsics.checkNotNullParameter(context, "$context");
                DataUsage.openSettings(context);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(context, "$context");
                // Opens the details page for this package through a "package:" URI; unlike case 0,
                // nothing here catches a missing activity.
                android.content.Intent intent = new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(android.net.Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                break;
            default:
                // Any other index requires the context to be an AppCompatActivity. Any other context
                // fails this cast.
                Activity activity = (AppCompatActivity) context;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity; the consent reload dialog reaches this through index 3.
                activity.finishAffinity();
                break;
        }
    }
}
