package com.google.android.gms.common.api;

import android.app.PendingIntent;

/** Stand-in for gms' Status: a status code with its message. */
public final class Status {
    private final int statusCode;
    private final String statusMessage;

    /**
     * The pending intent and connection result are dropped, while the real Status keeps them.
     */
    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
