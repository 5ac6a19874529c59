/*
 * Gives the main screens one shared type for the toolbar, navigation menu, traffic panel and menu
 * button, so code can take either binding through this base class.
 */
package app.databinding;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * The views the main screens share under this name: the activity's toolbar and navigation menu
 * (binding.MainViewBinding), and the connect screen's traffic panel and its toggle
 * (databinding.MainBinding). Each binding fills its own part and leaves the other null.
 */
public abstract class MainBinding implements ViewBinding {
    public final Toolbar toolbar;
    public final ActionMenuView navigationView;
    public final TrafficBinding trafficPanel;
    public final AppCompatImageButton menuButton;

    /**
     * All four fields are final and set only here, so a part a subclass passes as null stays null
     * for that object's life and callers must check before using it. getRoot is left to each
     * subclass.
     */
    protected MainBinding(Toolbar toolbar, ActionMenuView navigationView, TrafficBinding trafficPanel,
                          AppCompatImageButton menuButton) {
        this.toolbar = toolbar;
        this.navigationView = navigationView;
        this.trafficPanel = trafficPanel;
        this.menuButton = menuButton;
    }
}
