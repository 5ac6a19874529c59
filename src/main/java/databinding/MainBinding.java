/*
 * View holder for the connect screen's layout, built from views that were already found. The
 * constructor takes views under layout-style parameter names and stores them under the field names
 * that MessageRunnable and the tests read. It also hands the traffic card, the status button and
 * the ad template to MainViewBinding. getRoot returns the top ConstraintLayout stored here.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

import androidx.viewbinding.ViewBinding;

/** The connect screen's views (layout main). */
public final class MainBinding extends app.databinding.MainViewBinding implements ViewBinding {
    /**
     * Returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final AppCompatButton hintView;
    public final RelativeLayout connectLayout;
    public final CardView cardView;
    /**
     * Same object as imgbStatus, which MainViewBinding also receives; MessageRunnable null-checks
     * it and shows it when connected.
     */
    public final AppCompatImageButton actionButton;
    public final TrafficBinding trafficCard;
    public final AppCompatImageView flagFrame;
    /**
     * Its background drawable gets the connected colour as a tint once the connection is up.
     */
    public final AppCompatImageView flagIcon;
    public final AppCompatImageView serverFlag;
    public final TextView cityView;
    public final TextView locationView;
    /**
     * This is the btnServer view: it is hidden for premium users when connected, and in the tests
     * a click on it starts the rewarded-ad flow.
     */
    public final AppCompatButton connectButton;
    public final TextView subtitleView;
    public final ProgressBar progressBar;
    public final TextView statusView;

    public MainBinding(ConstraintLayout rootView, AppCompatButton hintBtn, RelativeLayout connectLayout, CardView contentCard,
                       AppCompatImageButton imgbStatus, TrafficBinding viewTraffic, AppCompatImageView imgServerFrame,
                       AppCompatImageView imgServerIcon, AppCompatImageView imgServerFlag, TextView txtCity,
                       TextView txtLocation, AppCompatButton btnServer, TemplateView nativeAd, TextView textDesc,
                       ProgressBar pbStatus, TextView textStatus) {
        // The order matters: traffic card, status button, then ad template. nativeAd is kept only
        // in the parent.
        super(viewTraffic, imgbStatus, nativeAd);
        this.rootView = rootView;
        this.hintView = hintBtn;
        this.connectLayout = connectLayout;
        this.cardView = contentCard;
        this.actionButton = imgbStatus;
        this.trafficCard = viewTraffic;
        this.flagFrame = imgServerFrame;
        this.flagIcon = imgServerIcon;
        this.serverFlag = imgServerFlag;
        this.cityView = txtCity;
        this.locationView = txtLocation;
        this.connectButton = btnServer;
        this.subtitleView = textDesc;
        this.progressBar = pbStatus;
        this.statusView = textStatus;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
