package databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The traffic panel of the connect screen: "in" is the download total, "out" the upload total. */
public final class TrafficBinding extends app.databinding.TrafficBinding {
    public final CardView root;
    public final CardView card;
    public final TextView txtTraffic;
    public final TextView txtSpInMb;
    public final TextView txtSpOutMb;

    public TrafficBinding(CardView root, TextView txtTraffic, CardView card, TextView txtMbIn, TextView txtMbOut,
                          TextView txtSpInMb, TextView txtSpOutMb) {
        super(card, txtMbOut, txtMbIn);
        this.root = root;
        this.card = card;
        this.txtTraffic = txtTraffic;
        this.txtSpInMb = txtSpInMb;
        this.txtSpOutMb = txtSpOutMb;
    }
}
