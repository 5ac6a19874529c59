package C3;

import android.widget.EditText;

/** Stand-in for Material's clear-text end icon: field i is its EditText, q() refreshes the icon (none here). */
public class d_2 {
    public EditText i;

    public void q() {
    }
}
