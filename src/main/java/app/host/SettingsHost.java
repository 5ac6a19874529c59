/*
 * Lets a screen outside BaseFragment give its host a tag and a title's string id.
 */
package app.host;

/** What a screen that is not a BaseFragment gives its host: its tag and its title. */
public interface SettingsHost {
    String getFragmentTag();

    /** The title's string id. */
    int getLayoutRes();
}
