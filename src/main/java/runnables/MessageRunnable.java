/*
 * Runnable posted for the connect screen that redraws it from the level held in Analytics at the
 * moment it runs. run casts its target to VpnFragment, stops if the view is gone, and picks a
 * branch through LevelSwitchMap. The branches are connected details, a credentials dialog, an
 * authentication failure, or the disconnected or connecting look. The helpers read the fragment's
 * bound VPNService, the purchase state and Prefs, and write to the screen's binding or open a
 * dialog.
 */
package runnables;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.data.models.Server;
import com.dzboot.ovpn.services.VPNService;

import app.consent.Prefs;
import app.consent.PurchaseManager;
import app.consent.ServerStatusHelper;
import app.databinding.MainBinding;
import app.experiment.ServiceHolder;
import app.servers.ConfirmClickListener;
import app.servers.DisconnectDialogListener;
import app.servers.LevelSwitchMap;
import app.servers.ToggleListener;
import app.servers.VpnFragment;
import app.status.ConnectionLevel;
import vpnstatus.Analytics;

/** Kind 13: shows the published connection state on the connect screen (status is the engine's state name). */
public final class MessageRunnable implements Runnable {
    public final String status;
    public final int kind;
    public final Object target;

    public MessageRunnable(String status, int kind, Object target) {
        this.status = status;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        VpnFragment fragment = (VpnFragment) target;
        // No view means there is no binding to write to, as when the fragment is not yet or no
        // longer showing, so the update is dropped.
        if (fragment.getView() == null) {
            return;
        }
        // Read once, so the switch and showConnected see the same level even if the service
        // publishes in between.
        ConnectionLevel level = Analytics.level;
        databinding.MainBinding views = (databinding.MainBinding) fragment.binding();
        // Case numbers come from LevelSwitchMap's table indexed by ordinal; a level missing from
        // that table falls to default.
        switch (LevelSwitchMap.$SwitchMap$app$status$ConnectionLevel[level.ordinal()]) {
            case 1:
                showConnected(fragment, views, level);
                break;
            case 3:
                VPNService service = fragment.vpnService;
                // Credentials are asked for only while a bound service is running; otherwise this
                // case does nothing.
                if (service != null && service.running) {
                    askCredentials(fragment, service);
                }
                break;
            case 4:
                fragment.showDisconnectedState();
                // Written after the reset, so this is the last text this run puts in the status
                // view.
                views.statusView.setText(R.string.txt_auth_failed);
                break;
            case 2:
            case 5:
            default:
                // Cases 2 and 5 and unmapped levels: only LEVEL_DISCONNECTED gets the idle look,
                // and every other level gets the connecting animation and the spinner.
                if (level == ConnectionLevel.LEVEL_DISCONNECTED) {
                    fragment.showDisconnectedState();
                } else {
                    fragment.startConnectingAnimation(0);
                    views.progressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private static void showConnected(VpnFragment fragment, databinding.MainBinding views, ConnectionLevel level) {
        VPNService service = fragment.vpnService;
        boolean premium = PurchaseManager.Companion.getInstance().premium;
        // Premium or no service gives 0; otherwise the timer's remaining time goes into the status
        // text.
        long left = service == null || premium ? 0 : service.timer.remaining();
        // The server the service connected to, which for the automatic choice is not the screen's.
        Server server = service != null && service.currentServer != null ? service.currentServer : fragment.server;
        // Update listeners are removed first, so the cancelled connecting animation writes no
        // further frame over what follows.
        fragment.connectAnimator.removeAllUpdateListeners();
        fragment.connectAnimator.cancel();
        android.graphics.drawable.Drawable icon = views.flagIcon.getBackground();
        // mutate keeps the tint on this view's drawable instead of on state shared with others
        // built from the same resource.
        icon.mutate().setTint(ContextCompat.getColor(fragment.requireContext(), R.color.color_connected));
        views.statusView.setText(ServerStatusHelper.getStatusText(fragment.requireContext(), level, server, left));
        views.statusView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_connected));
        views.subtitleView.setText(ServerStatusHelper.getStatusHint(fragment.requireContext(), level, server));
        views.subtitleView.setVisibility(View.VISIBLE);
        views.progressBar.setVisibility(View.GONE);
        // The connect button stays visible for non-premium users only.
        views.connectButton.setVisibility(premium ? View.GONE : View.VISIBLE);
        // Both views are treated as optional in this binding and are null-checked.
        if (views.actionButton != null) {
            views.actionButton.setVisibility(View.VISIBLE);
        }
        if (views.hintView != null) {
            views.hintView.setText(R.string.txt_tap_to_disconnect);
        }
    }

    /** The dialog for the server's user name and password, filled with saved ones. */
    private static void askCredentials(VpnFragment fragment, VPNService service) {
        // Inflated without a parent, since the dialog supplies the window.
        View form = fragment.getLayoutInflater().inflate(R.layout.dialog_credentials, null);
        EditText user = form.findViewById(R.id.credentials_user);
        EditText password = form.findViewById(R.id.credentials_password);
        CheckBox save = form.findViewById(R.id.credentials_save);
        CheckBox show = form.findViewById(R.id.credentials_show);
        // Prefilled from Prefs, so a saved pair only needs OK.
        user.setText(Prefs.getUser());
        password.setText(Prefs.getPassword());
        show.setOnCheckedChangeListener(new ToggleListener(password, 0));
        // Not cancelable, so the user must choose. OK hands the fields, the save box and the
        // service to ConfirmClickListener; Cancel goes to DisconnectDialogListener.
        new AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.txt_credentials_title).setView(form)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new ConfirmClickListener(user, password, save, new ServiceHolder(1, service)))
                .setNegativeButton(android.R.string.cancel, new DisconnectDialogListener())
                .show();
    }
}
