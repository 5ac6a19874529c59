/*
 * Gives activities a shared holder for their view binding and a back step that pops fragments
 * before leaving.
 */
package app.base;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's activities: holds the activity's view binding and goes back through fragments. */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set by each subclass; null until the subclass sets it.
     */
    protected ViewBinding binding;

    public ViewBinding getBinding() {
        return binding;
    }

    /** Pops the fragment back stack, or finishes when it is empty. */
    public void goBack() {
        // With two entries, two calls pop both and a third call finishes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
