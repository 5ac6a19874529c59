package com.google.android.play.core.review;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play In-App Review's ReviewException: a failed review request with its status. */
public class ReviewException extends Exception {
    private final Status status;

    public ReviewException(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }

    public int getErrorCode() {
        return status.getStatusCode();
    }
}
