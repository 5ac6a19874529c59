package com.google.android.ump;

/** Stand-in for UMP's ConsentForm, the public name of X2.i_2. */
public class ConsentForm extends X2.i_2 {
    public interface OnConsentFormDismissedListener {
        void a(FormError error);
    }

    public ConsentForm(X2.c_2 component) {
        super(component);
    }
}
