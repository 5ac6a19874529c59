/*
 * Runs the main VPN screen: it builds its view binding by hand, wires the click handlers, and
 * shows the connection state that Analytics publishes. toggleVpn uses Analytics.level and the
 * bound VPNService's running flag to choose a branch. One branch tears the tunnel down and then
 * asks the Play review manager for an in-app review. The other checks premium status or a free
 * server, then network access, then the system VPN permission, and ends in
 * handleVpnPermissionResult, which starts VPNService with the selected server's id. onResume binds
 * to the service and onPause unbinds it, with bound tracking that pairing; server holds the
 * current selection, which arguments can replace and saved state stores.
 */
package app.servers;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import com.dzboot.ovpn.activities.MainActivity;
import com.dzboot.ovpn.data.models.Server;
import com.dzboot.ovpn.services.VPNService;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Gv;
import com.google.android.gms.internal.ads.bu;
import com.google.android.play.core.review.ReviewException;

import app.strings.StringDecoder;
import runnables.MessageRunnable;

import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import app.base.BaseFragment;
import base.Features;
import databinding.MainBinding;
import databinding.TrafficBinding;
import app.experiment.ServiceHolder;
import connection.VpnServiceConnection;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBinding;
import app.consent.AdConsentManager;
import app.consent.ConsentDialogListener;
import app.consent.SettingsDialogListener;
import app.consent.Prefs;
import app.consent.PurchaseManager;
import app.providers.RepositoryProvider;
import app.providers.AppDatabaseProvider;
import logging.AppLog;
import vpnstatus.Analytics;
import app.status.ConnectionLevel;
import vpnstatus.ConnectionListener;
import vpnstatus.StatusListener;
import vpnstatus.TrafficListener;
import vpnstatus.ServerListener;
import hooks.LifecycleHook;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewbinding.ViewBindings;
import ui.ViewUtils;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.text.StringsKt;
import tasks.PlayTask;
import tasks.PlayTaskSource;
import review.ReviewHolder;
import review.ReviewManagerImpl;
import playlog.PlayLogger;
import playcore.PlayCoreClient;
import playcore.ReviewTask;
import listeners.ReviewCallback;
import reviewerrors.ReviewErrors;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Receives connection, status, traffic and server callbacks; onPause removes it from the Analytics
 * status and connection listener lists, so updates stop while the fragment is paused.
 */
