/*
 * On any dialog button, ignores which one was pressed and publishes a disconnected ConnectionLevel
 * to Analytics, with two decoded strings and a string resource id.
 */
package app.servers;

import android.content.DialogInterface;

import vpnstatus.Analytics;
import app.status.ConnectionLevel;
import app.strings.StringDecoder;

public final class DisconnectDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int clinit = VpnFragment.$r8$clinit;
        Analytics.publishState(StringDecoder.decode(-4779574461687L), StringDecoder.decode(-4899833545975L), 2131886579, ConnectionLevel.LEVEL_DISCONNECTED);
    }
}
