/*
 * Handles the confirm button of a host and password dialog. The two fields are read as text. If
 * the checkbox is ticked, that pair is stored through Prefs.saveCredentials; otherwise the stored
 * pair is overwritten with two fixed decoded values. Then the service's timer gets a fresh
 * deadline and is marked running, and the service authenticates with the typed values.
 */
package app.servers;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dzboot.ovpn.services.VPNService;

import kotlin.jvm.internal.Intrinsics;
import app.consent.Prefs;
import app.experiment.ServiceHolder;
import app.strings.StringDecoder;
import app.util.TimerState;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final EditText hostField;
    public final EditText passwordField;
    public final CheckBox saveCheckBox;
    public final ServiceHolder serviceHolder;

    public ConfirmClickListener(EditText hostField, EditText passwordField, CheckBox checkBox, ServiceHolder serviceHolder) {
        this.hostField = hostField;
        this.passwordField = passwordField;
        this.saveCheckBox = checkBox;
        this.serviceHolder = serviceHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int clinit = VpnFragment.$r8$clinit;
        Intrinsics.checkNotNullParameter(serviceHolder, StringDecoder.decode(-4702265050359L));
        String host = hostField.getText().toString();
        String password = passwordField.getText().toString();
        // The unchecked branch still writes to Prefs, so a previously saved pair does not survive
        // an unchecked confirm.
        if (saveCheckBox.isChecked()) {
            Prefs.INSTANCE.getClass();
            Prefs.saveCredentials(host, password);
        } else {
            Prefs.INSTANCE.getClass();
            Prefs.saveCredentials(StringDecoder.decode(-4770984527095L), StringDecoder.decode(-4775279494391L));
        }
        // The holder's value must be a VPNService. The null check that follows throws if it is
        // unset.
        VPNService vpnService = (VPNService) serviceHolder.value;
        int serviceClinit = VPNService.$r8$clinit;
        Intrinsics.checkNotNullParameter(vpnService, StringDecoder.decode(-64698663208183L));
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode(-64728727979255L));
        Intrinsics.checkNotNullParameter(password, StringDecoder.decode(-64767382684919L));
        TimerState timer = vpnService.timerState();
        long duration = timer.duration;
        // elapsedRealtime is monotonic, so wall-clock changes do not shift the deadline. For
        // example, now 5000 plus duration 60000 gives endTime 65000.
        timer.endTime = SystemClock.elapsedRealtime() + duration;
        timer.stopped = false;
        Handler handler = timer.handler;
        // Message 1 is posted only after the new deadline is set and stopped is cleared, so the
        // handler sees the updated timer.
        handler.sendMessage(handler.obtainMessage(1));
        // Authentication always uses the typed values, even when Prefs received the fixed pair
        // instead.
        vpnService.authenticate(host, password);
    }
}
