package h2;

import android.content.Context;

/** Stand-in for Google Mobile Ads' AdLoader: a(request) loads through the built loader. */
public final class d_2 {
    private final o2.O0_2 loader;

    public d_2(Context context, o2.O0_2 loader) {
        this.loader = loader;
    }

    public void a(f_2 request) {
        loader.a.a(request);
    }
}
