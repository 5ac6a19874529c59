/*
 * Groups the traffic panel's card with its upload and download texts. It is not a ViewBinding and
 * has no root of its own, so code reaches it through MainBinding's trafficPanel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

/** The traffic panel: its card and the upload and download totals. */
public class TrafficBinding {
    public final View container;
    public final TextView uploadText;
    public final TextView downloadText;

    public TrafficBinding(View container, TextView uploadText, TextView downloadText) {
        this.container = container;
        this.uploadText = uploadText;
        this.downloadText = downloadText;
    }
}
