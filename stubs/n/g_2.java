package n;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.n6_2;

/** Stand-in for Google Mobile Ads' app-open load task run on an executor. */
public final class g_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final h2.f_2 request;
    private final AppOpenAd.AppOpenAdLoadCallback callback;
    private final int orientation;

    public g_2(Context context, String adUnitId, h2.f_2 request, AppOpenAd.AppOpenAdLoadCallback callback, int orientation, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.orientation = orientation;
    }

    @Override
    public void run() {
        new n6_2(context, adUnitId, request.a, orientation, callback).a();
    }
}
