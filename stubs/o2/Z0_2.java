package o2;

import com.google.android.gms.ads.AdListener;

/** Stand-in for Google Mobile Ads' ad listener wrapper: a is the listener. */
public final class Z0_2 {
    public final AdListener a;

    public Z0_2(AdListener a) {
        this.a = a;
    }
}
