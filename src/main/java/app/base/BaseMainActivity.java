/*
 * Lets code that knows the premium state tell the main screen to show or hide paid-only content.
 */
package app.base;

/** An activity that shows or hides what depends on premium. */
public abstract class BaseMainActivity extends BaseActivity {
    public abstract void updatePremiumState(boolean premium);
}
