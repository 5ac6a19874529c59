/*
 * Wraps the billing client in one manager per application context and keeps the premium flag
 * current from the purchases billing reports. Each path goes through whenConnected first, which
 * calls on at once or connects and then calls on. startConnection and refreshPremium both read
 * purchases and set premium from hasPlan; startConnection then fetches plan details or reports to
 * resultListener, and refreshPremium resumes the waiting coroutine. launchPurchase and
 * onPurchasesUpdated end a purchase either by setting premium and telling purchaseCallback or by
 * handing the result to resultListener.
 */
package app.consent;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.dzboot.ovpn.activities.MainActivity;

import java.util.Arrays;
import java.util.List;

import app.base.App;
import app.providers.AppDatabaseProvider;
import app.servers.PurchaseResultCallback;
import app.servers.SkuListCallback;
import callbacks.ResultCallbackBase;
import common.TaskResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Billing: connects the billing client, knows whether the user is premium from the purchases it
 * reports, offers the plans and runs a purchase. resultListener hears how a billing task that the
 * screen waits on ended: the connection when no plans are asked for, a purchase that ends unpaid.
 */
public final class PurchaseManager implements PurchasesUpdatedListener {
    public static final AppDatabaseProvider Companion = AppDatabaseProvider.INSTANCE;
    public static final AppDatabaseProvider provider = AppDatabaseProvider.INSTANCE;
    /** The plans' product ids: monthly, yearly, lifetime. */
    public static final List<String> PLANS = Arrays.asList("premium_monthly", "premium_yearly", "premium_lifetime");
    private static PurchaseManager instance;

    /**
     * Set only from purchase reports; false until the first report arrives.
     */
    public boolean premium;
    /**
     * Set by the screen; while it is null, those results are dropped.
     */
    public ResultCallbackBase resultListener;
    private final Context context;
    private final f1.b_2 billingClient;
    private PurchaseResultCallback purchaseCallback;

    private PurchaseManager(Context context) {
        this.context = context;
        this.billingClient = new f1.b_2(context, this);
    }

    /** One manager per application. */
    public static synchronized PurchaseManager get() {
        // Rebuilt when the held context differs from App.instance, so a new application context
        // gets its own manager.
        if (instance == null || instance.context != App.instance) {
            instance = new PurchaseManager(App.instance);
        }
        return instance;
    }

    public f1.b_2 getBillingClient() {
        return billingClient;
    }

    /** Connects if needed and reads the purchases; then hands the plans to callback, or tells resultListener. */
    public void startConnection(SkuListCallback callback) {
        // premium is refreshed on every call, before either branch. With a callback, the details
        // for PLANS go to it and resultListener hears nothing. Without one, resultListener gets
        // the connection result's b wrapped in a TaskResult.
        whenConnected(result -> billingClient.queryPurchases((code, purchases) -> {
            premium = hasPlan(purchases);
            if (callback != null) {
                billingClient.querySkuDetails(PLANS, (skuResult, details) -> callback.onSkuDetails(details));
            } else if (resultListener != null) {
                resultListener.onResult(new TaskResult(result.b));
            }
        }));
    }

    public void launchPurchase(MainActivity activity, SkuDetails sku, PurchaseResultCallback callback) {
        // Kept for onPurchasesUpdated, which billing calls when the flow ends.
        purchaseCallback = callback;
        f1.g_2 started = billingClient.launchBillingFlow(activity, sku);
        // A flow that does not start is routed through onPurchasesUpdated with no purchases.
        // hasPlan(null) is false, so resultListener receives the start result's b.
        if (started.b != 0) {
            onPurchasesUpdated(started, null);
        }
    }

    @Override
    public void onPurchasesUpdated(f1.g_2 result, List<Purchase> purchases) {
        // Only b of 0 together with a purchase of a plan counts; b of 0 with a purchase of some
        // other product goes to resultListener like any other failure.
        if (result.b == 0 && hasPlan(purchases)) {
            premium = true;
            if (purchaseCallback != null) {
                purchaseCallback.onPurchased();
            }
        } else if (resultListener != null) {
            resultListener.onResult(new TaskResult(result.b));
        }
    }

    /** Suspends until billing has reported the purchases; resumes with the premium state. */
    public Object refreshPremium(Continuation<? super Boolean> continuation) {
        // Resuming through the intercepted continuation delivers the result on the coroutine's own
        // dispatcher.
        Continuation<? super Boolean> resume = IntrinsicsKt.intercepted(continuation);
        whenConnected(result -> billingClient.queryPurchases((code, purchases) -> {
            premium = hasPlan(purchases);
            resume.resumeWith(premium);
        }));
        // Tells the coroutine machinery that the result comes later, through resume.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private void whenConnected(com.android.billingclient.api.BillingClientStateListener then) {
        // When billingClient.a() is true, then runs at once with f1.q_2.a as its result; otherwise
        // the client's startConnection is given then to call itself.
        if (billingClient.a()) {
            then.onBillingSetupFinished(f1.q_2.a);
        } else {
            billingClient.startConnection(then);
        }
    }

    private static boolean hasPlan(List<Purchase> purchases) {
        // A null list counts as no plan. One product id from any purchase matching PLANS is
        // enough; a purchase holding premium_yearly returns true.
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                for (String sku : purchase.getSkus()) {
                    if (PLANS.contains(sku)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
