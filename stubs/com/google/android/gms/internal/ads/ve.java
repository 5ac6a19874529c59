package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for Google Mobile Ads' executor holder: b runs tasks on the main looper. */
public final class ve {
    public static final Executor b = task -> new Handler(Looper.getMainLooper()).post(task);

    private ve() {
    }
}
