/*
 * Holds the allowed-apps screen's views as fields, so callers reach them directly instead of
 * looking each one up by id. The constructor stores every view it is given unchanged, and getRoot
 * hands the outer LinearLayout to whoever attaches the screen.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mancj.materialsearchbar.MaterialSearchBar;

import androidx.viewbinding.ViewBinding;

/** The allowed-apps screen's views (layout allowed_apps). */
public final class AllowedAppsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout container;
    public final AppCompatButton btnDeselectAll;
    public final AppCompatButton btnSelectAll;
    public final ProgressBar pbLoading;
    public final RecyclerView rvApps;
    public final TextView tvCount;
    public final MaterialSearchBar searchBar;
    public final View separator;
    public final TextView tvLoading;

    /**
     * Arguments are stored as given, with no null checks, so a view the caller could not supply
     * stays null until code first touches that field.
     */
    public AllowedAppsBinding(LinearLayout rootView, ConstraintLayout container, AppCompatButton btnDeselectAll,
                              AppCompatButton btnSelectAll, ProgressBar pbLoading, RecyclerView rvApps, TextView tvCount,
                              MaterialSearchBar searchBar, View separator, TextView tvLoading) {
        this.rootView = rootView;
        this.container = container;
        this.btnDeselectAll = btnDeselectAll;
        this.btnSelectAll = btnSelectAll;
        this.pbLoading = pbLoading;
        this.rvApps = rvApps;
        this.tvCount = tvCount;
        this.searchBar = searchBar;
        this.separator = separator;
        this.tvLoading = tvLoading;
    }

    /**
     * Returns the outer LinearLayout rather than the inner ConstraintLayout held in container, so
     * the whole screen is what gets attached.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
