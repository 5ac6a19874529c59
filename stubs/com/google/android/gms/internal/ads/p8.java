package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads flag holder: d (background loads) is off. */
public final class p8 {
    public static final K7_2 d = new K7_2(Boolean.FALSE);

    private p8() {
    }
}
