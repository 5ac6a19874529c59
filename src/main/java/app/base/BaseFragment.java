/*
 * Creates each screen's view from a binding in onCreateView and keeps a typed reference to the
 * host from attach to detach. A subclass must override createBinding or inflateBinding, because
 * the default pair ends in an exception that fails onCreateView.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the app's screens: keeps the host activity while attached and the view binding the
 * screen creates (createBinding, or inflateBinding as the connect screen names it).
 */
public abstract class BaseFragment<A extends BaseActivity, VB extends ViewBinding> extends Fragment {
    public static final int stability = 0;
    public A hostActivity;
    private VB binding;

    public ViewBinding createBinding() {
        return inflateBinding();
    }

    public ViewBinding inflateBinding() {
        throw new UnsupportedOperationException(getClass().getName() + " creates no binding");
    }

    /**
     * Null until onCreateView has run.
     */
    public final VB getBinding() {
        return binding;
    }

    public final VB binding() {
        return binding;
    }

    public String getFragmentTag() {
        // Defaults to the simple class name, for example "VpnFragment".
        return getLogTag();
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    /** The screen's title, 0 for none. */
    public int getTitleRes() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(Context context) {
        super.onAttach(context);
        // A erases to BaseActivity, so this cast checks only for that; a host of the wrong
        // subclass fails later, at the first use as A.
        hostActivity = (A) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached screen does not hold its activity; reads after detach see null.
        hostActivity = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is set here, before the view exists, and getBinding returns null before this
        // point.
        binding = (VB) createBinding();
        return binding.getRoot();
    }
}
