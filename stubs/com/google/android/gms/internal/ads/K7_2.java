package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads flag: m() is its value. */
public final class K7_2 {
    private final Object value;

    public K7_2(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