public final class VpnFragment extends BaseFragment<MainActivity, MainBinding>
        implements ConnectionListener, StatusListener, LifecycleHook, TrafficListener, ServerListener {

    public static final int $r8$clinit;

    /**
     * getLogTag returns this value, computed once per instance at construction.
     */
    public final String tag = StringDecoder.decode(-252678931703L);

    @Override
    public final String getLogTag() { return this.tag; }

    /**
     * The review holder is built on the first getValue call, which happens only in toggleVpn's
     * disconnect branch, so a session that never disconnects never creates the review manager.
     */
    public final Lazy reviewManagerLazy = LazyKt.lazy(new ActionRunnable(this, 2));

    /**
     * Starts as the automatic choice. applyServerArguments replaces it with a server passed in the
     * arguments, onSaveInstanceState stores it, and handleVpnPermissionResult sends its id to the
     * service.
     */
    public Server server = Server.Companion.auto();
    /**
     * Set after bindService in onResume and cleared in onPause, so unbindService is called only
     * after a matching bind.
     */
    public boolean bound;

    /**
     * One animator runs from 0 to 1 and is shared by every connect attempt;
     * startConnectingAnimation reconfigures it and showDisconnectedState ends it.
     */
    public final ValueAnimator connectAnimator = ValueAnimator.ofFloat(0f, 1f);
    /**
     * No code in this class assigns this field, and every read here checks it for null first,
     * because the service may not be bound yet.
     */
    public VPNService vpnService;
    public final Lazy connectionLazy = LazyKt.lazy(new ActionRunnable(this, 3));
    /**
     * This same instance must reach both bindService and unbindService, since Android matches the
     * unbind to the connection object that was bound.
     */
    public final VpnServiceConnection vpnServiceConnection = new VpnServiceConnection(2, this);
    /**
     * Registered during construction, because registerForActivityResult must run before the
     * fragment is created. toggleVpn launches it with the intent from VpnService.prepare, and the
     * result goes to ServiceHolder.
     */
    public final ActivityResultLauncher vpnPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ServiceHolder(3, this)
    );

    /**
     * Builds MainBinding by looking up each child of the inflated layout. Optional views may be
     * null. Required views are checked in a nested chain, and before each lookup missingId (or
     * missingTrafficId inside the traffic card) is set to that view's ID. So if, for example, the
     * progress bar lookup returns null, the chain falls through to break lookup and the exception
     * names the progress bar's resource.
     */
    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent and without attaching, so the fragment machinery decides where
        // the root view goes.
        View view = requireActivity().getLayoutInflater().inflate(2131492925, null, false);
        // The hint button is optional and may be null; onViewCreated and the state methods
        // null-check it before use.
        AppCompatButton hintBtn = ViewBindings.findChildViewById(view, 2131296429);
        // Preset to the connect layout's ID so that a failed first lookup reports that view.
        int missingId = 2131296430;
        RelativeLayout connectLayout = ViewBindings.findChildViewById(view, 2131296430);
        lookup:
        {
            if (connectLayout != null) {
                // contentCard and imgbStatus are optional; a null result does not stop the
                // binding.
                CardView contentCard = ViewBindings.findChildViewById(view, 2131296444);
                AppCompatImageButton imgbStatus = ViewBindings.findChildViewById(view, 2131296565);
                missingId = 2131296567;
                View layoutTraffic = ViewBindings.findChildViewById(view, 2131296567);
                if (layoutTraffic != null) {
                    // Traffic children are searched inside layoutTraffic, so a separate ID tracker
                    // and that view's resources are used for the error thrown after the traffic
                    // chain.
                    int missingTrafficId = 2131296431;
                    TextView txtTraffic = ViewBindings.findChildViewById(layoutTraffic, 2131296431);
                    if (txtTraffic != null) {
                        // The traffic layout's root is itself the card, which is why it is passed
                        // to TrafficBinding twice.
                        CardView cardTraffic = (CardView) layoutTraffic;
                        missingTrafficId = 2131296451;
                        TextView txtMbIn = ViewBindings.findChildViewById(layoutTraffic, 2131296451);
                        if (txtMbIn != null) {
                            missingTrafficId = 2131296452;
                            TextView txtMbOut = ViewBindings.findChildViewById(layoutTraffic, 2131296452);
                            if (txtMbOut != null) {
                                missingTrafficId = 2131296714;
                                TextView txtSpInMb = ViewBindings.findChildViewById(layoutTraffic, 2131296714);
                                if (txtSpInMb != null) {
                                    missingTrafficId = 2131296748;
                                    TextView txtSpOutMb = ViewBindings.findChildViewById(layoutTraffic, 2131296748);
                                    if (txtSpOutMb != null) {
                                        TrafficBinding viewTraffic = new TrafficBinding(
                                                cardTraffic, txtTraffic, cardTraffic, txtMbIn, txtMbOut, txtSpInMb, txtSpOutMb);
                                        missingId = 2131296574;
                                        AppCompatImageView imgServerFrame = ViewBindings.findChildViewById(view, 2131296574);
                                        if (imgServerFrame != null) {
                                            missingId = 2131296575;
                                            AppCompatImageView imgServerIcon = ViewBindings.findChildViewById(view, 2131296575);
                                            if (imgServerIcon != null) {
                                                // These four views are optional and go into
                                                // MainBinding even when null.
                                                AppCompatImageView imgExtra = ViewBindings.findChildViewById(view, 2131296597);
                                                AppCompatImageView imgServerFlag = ViewBindings.findChildViewById(view, 2131296598);
                                                TextView txtCity = ViewBindings.findChildViewById(view, 2131296600);
                                                TextView txtLocation = ViewBindings.findChildViewById(view, 2131296601);
                                                // The layout root must be a ConstraintLayout; any
                                                // other type throws ClassCastException here.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                missingId = 2131296655;
                                                AppCompatButton btnServer = ViewBindings.findChildViewById(view, 2131296655);
                                                if (btnServer != null) {
                                                    // The native ad template is optional.
                                                    TemplateView nativeAd = ViewBindings.findChildViewById(view, 2131296691);
                                                    missingId = 2131296929;
                                                    TextView textDesc = ViewBindings.findChildViewById(view, 2131296929);
                                                    if (textDesc != null) {
                                                        missingId = 2131296930;
                                                        ProgressBar pbStatus = ViewBindings.findChildViewById(view, 2131296930);
                                                        if (pbStatus != null) {
                                                            missingId = 2131296949;
                                                            TextView textStatus = ViewBindings.findChildViewById(view, 2131296949);
                                                            if (textStatus != null) {
                                                                MainBinding viewMain = new MainBinding(
                                                                        root, hintBtn, connectLayout, contentCard, imgbStatus,
                                                                        viewTraffic, imgServerFrame, imgServerIcon, imgServerFlag, txtCity, txtLocation,
                                                                        btnServer, nativeAd, textDesc, pbStatus, textStatus
                                                                );
                                                                StringDecoder.decode(-441657492727L);
                                                                return viewMain;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when a required view after the traffic card is
                                        // null; it leaves the block and reaches the final throw
                                        // with missingId still naming that view.
                                        break lookup;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the traffic card's required children is missing.
                    throw new NullPointerException("Missing required view with ID: ".concat(layoutTraffic.getResources().getResourceName(missingTrafficId)));
                }
            }
        }
        // Covers a missing connect layout, a missing traffic card, and every break out of the
        // block.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getTitleRes() { return 2131886119; }

    /**
     * The traffic values are handed to ShowTrafficCoroutine on the main dispatcher in the view
     * lifecycle scope, so the UI update runs on the main thread and is cancelled when the view is
     * destroyed. getViewLifecycleOwner throws if no view exists when this is called.
     */
    @Override
    public final void showTraffic(long timeStamp, long packIn, long packOut, long speedPackIn) {
        // The view lifecycle owner is used instead of the fragment's own lifecycle, because the
        // view can be destroyed while the fragment lives on.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, StringDecoder.decode(-1940601079031L));
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new ShowTrafficCoroutine(this, timeStamp, packIn, null));
    }

    /**
     * Ignored when the fragment is not attached or has no host activity. Otherwise the status
     * string goes to a MessageRunnable posted with runOnUiThread, so the view work runs on the
     * main thread whatever thread called this.
     */
    @Override
    public final void onConnectionUpdate(String status, ConnectionLevel level) {
        Intrinsics.checkNotNullParameter(level, StringDecoder.decode(-1914831275255L));
        if (isAdded()) {
            MainActivity mainActivity = (MainActivity) this.hostActivity;

            if (mainActivity != null) {
                mainActivity.runOnUiThread(new MessageRunnable(status, 13, this));
            }
        }
    }

    /**
     * Acts as the single connect/disconnect switch. It disconnects when the level is active or the
     * service reports running; otherwise it runs the connect gates in order: subscription or free
     * server, then network, then VPN permission.
     */
    public final void toggleVpn() {
        MainActivity activity = (MainActivity) this.hostActivity;

        if (activity != null) {
            AdConsentManager.settingsHolder.getClass();
            RepositoryProvider.attach(activity);
        }

        // Read once here only for the log line below; the later branches read the field directly.
        VPNService currentService = this.vpnService;

        AppLog.logger.log(StringDecoder.decode(-991413306615L)
                + Analytics.level
                + ' '
                + (currentService != null ? Boolean.valueOf(currentService.running) : null));

        ConnectionLevel level = Analytics.level;
        // Only auth-failed and disconnected count as idle; any other level, including waiting for
        // user input, sends a press down the disconnect path.
        boolean idle = level == ConnectionLevel.LEVEL_AUTH_FAILED
                || level == ConnectionLevel.LEVEL_DISCONNECTED;

        // Disconnects even when the level says idle if the service still reports running. For
        // example, level DISCONNECTED with running true takes this branch, because either signal
        // alone means a tunnel may be up.
        if (!idle || (vpnService != null && vpnService.running)) {

            AppLog.logger.log(StringDecoder.decode(-1073017685239L));

            if (vpnService != null) {
                // Must be cleared before showDisconnectedState, which returns early while running
                // is true and would otherwise leave the connected UI in place.
                vpnService.running = false;
            }

            showDisconnectedState();

            try {
                // stopVpn may throw RemoteException without declaring it
                if (false) {
                    throw (RemoteException) null;
                }
                if (vpnService != null) {
                    vpnService.stopVpn();
                }
            } catch (RemoteException e) {
                AppLog.logger.logException(e);
            }

            // Asks for an in-app review after each disconnect; the outcome arrives in the
            // ServiceHolder listener added at the end of this branch.
            ReviewManagerImpl reviewManager = ((ReviewHolder) this.reviewManagerLazy.getValue()).manager;
            PlayLogger reviewLogger = ReviewManagerImpl.logger;
            reviewLogger.info("requestInAppReview (%s)", reviewManager.packageName);
            PlayTask reviewTask;

            // With no Play Store client, the request fails at once with code -1. The message uses
            // the mapped text for -1 when ReviewErrors has it and an empty string otherwise.
            if (reviewManager.client == null) {
                reviewLogger.error("Play Store app is either not installed or not the official version");
                Locale locale = Locale.getDefault();
                Object[] formatArgs = new Object[2];
                formatArgs[0] = -1;
                HashMap errorMessages = ReviewErrors.messages;
                Integer errorCode = -1;
                formatArgs[1] = !errorMessages.containsKey(errorCode) ? ""
                        : (String) errorMessages.get(errorCode)
                        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                        + ReviewErrors.anchors.get(errorCode) + ")";
                String message = String.format(locale, "Review Error(%d): %s", formatArgs);
                Status status = new Status(-1, message, null, null);
                reviewTask = Gv.u(new ReviewException(status));
            } else {
                // The task source is queued on the client's pending list under its lock, and a
                // ReviewCallback listener is added to its task before any bind work is posted.
                PlayTaskSource taskSource = new PlayTaskSource();
                PlayCoreClient client = reviewManager.client;
                ReviewTask request = new ReviewTask(reviewManager, taskSource, taskSource, 2);

                synchronized (client.lock) {
                    client.pendingTasks.add(taskSource);
                    taskSource.task.addListener(new ReviewCallback(client, taskSource, 2));
                }

                synchronized (client.lock) {
                    // A count above zero before the increment means an earlier request already
                    // opened the connection. In that case it only logs, and only when the PlayCore
                    // tag is loggable at DEBUG (level 3).
                    if (client.connectCount.getAndIncrement() > 0) {
                        PlayLogger clientLogger = client.logger;
                        Object[] noArgs = new Object[0];
                        clientLogger.getClass();
                        if (Log.isLoggable("PlayCore", 3)) {
                            Log.d("PlayCore", PlayLogger.format(clientLogger.prefix, "Already connected to the service.", noArgs));
                        }
                    }
                }

                // The bind work wraps the review request and runs on the client's handler thread;
                // the caller gets the task source's task straight away.
                ReviewTask bindRequest = new ReviewTask(client, taskSource, request, 0);
                client.handler().post(bindRequest);
                reviewTask = taskSource.task;
            }

            // Both the failed and the queued path end here, so the same listener handles success
            // and failure.
            reviewTask.addListener(new ServiceHolder(0, this));
        } else {
            AppDatabaseProvider purchaseState = PurchaseManager.provider;

            if (!purchaseState.getStatus().premium) {
                Prefs.INSTANCE.getClass();
                if (!Prefs.prefs().getBoolean(StringDecoder.decode(-59059371148535L), false)) {
                    throw new RuntimeException();
                }
            }

            // Without premium only free servers can be used. A paid server shows a toast and
            // returns before any network or permission check.
            if (!(purchaseState.getStatus().premium || server.isFree())) {
                Context ctx = requireContext();

                Toast.makeText(ctx, 2131886502, 0X0).show();

                return;
            }

            Context networkCtx = requireContext();
            Intrinsics.checkNotNullExpressionValue(networkCtx, StringDecoder.decode(-1266291213559L));

            // Starts false, so a missing ConnectivityManager or no active network counts as
            // offline.
            boolean isNetworkAvailable = false;

            try {
                ConnectivityManager manager = (ConnectivityManager)
                        ContextCompat.getSystemService(networkCtx, ConnectivityManager.class);
                NetworkInfo networkInfo = manager != null ? manager.getActiveNetworkInfo() : null;

                if (networkInfo != null) {
                    // Needs both available and connected; a network that is still connecting
                    // counts as offline.
                    if (networkInfo.isAvailable() && networkInfo.isConnected()) {
                        isNetworkAvailable = true;
                    } else {
                        isNetworkAvailable = false;
                    }
                }
            } catch (Exception e) {
                // Any failure while querying connectivity counts as offline rather than being
                // passed on.
                isNetworkAvailable = false;
            }

            if (isNetworkAvailable) {
                Prefs.INSTANCE.getClass();
                // Reads a flag that defaults to true when absent. If it is true, a second
                // preference is written false and no animation starts here; if it is false, the
                // connecting animation starts with attempt 0, which shows the plain connecting
                // text.
                boolean prefEnabled = Prefs.prefs().getBoolean(StringDecoder.decode(-56972017042679L), true);

                if (prefEnabled) {
                    SharedPreferences.Editor editor = Prefs.prefs().edit();
                    editor.putBoolean(StringDecoder.decode(-57032146584823L), false).apply();
                } else {
                    startConnectingAnimation(0);
                }

                Context context = requireContext();
                ActivityResultLauncher launcher = this.vpnPermissionLauncher;

                Intrinsics.checkNotNullParameter(launcher, "request");

                // prepare returns null when this app already holds VPN permission. That case goes
                // straight to handleVpnPermissionResult with RESULT_OK; otherwise the system
                // consent screen opens and the state is published as waiting for user input.
                Intent prepareIntent = VpnService.prepare(context);

                if (prepareIntent != null) {
                    launcher.launch(prepareIntent);
                    int statusRes = 2131886580;

                    Analytics.publishState(
                            StringDecoder.decode(-1463859709175L),
                            StringDecoder.decode(-1549759055095L),
                            statusRes,
                            ConnectionLevel.LEVEL_WAITING_FOR_USER_INPUT
                    );
                } else {
                    handleVpnPermissionResult(Activity.RESULT_OK);
                }
            } else {
                // Offline: the press is logged and a toast is shown, and no state change is
                // published.
                AppLog.logger.log(StringDecoder.decode(-1352190559479L));

                Context ctx = requireContext();

                Toast.makeText(ctx, 2131886336, 0X0).show();
            }
        }
    }

    /**
     * Takes the VPN permission result. RESULT_OK starts the service; RESULT_CANCELED publishes a
     * disconnected state and may show a follow-up prompt; any other code is ignored.
     */
    public final void handleVpnPermissionResult(int res) {
        Context context;

        if (res != Activity.RESULT_OK) {
            if (res != Activity.RESULT_CANCELED) {
                return;
            }

            int statusRes = 2131886581;

            Analytics.publishState(
                    StringDecoder.decode(-772369974519L),
                    StringDecoder.decode(-901218993399L),
                    statusRes,
                    ConnectionLevel.LEVEL_DISCONNECTED
            );

            // The follow-up dialog only appears from API 24. Its positive button is handled
            // by SettingsDialogListener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(-905513960695L));

                bu dialog = new bu(context);
                dialog.o(2131886470);
                dialog.q(2131886480, new SettingsDialogListener(context, 0));
                dialog.p(android.R.string.cancel, null);
                dialog.m();
                dialog.s();
            }
        } else {
            context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(-497492067575L));

            // Captured before the running check, so the service intent carries the server selected
            // when permission was granted.
            Server selectedServer = this.server;

            // Skips the start when Analytics already reports a running tunnel, so a repeated grant
            // does not send a second start to the service.
            if (!Analytics.isRunning()) {
                AppLog.logger.log(StringDecoder.decode(-583391413495L));

                Intent serviceIntent = new Intent(context, VPNService.class);

                serviceIntent.setAction(StringDecoder.decode(-647815922935L));
                // Only the server's id goes in the intent; the service looks up the rest itself.
                serviceIntent.putExtra(StringDecoder.decode(-690765595895L), selectedServer.getId());

                try {
                    // From API 26, background service starts are restricted, so the
                    // foreground variant is used. The service then has to promote itself to the
                    // foreground promptly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(context, serviceIntent);
                    } else {
                        context.startService(serviceIntent);
                    }
                } catch (Exception e) {
                    // A failed start is only printed. The published state is not changed here, so
                    // the UI stays wherever the earlier steps left it.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stores the current server as a Serializable in the saved state; onViewCreated passes that
     * bundle on to LoadServerCoroutine.
     */
    @Override
    public final void onSaveInstanceState(Bundle state) {
        Intrinsics.checkNotNullParameter(state, StringDecoder.decode(-1807457092855L));
        state.putSerializable(StringDecoder.decode(-1846111798519L), this.server);
    }

    /**
     * Gives each clickable view a MainClickListener with its own selector, 0 to 4, and null-checks
     * the views the binding allows to be missing. It then loads the server on the IO dispatcher
     * within the view lifecycle scope.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-1554054022391L));

        MainBinding viewBinding = (MainBinding) binding();
        RelativeLayout connectBtn = viewBinding.connectLayout;

        // The connect layout and the server button are required by inflateBinding, so they are
        // used without a null check.
        connectBtn.setOnClickListener(new MainClickListener(this, 0));

        AppCompatButton hintBtn = ((MainBinding) binding()).hintView;

        if (hintBtn != null) hintBtn.setOnClickListener(new MainClickListener(this, 1));

        CardView statusCard = ((MainBinding) binding()).cardView;

        if (statusCard != null) statusCard.setOnClickListener(new MainClickListener(this, 2));

        AppCompatImageButton statusBtn = ((MainBinding) binding()).actionButton;

        if (statusBtn != null) statusBtn.setOnClickListener(new MainClickListener(this, 3));

        ((MainBinding) binding()).connectButton.setOnClickListener(new MainClickListener(this, 4));

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, StringDecoder.decode(-1575528858871L));
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);

        // Gets the saved state so that a server saved by onSaveInstanceState can be brought back
        // after recreation.
        LoadServerCoroutine block = new LoadServerCoroutine(this, savedInstanceState, null);

        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    /**
     * Binds on every resume, with BIND_AUTO_CREATE so the service is created if needed and the
     * fragment can read its running flag. When the level is idle, VpnPrepareCoroutine runs on the
     * IO dispatcher.
     */
    @Override
    public final void onResume() {
        super.onResume();

        Intent intent = new Intent(requireContext(), VPNService.class);
        requireContext().bindService(intent, this.vpnServiceConnection, Context.BIND_AUTO_CREATE);
        // Set without checking what bindService returned; onPause relies on this flag to decide
        // whether to unbind.
        this.bound = true;

        ConnectionLevel level = Analytics.level;

        if (level == ConnectionLevel.LEVEL_AUTH_FAILED
                || level == ConnectionLevel.LEVEL_DISCONNECTED) {

            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, StringDecoder.decode(-1691492975863L));
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);

            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new VpnPrepareCoroutine(this, null));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Only a binding made in onResume is released, and the flag is cleared so a second pause
        // does not unbind again.
        if (this.bound) {
            requireContext().unbindService(this.vpnServiceConnection);
            this.bound = false;
        }

        Analytics.unregisterStatusListener(this);
        Analytics.unregisterConnectionListener(this);
    }

    /**
     * A server passed in the arguments replaces the current one; the flag, location and city show
     * the current server.
     */
    public final void applyServerArguments() {
        // The arguments may hold no server; in that case the current selection is kept.
        Bundle arguments = getArguments();
        Server restoredServer = (Server) (arguments != null ? arguments.get(StringDecoder.decode(-2056565196023L)) : null);

        if (restoredServer != null) this.server = restoredServer;
        {

            AppCompatImageView serverIcon = ((MainBinding) binding()).serverFlag;

            if (serverIcon != null) {
                Resources resources = getResources();
                // Fallback drawable for servers with no known flag. If this resource itself loads
                // as null, flag stays null and the image is cleared.
                Drawable unknownFlag = ResourcesCompat.getDrawable(resources, 2131165358, null);

                Drawable flag = null;

                if (unknownFlag != null) {
                    Server server = this.server;

                    Context context = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(-2370097808631L));

                    flag = server.getFlagDrawable(context, unknownFlag);
                }

                serverIcon.setImageDrawable(flag);
            }

            TextView locationView = ((MainBinding) binding()).locationView;

            if (locationView != null) {
                Server server = this.server;

                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(-2455997154551L));

                locationView.setText(server.getLocationName(context));
            }

            // A null or blank city hides the city view; any other value shows it and sets the
            // text.
            String city = this.server.getCity();

            if (city == null || StringsKt.isBlank(city)) {
                View cityView = ((MainBinding) binding()).cityView;

                if (cityView != null) {
                    cityView.setVisibility(View.GONE);
                }
            } else {
                View cityView = ((MainBinding) binding()).cityView;

                if (cityView != null) {
                    cityView.setVisibility(View.VISIBLE);
                }

                TextView cityTextView = ((MainBinding) binding()).cityView;

                if (cityTextView != null) {
                    cityTextView.setText(city);
                }
            }
        }

        // Acts only while a tunnel is running and the arguments hold a true flag. The flag is
        // removed first, so the prompt appears once per flag rather than on every call.
        if (Analytics.isRunning()) {
            Bundle args = getArguments();

            if (args != null && args.getBoolean(StringDecoder.decode(-2129579640055L), false)) {
                Bundle argsToClear = getArguments();

                if (argsToClear != null) {
                    argsToClear.remove(StringDecoder.decode(-2129579640055L));
                }

                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(-2284198462711L));

                // ActionRunnable with selector 0 runs when the positive button is confirmed,
                // through ConsentDialogListener.
                ActionRunnable onConfirm = new ActionRunnable(this, 0);
                bu dialog = new bu(context);

                dialog.r(2131886227);
                dialog.o(2131886124);
                dialog.m();
                dialog.q(android.R.string.ok, new ConsentDialogListener(onConfirm, 0));
                dialog.p(android.R.string.cancel, null);
                dialog.s();
            }
        }
    }

    /**
     * Resets every connection indicator to the idle look. It returns early while the service
     * reports running, so callers must clear that flag first, as toggleVpn does.
     */
    public final void showDisconnectedState() {
        if (vpnService != null && vpnService.running) return;

        // Stops the shared connecting animation so its update listener stops recolouring the flag
        // background before the grey tint is set below.
        connectAnimator.end();

        TextView statusView = ((MainBinding) binding()).statusView;
        Resources res = getResources();

        int colorValue;

        // From API 23, colors go through the theme-aware lookup with no theme. Earlier
        // versions use the plain resource lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Resources.Theme theme = null;

            // A null theme means the colour is resolved from resources alone, as the older lookup
            // below does.
            colorValue = ResourcesCompat.getColor(res, android.R.color.tab_indicator_text, theme);
        } else {
            colorValue = res.getColor(android.R.color.tab_indicator_text);
        }

        statusView.setTextColor(colorValue);
        statusView.setText(2131886456);
        statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);

        AppCompatImageButton actionBtn = ((MainBinding) binding()).actionButton;

        if (actionBtn != null) ViewUtils.hide(actionBtn);

        // With the feature flag on, only the traffic card is hidden here. Otherwise
        // resetConnectButton hides it and also resets the action button's icon and description.
        if (Features.enabled) {
            CardView trafficCard = ((MainBinding) binding()).trafficCard.card;

            Intrinsics.checkNotNullExpressionValue(trafficCard, StringDecoder.decode(-3486789305591L));
            ViewUtils.hide(trafficCard);
        } else {
            resetConnectButton();
        }

        ProgressBar progressBar = ((MainBinding) binding()).progressBar;

        // The progress bar, connect button and subtitle are all required by the binding, so the
        // null checks here only assert non-null.
        Intrinsics.checkNotNullExpressionValue(progressBar, StringDecoder.decode(-3529738978551L));
        ViewUtils.hide(progressBar);

        AppCompatButton connectButton = ((MainBinding) binding()).connectButton;

        Intrinsics.checkNotNullExpressionValue(connectButton, StringDecoder.decode(-3602753422583L));
        ViewUtils.hide(connectButton);

        TextView subtitleView = ((MainBinding) binding()).subtitleView;

        Intrinsics.checkNotNullExpressionValue(subtitleView, StringDecoder.decode(-3641408128247L));
        ViewUtils.hide(subtitleView);

        AppCompatButton hintBtn = ((MainBinding) binding()).hintView;

        if (hintBtn != null) hintBtn.setText(2131886191);

        AppCompatImageView frameImage = ((MainBinding) binding()).flagFrame;
        Resources iconRes = getResources();
        // Restores the default frame background in place of whatever the connecting or connected
        // state set.
        Drawable defaultBackground = ResourcesCompat.getDrawable(iconRes, 2131165674, null);

        frameImage.setBackground(defaultBackground);

        // The status text is reused as the content description for the frame and the icon, so
        // screen readers announce the disconnected state.
        String statusText = getString(2131886456);

        Intrinsics.checkNotNullExpressionValue(statusText, StringDecoder.decode(-3680062833911L));

        AppCompatImageView flagFrame = ((MainBinding) binding()).flagFrame;

        flagFrame.setContentDescription(statusText);
        ((MainBinding) binding()).flagIcon.setContentDescription(statusText);

        // Unwrapped so the tint reaches the underlying drawable. The colour is the same one
        // startConnectingAnimation uses as its start colour, so the animation begins from the
        // resting look.
        Drawable flagBg = DrawableCompat.unwrap(((MainBinding) binding()).flagIcon.getBackground());
        Resources flagRes = getResources();
        int grayColor;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Resources.Theme flagTheme = null;

            grayColor = ResourcesCompat.getColor(flagRes, 2131034142, flagTheme);
        } else {
            grayColor = flagRes.getColor(2131034142);
        }

        DrawableCompat.setTint(flagBg, grayColor);
    }

    /**
     * Hides the traffic card and restores the action button's idle icon and description; both
     * action-button steps are skipped when that optional view is absent.
     */
    public final void resetConnectButton() {
        CardView trafficCard = ((MainBinding) binding()).trafficCard.card;

        Intrinsics.checkNotNullExpressionValue(trafficCard, StringDecoder.decode(-2778119701751L));
        ViewUtils.hide(trafficCard);

        AppCompatImageButton actionBtn = ((MainBinding) binding()).actionButton;

        if (actionBtn != null) actionBtn.setImageResource(2131165372);

        AppCompatImageButton actionBtn2 = ((MainBinding) binding()).actionButton;

        if (actionBtn2 != null) actionBtn2.setContentDescription(getString(2131886171));
    }

    /**
     * Sets the status text for a connect attempt and starts pulsing the flag background. Repeat
     * mode 2 is reverse and count -1 is infinite, so the colour swings back and forth every 1000
     * ms until showDisconnectedState ends it.
     */
    public final void startConnectingAnimation(int pingAttempt) {
        this.connectAnimator.setDuration(1000L);
        this.connectAnimator.setRepeatMode(2);
        this.connectAnimator.setRepeatCount(-1);

        // hsv is a scratch array passed to the updater. The other two hold the start and end
        // colours converted to HSV, so the updater can blend between them.
        float[] hsv = new float[3];
        float[] disconnectedHsv = new float[3];
        float[] connectedHsv = new float[3];

        Color.colorToHSV(
                ContextCompat.getColor(requireContext(), 2131034142),
                disconnectedHsv
        );

        Color.colorToHSV(
                ContextCompat.getColor(requireContext(), 2131034913),
                connectedHsv
        );

        // Attempt 0 shows the plain connecting string. A later attempt formats the retry string
        // with the attempt and Prefs.getLimit(); for example, attempt 2 with a limit of 5 fills in
        // 2 and 5.
        String text = pingAttempt == 0
                ? getString(2131886199)
                : getString(2131886533, pingAttempt, Prefs.getLimit());

        Intrinsics.checkNotNull(text);

        ((MainBinding) binding()).statusView.setText(text);
        ((MainBinding) binding()).flagIcon.setContentDescription(text);

        AppCompatButton hintBtn = ((MainBinding) binding()).hintView;

        if (hintBtn != null) {
            // The hint button always gets the plain connecting text, even on a numbered retry.
            hintBtn.setText(2131886199);
        }

        Drawable flagIconBackground = DrawableCompat.unwrap(
                ((MainBinding) binding()).flagIcon.getBackground());

        Intrinsics.checkNotNullExpressionValue(flagIconBackground, StringDecoder.decode(-3744487343351L));

        // Each attempt replaces the previous attempt's listeners on the shared animator.
        this.connectAnimator.removeAllUpdateListeners();
        // Removes the end listener from the previous attempt as well, so only one
        // AnimatorEndListener is attached.
        this.connectAnimator.removeAllListeners();
        // The updater gets the unwrapped flag background, so each frame tints the same drawable
        // that showDisconnectedState later resets.
        this.connectAnimator.addUpdateListener(
                new ColorAnimatorUpdater(hsv, disconnectedHsv, connectedHsv, flagIconBackground));

        this.connectAnimator.addListener(new AnimatorEndListener());
        // Starting again restarts from the beginning, so an attempt that starts while a pulse is
        // running restarts the colour cycle.
        this.connectAnimator.start();
    }

    static {
        $r8$clinit = 0;
        StringDecoder.decode(-4938488251639L);
        StringDecoder.decode(-4994322826487L);
        StringDecoder.decode(-5071632237815L);
    }
}
