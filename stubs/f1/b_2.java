package f1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's BillingClient: a() is isReady, i the subscriptions flag, f the
 * logger. It connects at once; a purchase flow ends USER_CANCELED; purchases are only those a
 * test set through BillingStandIn. Answers arrive on the main looper.
 */
public final class b_2 {
    public final p_2 f = new a1.v_2();
    public boolean i;
    private boolean ready;
    private final Context context;
    private final PurchasesUpdatedListener onPurchases;
    private final Handler main = new Handler(Looper.getMainLooper());

    public b_2(Context context, PurchasesUpdatedListener onPurchases) {
        this.context = context.getApplicationContext();
        this.onPurchases = onPurchases;
    }

    public boolean a() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> {
            ready = true;
            i = true;
            // Setup always succeeds on the next main-loop turn, while the real client binds to the
            // Play Store and can fail or disconnect.
            listener.onBillingSetupFinished(q_2.a);
        });
    }

    public void querySkuDetails(List<String> skus, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        if (ready) {
            for (String sku : skus) {
                // Every requested id gets details, even ones no store lists, while the real query
                // returns only products the store knows.
                details.add(new SkuDetails(sku));
            }
        }
        main.post(() -> listener.onSkuDetailsResponse(ready ? q_2.a : q_2.l, details));
    }

    /** Returns whether the flow started; its end (USER_CANCELED, no purchase) goes to the listener. */
    public g_2 launchBillingFlow(Activity activity, SkuDetails sku) {
        if (!ready) {
            return q_2.l;
        }
        if (sku == null) {
            return new g_2(5, "No product given.");
        }
        main.post(() -> onPurchases.onPurchasesUpdated(new g_2(1, "User canceled."), null));
        return q_2.a;
    }

    public void queryPurchases(PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        if (ready) {
            for (String sku : BillingStandIn.purchased(context)) {
                purchases.add(new Purchase(sku));
            }
        }
        main.post(() -> listener.onQueryPurchasesResponse(ready ? q_2.a : q_2.l, purchases));
    }
}
