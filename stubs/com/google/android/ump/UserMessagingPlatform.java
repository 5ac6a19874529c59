package com.google.android.ump;

import android.content.Context;

/** Stand-in for UMP's UserMessagingPlatform entry point and form-load listeners. */
public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void a(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void a(FormError error);
    }

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return X2.c_2.h(context).e;
    }
}
