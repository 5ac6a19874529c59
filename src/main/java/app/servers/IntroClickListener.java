/*
 * Routes each intro button to its screen through one listener class, with one instance per button
 * and its action fixed at construction. Every branch reads the fragment's host activity at click
 * time, so a click that arrives after the fragment has lost its host is ignored.
 */
package app.servers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dzboot.ovpn.activities.IntroActivity;

/**
 * One listener for the intro buttons. Action 0 opens the first load, 1 privacy, 2 terms, and
 * anything else closes the task.
 */
public final class IntroClickListener implements View.OnClickListener {

    public final int action;
    public final IntroFragment owner;

    public IntroClickListener(IntroFragment introFragment, int action) {
        this.action = action;
        this.owner = introFragment;
    }

    @Override
    public final void onClick(View view) {
        int currentAction = action;
        IntroFragment introFragment = owner;
        switch (currentAction) {
            case 0:
                int pageIndex = IntroFragment.PAGE_INDEX;
                // Casting a null hostActivity succeeds, so the null check after it still works. A
                // host that is not an IntroActivity throws ClassCastException.
                IntroActivity activity = (IntroActivity) introFragment.hostActivity;
                // Every branch does nothing once the fragment has no host activity.
                if (activity != null) {
                    // A new FirstLoadFragment is created on every click.
                    activity.showFragment(new FirstLoadFragment());
                    return;
                }
                return;
            case 1:
                int pageIndex1 = IntroFragment.PAGE_INDEX;
                IntroActivity activity2 = (IntroActivity) introFragment.hostActivity;
                if (activity2 != null) {
                    // WebViewFragment reads "type" through requireArguments in both createBinding
                    // and getTitleRes, and requireArguments throws when no arguments were set. So
                    // the bundle must be attached before showFragment.
                    WebViewFragment webViewFragment = new WebViewFragment<>();
                    Bundle bundle = new Bundle();
                    // Privacy and terms share WebViewFragment and differ only in the "type"
                    // argument.
                    bundle.putString("type", "privacy");
                    webViewFragment.setArguments(bundle);
                    activity2.showFragment(webViewFragment);
                    return;
                }
                return;
            case 2:
                int pageIndex2 = IntroFragment.PAGE_INDEX;
                IntroActivity activity3 = (IntroActivity) introFragment.hostActivity;
                if (activity3 != null) {
                    WebViewFragment webViewFragment2 = new WebViewFragment<>();
                    Bundle bundle2 = new Bundle();
                    // WebViewFragment shows the terms for any type other than "privacy", so this
                    // value and a missing one give the same page.
                    bundle2.putString("type", "terms");
                    webViewFragment2.setArguments(bundle2);
                    activity3.showFragment(webViewFragment2);
                    return;
                }
                return;
            // Any action outside 0 to 2, negative ones included, closes the task.
            default:
                int pageIndex3 = IntroFragment.PAGE_INDEX;
                Activity activity4 = (IntroActivity) introFragment.hostActivity;
                if (activity4 != null) {
                    // finishAffinity finishes this activity and the ones below it in the task that
                    // share its affinity.
                    activity4.finishAffinity();
                }
        }
    }
}
