package com.google.android.ump;

/** Stand-in for UMP's ConsentInformation, the public name of X2.V_2 (one object per application). */
public class ConsentInformation extends X2.V_2 {
    public interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void a();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void a(FormError error);
    }

    public ConsentInformation(X2.e_2 store, S0.J_2 requests, X2.l_2 forms) {
        super(store, requests, forms);
    }

    /** UNKNOWN until an update has been requested, then the stored status. */
    public int getConsentStatus() {
        synchronized (d) {
            if (!e) {
                return ConsentStatus.UNKNOWN;
            }
        }
        return a.b.getInt("consent_status", ConsentStatus.UNKNOWN);
    }
}
