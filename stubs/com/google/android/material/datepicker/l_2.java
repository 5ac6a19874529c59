package com.google.android.material.datepicker;

/** Stand-in for a Material date-picker internal: static m0 and p(), after which the caller throws. */
public class l_2 {
    public static int m0;

    public void p() {
    }
}
