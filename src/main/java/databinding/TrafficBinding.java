/*
 * Binding subclass that keeps only the card itself and passes the card, the upload text and the
 * download text to the parent binding.
 */
package databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The traffic panel of the connect screen: "in" is the download total, "out" the upload total. */
public final class TrafficBinding extends app.databinding.TrafficBinding {
    public final CardView card;

    public TrafficBinding(CardView root, TextView txtTraffic, CardView card, TextView txtMbIn, TextView txtMbOut,
                          TextView txtSpInMb, TextView txtSpOutMb) {
        // Out is passed before in.
        super(card, txtMbOut, txtMbIn);
        this.card = card;
    }
}
