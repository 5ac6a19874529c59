/*
 * Runs the consent and ad flow: it asks the consent SDK for fresh consent information, shows the
 * consent or privacy-options form, and loads or drops several ads depending on the purchase state.
 * One shared instance from getInstance holds the loaded ads and timestamps, which the load and
 * show methods read and replace. The start path is show, which preloads and then calls
 * requestConsentUpdate. requestConsentUpdate marks consent as requested, and showConsentForm
 * checks that mark before it reads the stored status. loadNativeAd splits on premium: it either
 * clears every ad and hides the native view, or starts all ad loads and sets the menus from the
 * billing result.
 */
package app.consent;

import app.servers.VpnFragment;
import app.servers.ServersFragment;

import kotlin.collections.CollectionsKt;
import S0.J_2;

import U.n0_2;

import X2.S_2;
import X2.V_2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dzboot.ovpn.activities.MainActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Ae;
import com.google.android.gms.internal.ads.Ev;
import com.google.android.gms.internal.ads.H9;
import com.google.android.gms.internal.ads.K7_2;
import com.google.android.gms.internal.ads.Kd;
import com.google.android.gms.internal.ads.P7_2;
import com.google.android.gms.internal.ads.P8;
import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.ads.e6_2;
import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.n6_2;
import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.ads.ve;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.internal.play_billing.J0_2;
import com.google.android.gms.internal.play_billing.M0_2;
import com.google.android.gms.internal.play_billing.O_2;
import com.google.android.gms.internal.play_billing.P0_2;
import com.google.android.gms.internal.play_billing.b1_2;

import app.strings.StringDecoder;

import java.util.Objects;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import o2.E_2;
import o2.O0_2;
import o2.Z0_2;

import app.providers.AdConsentProvider;
import app.providers.AppDatabaseProvider;

import kotlin.jvm.internal.Intrinsics;

