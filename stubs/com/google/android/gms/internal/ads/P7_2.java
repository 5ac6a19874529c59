package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' flags: K9 (background app-open load) is off; a(context) has nothing to read. */
public final class P7_2 {
    public static final K7_2 K9 = new K7_2(Boolean.FALSE);

    private P7_2() {
    }

    public static void a(Context context) {
    }
}
