package C3;

import android.widget.EditText;

/** Stand-in for Material's password-toggle end icon: field f is its EditText, q() refreshes the icon (none here). */
public class v_2 {
    public EditText f;

    public void q() {
    }
}
