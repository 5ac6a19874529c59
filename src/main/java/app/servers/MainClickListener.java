/*
 * One click listener type serves several VpnFragment controls, chosen by the id given at
 * construction. Ids 0 and 1 both toggle the VPN. Id 2 opens a ServersFragment carrying the
 * service's current server. Id 3 shows the traffic panel, or hides it through resetConnectButton()
 * when it is already visible. Any other id runs the ad flow with an ActionRunnable on selector 1,
 * which adds 30 minutes to the service timer unless it has expired.
 */
package app.servers;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.dzboot.ovpn.activities.MainActivity;
import com.dzboot.ovpn.services.VPNService;
import com.google.android.gms.internal.ads.Kd;
import com.google.android.gms.internal.ads.bu;

import kotlin.jvm.internal.Intrinsics;
import app.consent.AdConsentManager;
import app.consent.AdContentCallback;
import app.consent.ConsentDialogListener;
import app.consent.ShowAdAction;
import app.databinding.MainBinding;
import app.dialog.DialogParams;
import app.providers.RepositoryProvider;
import app.strings.StringDecoder;

public final class MainClickListener implements View.OnClickListener {
    public final int id;
    public final VpnFragment fragment;

    public MainClickListener(VpnFragment vpnFragment, int id) {
        this.id = id;
        this.fragment = vpnFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.id;
        final VpnFragment vpnFragment = this.fragment;
        switch (action) {
            case 0: {
                int clinit = VpnFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(vpnFragment, StringDecoder.decode(-4066609890551L));
                // Ids 0 and 1 behave identically.
                vpnFragment.toggleVpn();
                return;
            }
            case 1: {
                int clinit = VpnFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(vpnFragment, StringDecoder.decode(-4096674661623L));
                vpnFragment.toggleVpn();
                return;
            }
            case 2: {
                int clinit = VpnFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(vpnFragment, StringDecoder.decode(-4126739432695L));
                ServersFragment serversFragment = new ServersFragment();
                Bundle bundle = new Bundle();
                String key = StringDecoder.decode(-4156804203767L);
                VPNService vpnService = vpnFragment.vpnService;
                // When no service is bound, null is stored under the key, so ServersFragment
                // receives no current server.
                bundle.putSerializable(key, vpnService != null ? vpnService.currentServer : null);
                serversFragment.setArguments(bundle);
                // The host is cast to MainActivity. If hostActivity is null, the new fragment is
                // built but never opened.
                MainActivity mainActivity = (MainActivity) vpnFragment.hostActivity;
                if (mainActivity != null) {
                    mainActivity.openFragment(serversFragment, false);
                }
                return;
            }
            case 3: {
                int clinit = VpnFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(vpnFragment, StringDecoder.decode(-4229818647799L));
                View container = ((MainBinding) vpnFragment.getBinding()).trafficPanel.container;
                Intrinsics.checkNotNullExpressionValue(container, StringDecoder.decode(-4259883418871L));
                // A visible panel means this click hides it through
                // resetConnectButton; otherwise the panel is shown and the menu icon and its
                // description are swapped.
                if (container.getVisibility() == View.VISIBLE) {
                    vpnFragment.resetConnectButton();
                    return;
                }
                View container2 = ((MainBinding) vpnFragment.getBinding()).trafficPanel.container;
                Intrinsics.checkNotNullExpressionValue(container2, StringDecoder.decode(-2735170028791L));
                // 0 is View.VISIBLE.
                container2.setVisibility(0);
                AppCompatImageButton menuButton = ((MainBinding) vpnFragment.getBinding()).menuButton;
                // menuButton is null-checked, so layouts without it still show the panel.
                if (menuButton != null) {
                    menuButton.setImageResource(2131165367);
                }
                // The same button is read again as a plain View to set its content description.
                View menuButton2 = ((MainBinding) vpnFragment.getBinding()).menuButton;
                if (menuButton2 != null) {
                    menuButton2.setContentDescription(vpnFragment.getString(2131886479));
                }
                return;
            }
            default: {
                int clinit = VpnFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(vpnFragment, StringDecoder.decode(-4302833091831L));
                // Nothing happens when the fragment has no host activity.
                MainActivity mainActivity = (MainActivity) vpnFragment.hostActivity;
                if (mainActivity != null) {
                    RepositoryProvider repositoryProvider = AdConsentManager.settingsHolder;
                    // Selector 1 makes ActionRunnable run runAction's timer branch, which adds 30
                    // minutes unless the timer has expired.
                    ActionRunnable extendAction = new ActionRunnable(vpnFragment, 1);
                    repositoryProvider.getClass();
                    StringDecoder.decode(-51530293478647L);
                    StringDecoder.decode(-51560358249719L);
                    AdConsentManager manager = RepositoryProvider.getInstance();
                    Kd rewardedAd = manager.adManager;
                    // Without a loaded adManager, loadRewardedAd receives the activity and the
                    // same extend callback.
                    if (rewardedAd == null) {
                        manager.loadRewardedAd(mainActivity, extendAction);
                    } else {
                        // ask before showing the loaded rewarded ad
                        AdContentCallback contentCallback = new AdContentCallback(manager, mainActivity, extendAction);
                        // The content callback is attached before the confirmation is shown, so it
                        // is already in place if the user confirms.
                        rewardedAd.c.y = contentCallback;
                        ShowAdAction showAdAction = new ShowAdAction(manager, mainActivity, extendAction, 0);
                        bu dialogBuilder = new bu(mainActivity);
                        dialogBuilder.r(2131886381);
                        // The 30 passed as the format argument matches the 1800000 ms that
                        // ActionRunnable adds.
                        String message = mainActivity.getString(2131886382, Integer.valueOf(30));
                        ((DialogParams) dialogBuilder.A_3).message = message;
                        dialogBuilder.m();
                        // The OK button's listener wraps showAdAction in a ConsentDialogListener
                        // with selector 4.
                        dialogBuilder.q(android.R.string.ok, new ConsentDialogListener(showAdAction, 4));
                        dialogBuilder.p(android.R.string.cancel, null);
                        dialogBuilder.s();
                    }
                }
                return;
            }
        }
    }
}
