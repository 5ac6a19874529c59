package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dzboot.ovpn.services.VPNService;

import app.servers.VpnFragment;
import vpnstatus.Analytics;

/** The connect screen's (kind 2) link to the VPN service: holds the service and follows the status hub while bound. */
public final class VpnServiceConnection implements ServiceConnection {
    private final int kind;
    private final Object target;

    public VpnServiceConnection(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        VpnFragment fragment = (VpnFragment) target;
        if (binder instanceof VPNService.LocalBinder) {
            fragment.vpnService = ((VPNService.LocalBinder) binder).getService();
        }
        Analytics.registerStatusListener(fragment);
        Analytics.registerConnectionListener(fragment);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ((VpnFragment) target).vpnService = null;
    }
}
