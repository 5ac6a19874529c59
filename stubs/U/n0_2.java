package U;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UmpStandIn;

/**
 * Stand-in for UMP's consent info update task: offline it fails; otherwise it stores the status
 * (NOT_REQUIRED, or REQUIRED/OBTAINED when UmpStandIn says consent is required) and succeeds.
 */
public final class n0_2 implements Runnable {
    private final S0.J_2 requests;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener onUpdated;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener onFailure;

    /**
     * Activity, params and kind are ignored in this stub, unlike UMP, which sends the request
     * parameters to its consent server.
     */
    public n0_2(S0.J_2 requests, Activity activity, M3.b_2 params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener onUpdated,
            ConsentInformation.OnConsentInfoUpdateFailureListener onFailure, int kind) {
        this.requests = requests;
        this.onUpdated = onUpdated;
        this.onFailure = onFailure;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void run() {
        ConnectivityManager connectivity = (ConnectivityManager) requests.a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            onFailure.a(new zzg(2, "No internet connection.").a());
            return;
        }
        boolean required = UmpStandIn.consentRequired(requests.a);
        SharedPreferences prefs = requests.b.b;
        int status = !required ? 1 : prefs.getInt("consent_status", 0) == 3 ? 3 : 2;
        prefs.edit().putInt("consent_status", status).apply();
        requests.c.b.set(required ? new X2.m_2() : null);
        onUpdated.a();
    }
}
