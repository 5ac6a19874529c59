package o2;

import android.content.Context;

/** Stand-in for Google Mobile Ads' loader-builder factory call: d() makes the builder. */
public final class j_2 {
    public j_2(android.support.v4.media.b_2 factory, Context context, String adUnitId, com.google.android.gms.internal.ads.hb adapter) {
    }

    public E_2 d(Context context, boolean remote) {
        return new E_2();
    }
}
