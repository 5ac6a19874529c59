package o2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.H9;
import com.google.android.gms.internal.ads.P8;

/**
 * Stand-in for Google Mobile Ads' AdLoader.Builder: u0 native listener, q1 ad listener, H2
 * options, b() builds; a load reports a native ad on the main looper.
 */
public final class E_2 extends P0_2 {
    private H9 onNativeAd;
    private Z0_2 adListener;

    public void u0(H9 listener) {
        onNativeAd = listener;
    }

    public void q1(Z0_2 listener) {
        adListener = listener;
    }

    /**
     * Options are ignored here; the real builder applies them to loaded ads.
     */
    public void H2(P8 options) {
    }

    public O0_2 b() throws RemoteException {
        return new O0_2(this);
    }

    @Override
    public void a(h2.f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onNativeAd != null) {
                onNativeAd.a(new NativeAd());
            }
            if (adListener != null) {
                adListener.a.onAdLoaded();
            }
        });
    }
}