import app.adapters.ServersAdapter;
import app.providers.RepositoryProvider;
import com.google.android.gms.ads.AdView;
import app.base.App;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.BaseMainActivity;
import app.databinding.MainBinding;
import app.databinding.MainViewBinding;
import logging.AppLog;
import ui.ViewUtils;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AdConsentManager implements DefaultLifecycleObserver {
    /**
     * Written only inside the lock in getInstance; being volatile lets other threads see a fully
     * built manager without taking the lock.
     */
    public static volatile AdConsentManager instance;
    public static final AdConsentProvider Companion;
    public static final List testDeviceIds;
    /**
     * Time in ms of the last interstitial show or pass-through; showInterstitialAd uses it to keep
     * a 30 s gap when no ad is ready.
     */
    public long lastRequestTime;
    /**
     * Compared with the current time in loadAdLoader; an adLoader loaded less than four hours
     * before this is kept.
     */
    public long lastLoadTime;
    public e6_2 adLoader;
    public s2.a_2 rewardedAd;
    public s2.a_2 interstitialAd;
    public Kd adManager;
    public NativeAd nativeAd;
    public h2.i_2 adConfig;
    public X2.i_2 consentForm;
    public int requestCount;
    public boolean isInitialized;
    /**
     * Set true by loadNativeAd for users without premium and false for premium users.
     */
    public boolean adsLoaded;
    public static final RepositoryProvider settingsHolder = new RepositoryProvider();
    /** The servers screen's banner, while it shows one. */
    public AdView bannerAdView;
    /** What to do once the rewarded ad that is loading has loaded. */
    public Function0 pendingReward;

    /**
     * Double-checked locking: the unlocked read covers the common case, and the second check
     * inside the lock stops two threads that both saw null from each building a manager.
     */
    public static AdConsentManager getInstance() {
        AdConsentManager manager = instance;
        if (manager == null) {
            synchronized (AdConsentManager.class) {
                if (instance == null) {
                    instance = new AdConsentManager();
                }
                manager = instance;
            }
        }
        return manager;
    }

    /** Whether banners may show: ads are loaded for users without premium. */
    public boolean getAdsEnabled() {
        return adsLoaded;
    }

    /**
     * The start's consent step: preloads the app-open ad for users without premium, asks for the
     * consent update, then goes through the interstitial before onDone.
     */
    public final void show(BaseActivity activity, Function0 onDone) {
        if (!PurchaseManager.Companion.getInstance().premium) {
            loadAdLoader(activity);
        }
        // ShowAdAction with index 1 is the continuation passed to the consent request, carrying
        // onDone forward.
        requestConsentUpdate(activity, new ShowAdAction(this, activity, onDone, 1));
    }

    public static void reset(AdConsentManager manager, MainActivity activity) {
        resetConsent(manager, activity);
    }

    /** Loads the rewarded ad and shows it once loaded; onReward runs when the reward is earned. */
    public final void loadRewardedAd(MainActivity activity, Function0 onReward) {
        // The action is stored in pendingReward before the load starts, so it is in place when
        // loading ends; a second call before then replaces the first action.
        pendingReward = new ShowAdAction(this, activity, onReward, 0);
        loadAppOpenAd(activity);
    }

    static {
        StringDecoder.decode(-56117318550775L);
        StringDecoder.decode(-56259052471543L);
        Companion = new AdConsentProvider((Object) null);
        // Three identifiers kept as a fixed list, decoded once when the class is first loaded.
        testDeviceIds = CollectionsKt.listOf(new String[]{StringDecoder.decode(-56400786392311L), StringDecoder.decode(-56542520313079L), StringDecoder.decode(-56684254233847L)});
    }

    /**
     * Wipes what the consent SDK has stored for this device and then asks for fresh consent
     * information, so the user is treated as not having answered yet.
     */
    public static final void resetConsent(AdConsentManager manager, BaseActivity activity) {
        manager.getClass();
        V_2 consentInformation = Ev.g(activity);
        // Clears the consent state held in memory before the saved copy is removed.
        consentInformation.c.b.set(null);
        X2.e_2 store = consentInformation.a;
        HashSet storedKeys = store.c;
        Ev.h0(store.a, storedKeys);
        storedKeys.clear();
        // With these three entries removed, a later read of consent_status falls back to 0.
        store.b.edit().remove("stored_info").remove("consent_status").remove("consent_type").apply();
        synchronized (consentInformation.d) {
            // Clearing the requested flag makes showConsentForm treat the status as 0 until
            // requestConsentUpdate sets the flag again, which the next line does.
            consentInformation.e = false;
        }
        manager.requestConsentUpdate(activity, new ConsentAction(manager, activity, 2));
    }

    /**
     * Builds a new request on each call, so no request object is shared between ad loads.
     */
    public static h2.f_2 buildAdRequest() {
        h2.e_2 builder = new h2.e_2(4);
        h2.f_2 request = new h2.f_2(builder);
        StringDecoder.decode(-54347792024823L);
        return request;
    }

    /**
     * All six lifecycle callbacks have empty bodies; the manager reacts to no lifecycle event.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    public final void showConsentForm(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(-54309137319159L));
        // With no loaded form, neither the form nor the reload dialog is shown.
        if (this.consentForm == null) {
            return;
        }
        V_2 consentInformation = Ev.g(activity);
        boolean requested;
        synchronized (consentInformation.d) {
            requested = consentInformation.e;
        }
        int status;
        // Until requestConsentUpdate has run, the stored status is ignored and treated as 0, which
        // leads to neither branch below.
        if (!requested) {
            status = 0;
        } else {
            status = consentInformation.a.b.getInt("consent_status", 0);
        }
        if (status != 2) {
            // Status 3 shows the dialog only when the saved preference matches the expected value;
            // one button reruns the form through ConsentAction index 1, and the other finishes the
            // task through SettingsDialogListener index 3.
            if (status == 3) {
                Prefs.INSTANCE.getClass();
                if (Intrinsics.areEqual(Prefs.getPreferences().getString(StringDecoder.decode(-59085140952311L), null), StringDecoder.decode(-59179630232823L))) {
                    ConsentAction reloadForm = new ConsentAction(this, activity, 1);
                    bu dialogBuilder = new bu(activity);
                    dialogBuilder.r(2131886458);
                    dialogBuilder.o(2131886457);
                    dialogBuilder.m();
                    dialogBuilder.q(2131886526, new ConsentDialogListener(reloadForm, 5));
                    dialogBuilder.p(2131886169, new SettingsDialogListener(activity, 3));
                    dialogBuilder.s();
                }
            }
        } else {
            // Consent is required: present the loaded consent form in a full-screen dialog
            X2.i_2 form = this.consentForm;
            if (form != null) {
                ConsentFormDismissListener onDismissed = new ConsentFormDismissListener(this, activity);
                Handler mainHandler = X2.A_2.a;
                // Any thread other than the main one gets an IllegalStateException before anything
                // changes.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Method must be call on main thread.");
                }
                // The atomic flag lets each form show once; a repeat call, or a call while the
                // privacy form is still loading, reports an error to onDismissed instead of
                // opening a second dialog.
                if (!form.h.compareAndSet(false, true)) {
                    onDismissed.a(new zzg(3, form.l ? "Privacy options form is being loading. Please try again later." : "ConsentForm#show can only be invoked once.").a());
                } else {
                    X2.o_2 formView = form.g;
                    android.support.v4.media.b_2 loadTask = formView.z;
                    Objects.requireNonNull(loadTask);
                    // The form's load task is posted to the view's handler before the dialog is
                    // built.
                    X2.n_2 runnable = new X2.n_2(loadTask, 0);
                    formView.y.post(runnable);
                    X2.g_2 lifecycleCallbacks = new X2.g_2(form, activity);
                    // Registered on the application and also kept in form.k.
                    form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                    form.k.set(lifecycleCallbacks);
                    form.b.a = activity;
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(form.g);
                    // Not cancelable, so a back press can't close the form without an answer.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    // An activity with no window can't host the dialog; the error goes to
                    // onDismissed and the dialog is never shown.
                    if (window == null) {
                        onDismissed.a(new zzg(3, "Activity with null windows is passed in.").a());
                    } else {
                        // Fills the screen with a transparent background, so only the form content
                        // is visible.
                        window.setLayout(-1, -1);
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        window.setFlags(16777216, 16777216);
                        // The dismiss listener is stored before show, so it is in place whenever
                        // the form closes.
                        form.j.set(onDismissed);
                        dialog.show();
                        form.f = dialog;
                        // Reports that the message was presented once the dialog is on screen.
                        form.g.a("UMP_messagePresented", "");
                    }
                }
            }
        }
    }

    /**
     * Checks whether the billing client is ready and logs the outcome, then splits on premium:
     * premium users lose every ad and the native view, while others get all ad loads started and
     * the menus set from the billing result.
     */
    public final void loadNativeAd(BaseMainActivity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(-54150223529207L));
        AppDatabaseProvider purchases = PurchaseManager.Companion;
        boolean premium = purchases.getInstance().premium;
        f1.b_2 billingClient = purchases.getInstance().getBillingClient();
        f1.g_2 result;
        // Check billing availability and log the outcome
        if (!billingClient.a()) {
            result = f1.q_2.l;
            if (result.b != 0) {
                f1.p_2 logger = billingClient.f;
                J0_2 failure = f1.o_2.b(2, 5, result);
                ((a1.v_2) logger).U(failure);
            } else {
                f1.p_2 logger = billingClient.f;
                M0_2 success = f1.o_2.c(5);
                ((a1.v_2) logger).W(success);
            }
        } else {
            f1.g_2 okResult = f1.q_2.a;
            // A ready client takes its result from flag i; the result's code decides which payload
            // is logged and, further down, whether supported is set.
            if (billingClient.i) {
                result = f1.q_2.k;
            } else {
                result = f1.q_2.n;
            }
            if (result.b != 0) {
                f1.p_2 logger = billingClient.f;
                int loggerVersion = f1.o_2.a;
                J0_2 failure;
                // A failure while building the payload is caught and logged, and null is passed to
                // the logger instead.
                try {
                    O_2 failureBuilder = J0_2.r();
                    O_2 resultBuilder = P0_2.q();
                    int code = result.b;
                    resultBuilder.c();
                    P0_2.n((P0_2) resultBuilder.z, code);
                    String message = result.c;
                    resultBuilder.c();
                    P0_2.o((P0_2) resultBuilder.z, message);
                    resultBuilder.c();
                    P0_2.p((P0_2) resultBuilder.z, 9);
                    failureBuilder.c();
                    J0_2.o((J0_2) failureBuilder.z, (P0_2) resultBuilder.a());
                    failureBuilder.c();
                    J0_2.q((J0_2) failureBuilder.z, 5);
                    O_2 detailsBuilder = b1_2.o();
                    detailsBuilder.c();
                    b1_2.n((b1_2) detailsBuilder.z, 2);
                    b1_2 details = (b1_2) detailsBuilder.a();
                    failureBuilder.c();
                    J0_2.p((J0_2) failureBuilder.z, details);
                    failure = (J0_2) failureBuilder.a();
                } catch (Exception e) {
                    com.google.android.gms.internal.play_billing.r_2.f("BillingLogger",
                            "Unable to create logging payload", e);
                    failure = null;
                }
                ((a1.v_2) logger).U(failure);
            } else {
                f1.p_2 logger = billingClient.f;
                int loggerVersion = f1.o_2.a;
                M0_2 success;
                try {
                    O_2 successBuilder = M0_2.p();
                    successBuilder.c();
                    M0_2.o((M0_2) successBuilder.z, 5);
                    O_2 detailsBuilder = b1_2.o();
                    detailsBuilder.c();
                    b1_2.n((b1_2) detailsBuilder.z, 2);
                    b1_2 details = (b1_2) detailsBuilder.a();
                    successBuilder.c();
                    M0_2.n((M0_2) successBuilder.z, details);
                    success = (M0_2) successBuilder.a();
                } catch (Exception e) {
                    com.google.android.gms.internal.play_billing.r_2.f("BillingLogger",
                            "Unable to create logging payload", e);
                    success = null;
                }
                ((a1.v_2) logger).W(success);
            }
        }
        // Any code except -2 counts as supported: a result code of 0 gives 1, and -2 gives 0.
        int supported = result.b != -2 ? 1 : 0;
        if (premium) {
            // Premium users get no ads: drop loaded ads and remove the native ad view
            this.adsLoaded = false;
            // Dropping the references stops later calls from showing these ads; showInterstitialAd
            // then takes its no-ad path.
            this.adLoader = null;
            this.rewardedAd = null;
            this.interstitialAd = null;
            this.adManager = null;
            // The cast means this branch needs a MainActivity; any other BaseMainActivity fails
            // here with ClassCastException.
            FragmentActivity fragmentActivity = (MainActivity) activity;
            AppLog.INSTANCE.log(StringDecoder.decode(-44460777309431L));
            FragmentManager fragments = fragmentActivity.getSupportFragmentManager();
            BaseFragment fragment = (VpnFragment) fragments.findFragmentByTag(StringDecoder.decode(-252678931703L));
            if (fragment != null) {
                TemplateView templateView = ((MainViewBinding) fragment.getBinding()).templateView;
                if (templateView != null) {
                    ViewUtils.hide(templateView);
                }
                // Destroying the native ad may throw; the error is ignored so that the premium
                // update below still runs.
                try {
                    TemplateView adView = ((MainViewBinding) fragment.getBinding()).templateView;
                    if (adView != null) {
                        adView.destroyNativeAd();
                    }
                } catch (Exception e) {
                }
            }
            // Runs even when the VPN fragment is absent.
            activity.updatePremiumState(true);
            AppLog.INSTANCE.log(StringDecoder.decode(-44572446459127L));
            // The servers list is redrawn only when the layout has a servers pane and that
            // fragment is found.
            if (App.hasServersPane) {
                ServersFragment serversFragment = (ServersFragment) fragments.findFragmentByTag(StringDecoder.decode(-44649755870455L));
                if (serversFragment != null) {
                    ((ServersAdapter) serversFragment.adapter.getValue()).notifyDataSetChanged();
                }
            }
        } else {
            this.adsLoaded = true;
            Prefs.INSTANCE.getClass();
            String configured = Prefs.getPreferences().getString(StringDecoder.decode(-60330681468151L), StringDecoder.decode(-60399400944887L));
            // The ad unit comes from preferences, with a default when the key is missing; a stored
            // null falls back to a second value.
            String adUnitId = configured == null ? StringDecoder.decode(-60403695912183L) : configured;
            android.support.v4.media.b_2 clientFactory = o2.o_2.f.b;
            hb mediationAdapter = new hb();
            clientFactory.getClass();
            E_2 loaderBuilder = (E_2) new o2.j_2(clientFactory, activity, adUnitId, mediationAdapter).d(activity, false);
            // NativeAdLoadedListener gets each loaded native ad, and NativeAdListener below gets
            // the loader's ad events.
            NativeAdLoadedListener onNativeAdLoaded = new NativeAdLoadedListener(this, 2, activity);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.u0(new H9(1, onNativeAdLoaded));
            } catch (RemoteException e) {
                Ae.h("Failed to add google native ad listener", e);
            }
            NativeAdListener adListener = new NativeAdListener(this, activity);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.q1(new Z0_2(adListener));
            } catch (RemoteException e) {
                Ae.h("Failed to set AdListener.", e);
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.H2(new P8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
            } catch (RemoteException e) {
                Ae.h("Failed to specify native ad options", e);
            }
            h2.d_2 loader;
            try {
                // If building the loader fails, a loader around an empty delegate is used, so the
                // request call below still has an object.
                loader = new h2.d_2(activity, loaderBuilder.b());
            } catch (RemoteException e) {
                Ae.e("Failed to build AdLoader.", e);
                o2.P0_2 emptyLoader = new o2.P0_2();
                loader = new h2.d_2(activity, new O0_2(emptyLoader));
            }
            // Starts the native load and then the three other loads, each with its own request.
            loader.a(buildAdRequest());
            loadRewardedAd(activity);
            loadInterstitialAd(activity);
            loadAppOpenAd(activity);
            // With billing support the toolbar and navigation items are toggled directly;
            // otherwise the activity is told it is not premium.
            if (supported != 0) {
                BaseActivity mainActivity = (MainActivity) activity;
                AppLog.INSTANCE.log(StringDecoder.decode(-47548858795255L));
                ((MainBinding) mainActivity.getBinding()).toolbar.getMenu().findItem(2131296640).setVisible(false);
                ((MainBinding) mainActivity.getBinding()).toolbar.getMenu().findItem(2131296637).setVisible(true);
                ((MainBinding) mainActivity.getBinding()).navigationView.getMenu().findItem(2131296697).setVisible(true);
            } else {
                activity.updatePremiumState(false);
            }
        }
    }

    /**
     * Shows a loaded interstitial and continues. With no ad loaded, onDone still runs unless the
     * last call was under 30 s ago, and then only a toast appears. Example: with lastRequestTime
     * 100000 and now 120000, 100000 >= 90000, so the toast shows. At now 140000, 100000 < 110000,
     * so onDone runs and the time is reset.
     */
    public final void showInterstitialAd(BaseActivity activity, Function0 onDone) {
        s2.a_2 ad = this.interstitialAd;
        if (ad != null) {
            ad.c(activity);
            this.lastRequestTime = System.currentTimeMillis();
            onDone.invoke();
        } else if (this.lastRequestTime >= System.currentTimeMillis() - 30000) {
            Toast.makeText(activity, 2131886602, 0).show();
        } else {
            this.lastRequestTime = System.currentTimeMillis();
            onDone.invoke();
        }
    }

    /**
     * Worked check: with lastLoadTime 0 and a loaded adLoader, now 14399999 returns early and now
     * 14400000 starts a new load. The load runs on a background executor when both flags allow it;
     * otherwise it starts directly with the callback.
     */
    public final void loadAdLoader(Context context) {
        // Reuse a loaded ad for up to four hours
        if (this.adLoader != null && System.currentTimeMillis() - this.lastLoadTime < 14400000L) {
            return;
        }
        AppOpenLoadCallback callback = new AppOpenLoadCallback(this, context);
        Prefs.INSTANCE.getClass();
        String configured = Prefs.getPreferences().getString(StringDecoder.decode(-60244782122231L), StringDecoder.decode(-60322091533559L));
        String adUnitId = configured == null ? StringDecoder.decode(-60326386500855L) : configured;
        h2.f_2 adRequest = buildAdRequest();
        // These checks throw when the context is null or the call is off the main thread.
        Y3.e_2.r(context, "Context cannot be null.");
        Y3.e_2.l("#008 Must be called on the main UI thread.");
        P7_2.a(context);
        if ((Boolean) p8.d.m()) {
            K7_2 flag = P7_2.K9;
            if ((Boolean) o2.q_2.d.c.a(flag)) {
                ve.b.execute(new n.g_2(context, adUnitId, adRequest, callback, 3, 0));
                return;
            }
        }
        new n6_2(context, adUnitId, adRequest.a, 3, callback).a();
    }

    /**
     * Sets the requested flag before the request is queued, then runs the update on the handler's
     * executor; success goes to ConsentInfoUpdateListener and failure to ConsentResultListener,
     * and both carry onDone.
     */
    public final void requestConsentUpdate(BaseActivity activity, Function0 onDone) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(-54188878234871L));
        StringDecoder.decode(-54227532940535L);
        V_2 consentInformation = Ev.g(activity);
        M3.b_2 params = new M3.b_2();
        // Parameters are left plain: the flag is off and both optional values are null.
        params.a = false;
        params.b = null;
        params.c = null;
        ConsentInfoUpdateListener onUpdated = new ConsentInfoUpdateListener(consentInformation, this, activity, onDone);
        ConsentResultListener onFailure = new ConsentResultListener(this, onDone);
        synchronized (consentInformation.d) {
            consentInformation.e = true;
        }
        J_2 requestHandler = consentInformation.b;
        requestHandler.getClass();
        n0_2 task = new n0_2(requestHandler, activity, params, onUpdated, onFailure, 3);
        ((Executor) requestHandler.d).execute(task);
    }

    /**
     * Both outcomes run the same onDone, through two separate ConsentResultListener instances.
     */
    public final void showPrivacyOptionsForm(BaseActivity activity, Function0 onDone) {
        ConsentResultListener onDismissed = new ConsentResultListener(this, onDone);
        ConsentResultListener onFailure = new ConsentResultListener(this, onDone);
        X2.l_2 formLoader = (X2.l_2) ((S_2) X2.c_2.h(activity).f).a_4();
        formLoader.getClass();
        Handler mainHandler = X2.A_2.a;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        X2.m_2 formSource = (X2.m_2) formLoader.b.get();
        // With no form source to build from, the failure listener gets an error at once and
        // nothing is shown.
        if (formSource == null) {
            onFailure.a(new zzg(3, "No available form can be built.").a());
        } else {
            a1.l_2 component = (a1.l_2) formLoader.a.a_4();
            component.z = formSource;
            ((X2.i_2) ((S_2) component.r().C).a_4()).a(onDismissed, onFailure);
        }
    }

    /**
     * Reads the ad unit id with the same two fallbacks as the other loaders and hands the load to
     * s2.a_2 with InterstitialLoadCallback index 0; loadInterstitialAd uses index 1.
     */
    public final void loadRewardedAd(BaseActivity activity) {
        Prefs.INSTANCE.getClass();
        String string = Prefs.getPreferences().getString(StringDecoder.decode(-60171767678199L), StringDecoder.decode(-60236192187639L));
        s2.a_2.a(activity, string == null ? StringDecoder.decode(-60240487154935L) : string, buildAdRequest(), new InterstitialLoadCallback(this, activity, 0));
    }

    public final void loadInterstitialAd(BaseActivity activity) {
        Prefs.INSTANCE.getClass();
        String string = Prefs.getPreferences().getString(StringDecoder.decode(-60493890225399L), StringDecoder.decode(-60596969440503L));
        s2.a_2.a(activity, string == null ? StringDecoder.decode(-60601264407799L) : string, buildAdRequest(), new InterstitialLoadCallback(this, activity, 1));
    }

    /**
     * Uses the same preference key and fallbacks as loadInterstitialAd, but loads through Kd with
     * IntroClickListener as the callback.
     */
    public final void loadAppOpenAd(BaseActivity activity) {
        Prefs.INSTANCE.getClass();
        String string = Prefs.getPreferences().getString(StringDecoder.decode(-60493890225399L), StringDecoder.decode(-60596969440503L));
        Kd.a(activity, string == null ? StringDecoder.decode(-60601264407799L) : string, buildAdRequest(), new IntroClickListener(this, activity));
    }
}
