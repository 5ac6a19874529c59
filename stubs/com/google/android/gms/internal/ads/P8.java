package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' native ad options; this stand-in's ads have no options to apply. */
public final class P8 {
    public P8(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h, int i, boolean j, int k) {
    }
}
