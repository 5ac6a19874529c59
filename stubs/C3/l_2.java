package C3;

import android.widget.AutoCompleteTextView;

/** Stand-in for Material's dropdown end icon: u() opens or closes the dropdown. */
public class l_2 {
    public AutoCompleteTextView a;

    public void u() {
        if (a == null) {
            return;
        }
        if (a.isPopupShowing()) {
            a.dismissDropDown();
        } else {
            a.showDropDown();
        }
    }
}
