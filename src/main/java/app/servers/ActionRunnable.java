/*
 * Runs one of four jobs for a VpnFragment, picked by the int fixed at construction. invoke()
 * dispatches on it. Selectors 0 and 1 go through runAction(): 0 disconnects the VPN and 1 extends
 * its timer. Selector 2 returns a new PlayManager built on the application context, and any other
 * selector returns the server DAO from the app database. MainClickListener builds selector 1 and
 * hands it to its ad flow as the callback that extends the timer.
 */
package app.servers;

import android.content.Context;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.dzboot.ovpn.data.db.AppDB;
import com.dzboot.ovpn.services.VPNService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import logging.AppLog;
import app.playcore.PlayManager;
import app.playcore.PlayService;
import app.providers.AppDatabaseProvider;
import kotlin.Unit;
import app.strings.StringDecoder;
import app.util.TimerState;

public final class ActionRunnable extends Lambda<Object> implements Function0<Object> {
    public final int action;
    public final VpnFragment owner;

    public ActionRunnable(VpnFragment vpnFragment, int action) {
        super(0);
        this.action = action;
        this.owner = vpnFragment;
    }

    public final void runAction() {
        int action = this.action;
        VpnFragment vpnFragment = this.owner;
        switch (action) {
            case 0: {
                int clinit = VpnFragment.$r8$clinit;
                VPNService vpnService = vpnFragment.vpnService;
                if (vpnService != null) {
                    // The flag is cleared before the UI change and before disconnect(), so it is
                    // already false when the service stops.
                    vpnService.shouldReconnect = false;
                }
                // The view switches to disconnected first, so it updates even when disconnect()
                // throws a RemoteException, which is only logged.
                vpnFragment.showDisconnectedState();
                try {
                    // lets the RemoteException handler compile
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The field is read again and null-checked, because the service reference may
                    // differ from the one read above.
                    VPNService currentService = vpnFragment.vpnService;
                    if (currentService != null) {
                        currentService.disconnect();
                    }
                } catch (RemoteException e) {
                    AppLog.instance.logError(e);
                }
                return;
            }
            // invoke() only calls runAction for selectors 0 and 1, so this branch runs for
            // selector 1.
            default: {
                VPNService vpnService = vpnFragment.vpnService;
                if (vpnService != null) {
                    TimerState timerState = vpnService.timer;
                    // add 30 minutes unless the timer has already expired
                    if (!timerState.expired) {
                        // Both totals grow by the same step, so their difference stays fixed. For
                        // example, endTime 1000000 becomes 2800000.
                        timerState.endTime += 1800000L;
                        timerState.totalTime += 1800000L;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        int action = this.action;
        Fragment fragment = this.owner;
        switch (action) {
            case 0:
                runAction();
                return unitValue;
            case 1:
                runAction();
                return unitValue;
            case 2: {
                Context context = fragment.requireContext();
                Context applicationContext = context.getApplicationContext();
                // If getApplicationContext() returns null, the fragment's own context is used.
                Context appContext = applicationContext != null ? applicationContext : context;
                return new PlayManager(new PlayService(appContext));
            }
            // Selector 3 and any other value land here. requireContext() throws if the fragment is
            // not attached.
            default: {
                AppDatabaseProvider appDatabaseProvider = AppDB.provider;
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(-5432409490679L));
                return appDatabaseProvider.getInstance(requireContext).serverDao();
            }
        }
    }
}
