/*
 * Shows the installed apps the user can mark active, with a search box, select-all and clear-all
 * buttons, and a count line. The constructor builds one AppsAdapter with this fragment as host.
 * createBinding inflates the layout and gathers its views. onViewCreated wires the list, the
 * buttons and the search field, then launches LoadAppsTask on Dispatchers.Default. Each search
 * edit goes to the adapter's name filter, and updateCountText redraws the count from the adapter's
 * loaded list. AppsLoadedContinuation, in this package, fills the adapter, attaches it to the list
 * and swaps the loading views for the content.
 */
package app.servers;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.MainActivity;
import com.mancj.materialsearchbar.MaterialSearchBar;

import app.adapters.AdapterHost;
import app.adapters.AppsAdapter;
import app.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import app.databinding.AllowedAppsBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AllowedAppsFragment extends BaseFragment<MainActivity, AllowedAppsBinding> implements TextWatcher, AdapterHost {

    public final String fragmentTag = "AllowedAppsFragment";
    /**
     * Single adapter for the fragment's lifetime. AppsLoadedContinuation and BulkSelectListener
     * read and overwrite its apps, shownApps and activeCount fields directly rather than through
     * methods.
     */
    public final AppsAdapter appsAdapter;

    public AllowedAppsFragment() {
        // Created before any view exists; the RecyclerView only receives it once loading ends, in
        // AppsLoadedContinuation.
        this.appsAdapter = new AppsAdapter(this);
    }

    // Sucht die Views des Layouts; fehlt eine, wird ihre ID gemeldet.
    @Override
    public final ViewBinding createBinding() {
        View view = requireActivity().getLayoutInflater().inflate(2131492921, null, false);
        // Each lookup first stores its own id here. If a view is absent, the throw below names the
        // first missing one, and the later lookups never run.
        int missingId = 2131296433;
        ConstraintLayout container = ViewBindings.findChildViewById(view, 2131296433);
        if (container != null) {
            missingId = 2131296469;
            AppCompatButton btnDeselectAll = ViewBindings.findChildViewById(view, 2131296469);
            if (btnDeselectAll != null) {
                missingId = 2131296495;
                AppCompatButton btnSelectAll = ViewBindings.findChildViewById(view, 2131296495);
                if (btnSelectAll != null) {
                    missingId = 2131296762;
                    ProgressBar pbLoading = ViewBindings.findChildViewById(view, 2131296762);
                    if (pbLoading != null) {
                        missingId = 2131296804;
                        RecyclerView rvApps = ViewBindings.findChildViewById(view, 2131296804);
                        if (rvApps != null) {
                            missingId = 2131296805;
                            TextView tvCount = ViewBindings.findChildViewById(view, 2131296805);
                            if (tvCount != null) {
                                missingId = 2131296817;
                                MaterialSearchBar searchBar = ViewBindings.findChildViewById(view, 2131296817);
                                if (searchBar != null) {
                                    missingId = 2131296844;
                                    View separator = ViewBindings.findChildViewById(view, 2131296844);
                                    if (separator != null) {
                                        missingId = 2131296948;
                                        TextView tvLoading = ViewBindings.findChildViewById(view, 2131296948);
                                        if (tvLoading != null) {
                                            // The layout root is cast to LinearLayout; a different
                                            // root type fails here with ClassCastException.
                                            return new AllowedAppsBinding((LinearLayout) view, container, btnDeselectAll,
                                                    btnSelectAll, pbLoading, rvApps, tvCount, searchBar, separator, tvLoading);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // message readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getFragmentTag() {
        return fragmentTag;
    }

    @Override
    public final int getTitleRes() {
        return R.string.activity_allowed_apps;
    }

    /**
     * setHasFixedSize tells the RecyclerView that adapter changes do not resize the view itself.
     * The two BulkSelectListener instances differ only by mode: 0 selects and 1 clears.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((AllowedAppsBinding) getBinding()).rvApps.setHasFixedSize(true);
        ((AllowedAppsBinding) getBinding()).rvApps.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((AllowedAppsBinding) getBinding()).btnSelectAll.setOnClickListener(new BulkSelectListener(this, 0));
        ((AllowedAppsBinding) getBinding()).btnDeselectAll.setOnClickListener(new BulkSelectListener(this, 1));
        ((AllowedAppsBinding) getBinding()).searchBar.getSearchEditText().addTextChangedListener(this);

        // A fresh scope on Dispatchers.Default is created for this single launch and is not stored
        // anywhere.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

        // Start the loading coroutine
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAppsTask(this, null));
    }

    /**
     * The total is apps.size(), all loaded apps whatever the filter. Example: 2 active of 5 loaded
     * gives 2 and 5.
     */
    public final void updateCountText(int count) {
        ((AllowedAppsBinding) getBinding()).tvCount.setText(getString(R.string.txt_apps_active_count, Integer.valueOf(count), Integer.valueOf(appsAdapter.apps.size())));
    }

    public static final int $stable = 0;

    /** The adapter, as the Kotlin app loader reads it. */
    public final AppsAdapter getAdapter() {
        return appsAdapter;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each edit passes the entire current text, not only the changed range, to the adapter's
        // name filter; start, before and count are ignored. For example, typing "ma" and then "p"
        // sends "ma" and then "map".
        appsAdapter.nameFilter.filter(s);
    }

    /**
     * Required by TextWatcher but empty; filtering is driven only from onTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

}
