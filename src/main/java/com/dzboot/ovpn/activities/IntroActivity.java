package com.dzboot.ovpn.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.consent.Prefs;
import app.consent.PurchaseManager;
import app.ovpn.ui.IntroTimer;
import app.ovpn.ui.ResultHandler;
import app.servers.IntroFragment;

/**
 * The launcher. The first time it shows the intro (accept, privacy, terms, first app scan);
 * afterwards it is the splash: billing, then consent, then MainActivity, or MainActivity after
 * 3 s whatever is pending.
 */
public final class IntroActivity extends BaseActivity {
    static final String INTRO_DONE = "intro_done";
    private IntroTimer timer;
    private boolean mainStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        if (!Prefs.getPreferences().getBoolean(INTRO_DONE, false)) {
            showFragment(new IntroFragment());
            return;
        }
        PurchaseManager purchaseManager = PurchaseManager.Companion.getInstance();
        purchaseManager.resultListener = new ResultHandler(0, this);
        timer = new IntroTimer(this);
        timer.start();
        purchaseManager.startConnection(null);
    }

    /** Shows an intro step; every step after the first goes back to the one before. */
    public void showFragment(Fragment fragment) {
        String tag = fragment instanceof BaseFragment ? ((BaseFragment<?, ?>) fragment).getFragmentTag() : null;
        boolean first = getSupportFragmentManager().findFragmentById(android.R.id.content) == null;
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, tag);
        if (!first) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /** Opens MainActivity and ends the intro; only the first of the splash's two triggers does it. */
    public static void startMainActivity(IntroActivity activity) {
        if (activity.mainStarted || activity.isFinishing()) {
            return;
        }
        activity.mainStarted = true;
        if (activity.timer != null) {
            activity.timer.cancel();
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
