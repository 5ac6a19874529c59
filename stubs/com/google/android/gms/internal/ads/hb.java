package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' mediation adapter holder (no mediation here). */
public final class hb {
}
