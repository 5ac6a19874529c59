package com.google.android.gms.internal.ads;

import tasks.PlayTask;
import tasks.PlayTaskSource;

/** Stand-in for gms Tasks' Tasks.forException under the name the code writes (u). */
public final class Gv {
    private Gv() {
    }

    public static PlayTask u(Exception exception) {
        PlayTaskSource source = new PlayTaskSource();
        source.setException(exception);
        return source.task;
    }
}
