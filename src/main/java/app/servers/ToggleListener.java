/*
 * Listens for checked changes in one of two modes, picked by the id given at construction. With id
 * 0, the target EditText switches between two input types on each change. With any other id, the
 * event is forwarded unchanged to the listener stored in the target Chip's G field.
 */
package app.servers;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    /**
     * Must be an EditText for id 0 and a Chip for any other id, or the cast in onCheckedChanged
     * throws ClassCastException.
     */
    public final TextView target;

    public ToggleListener(TextView textView, int id) {
        this.id = id;
        this.target = textView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int action = this.id;
        TextView textView = this.target;
        switch (action) {
            case 0: {
                EditText editText = (EditText) textView;
                int clinit = VpnFragment.$r8$clinit;
                // visible password text or hidden password text
                if (isChecked) {
                    editText.setInputType(145);
                } else {
                    editText.setInputType(129);
                }
                return;
            }
            default: {
                Chip chip = (Chip) textView;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.G;
                if (onCheckedChangeListener != null) {
                    // The original buttonView and state are passed through. Nothing happens when
                    // the chip has no listener.
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                }
                return;
            }
        }
    }
}
