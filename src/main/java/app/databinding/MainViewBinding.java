/*
 * Adds the native-ad TemplateView to the connect screen's binding, on top of its traffic panel and
 * menu button.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.ads.nativetemplates.TemplateView;

/** The connect screen's binding as the ads code reads it: its native-ad view. */
public abstract class MainViewBinding extends MainBinding {
    public final TemplateView templateView;

    /**
     * The toolbar and navigation menu go up as null. getRoot is still abstract, so a concrete
     * subclass must supply the root view.
     */
    protected MainViewBinding(TrafficBinding trafficPanel, AppCompatImageButton menuButton, TemplateView templateView) {
        super(null, null, trafficPanel, menuButton);
        this.templateView = templateView;
    }
}
