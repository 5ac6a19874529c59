/*
 * Shows the preference screen in a child container under its own back control, using a bare view
 * binding over the settings_host layout.
 */
package app.servers;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.MainActivity;

import app.base.BaseFragment;
import app.ovpn.ui.ClickHandler;

/** The settings screen: a back control above the preferences (SettingsFragment). */
public final class SettingsFragment2 extends BaseFragment<MainActivity, ViewBinding> {
    @Override
    public ViewBinding createBinding() {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.settings_host, null, false);
        // The lambda returns the one inflated view, so every getRoot call gives the same root.
        return () -> view;
    }

    @Override
    public int getTitleRes() {
        return R.string.txt_settings_title;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.settings_back).setOnClickListener(new ClickHandler(1, this));
        // After recreation the child fragment manager restores SettingsFragment itself, so adding
        // it again would stack a second copy. commitNow puts it in place before this method
        // returns.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.settings_container, new SettingsFragment()).commitNow();
        }
    }
}
