/*
 * First-load screen of the intro flow, with a spinner and log line while apps load and a Continue
 * button. onViewCreated wires the button to ClickHandler and calls startLoading. startLoading
 * shows the loading state and launches FirstLoadTask on Dispatchers.IO in the view's lifecycle
 * scope. HideLoadingContinuation and ShowNoAppsContinuation, in this package, end that state: the
 * first sets started and enables Continue, and the second shows a no-apps message with a reload
 * label. createBinding must succeed first, since every step reads getBinding.
 */
package app.servers;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.IntroActivity;

import app.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import app.databinding.FirstLoadBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import app.ovpn.ui.ClickHandler;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FirstLoadFragment extends BaseFragment<IntroActivity, FirstLoadBinding> {
    public static final int unusedZero = 0;

    public final String fragmentTag = "FirstLoadFragment";
    /**
     * Set to true by HideLoadingContinuation once loading ends; this class only declares it and
     * never resets it.
     */
    public boolean started;

    // Sucht die Views des Layouts; fehlt eine, wird ihre ID gemeldet.
    @Override
    public final ViewBinding createBinding() {
        View view = requireActivity().getLayoutInflater().inflate(2131492923, null, false);
        // Each lookup records its id first, so a missing view is reported by the first id that
        // failed.
        int missingId = 2131296569;
        // This view must exist but is not passed into the binding.
        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296569) != null) {
            missingId = 2131296593;
            ProgressBar loading = ViewBindings.findChildViewById(view, 2131296593);
            if (loading != null) {
                missingId = 2131296793;
                AppCompatButton btnContinue = ViewBindings.findChildViewById(view, 2131296793);
                if (btnContinue != null) {
                    missingId = 2131296949;
                    AppCompatTextView tvLog = ViewBindings.findChildViewById(view, 2131296949);
                    if (tvLog != null) {
                        // The layout root is cast to ConstraintLayout.
                        return new FirstLoadBinding((ConstraintLayout) view, loading, btnContinue, tvLog);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getFragmentTag() {
        return this.fragmentTag;
    }

    @Override
    public final int getTitleRes() {
        return 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Initialisisere den Continue Button und setze einen Click-Listener.
        // Dieser wird aufgerufen, wenn der Nutzer auf „Continue“ klickt.
        ((FirstLoadBinding) getBinding()).btnContinue.setOnClickListener(new ClickHandler(2, this));


        // Lade-Prozess beim Start des Fragments
        startLoading();
    }

    /**
     * Public and repeatable: each call makes the spinner visible and resets the log text, undoing
     * the no-apps state that ShowNoAppsContinuation leaves.
     */
    public final void startLoading() {
        View loading = ((FirstLoadBinding) getBinding()).loading;
        loading.setVisibility(View.VISIBLE);
        ((FirstLoadBinding) getBinding()).tvLog.setText(getString(R.string.txt_loading_apps));

        // getViewLifecycleOwner throws before the view exists, so this must run from onViewCreated
        // or later. Its lifecycleScope is cancelled when the view is destroyed, and FirstLoadTask
        // is cancelled with it.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FirstLoadTask(this, null));
    }
}
