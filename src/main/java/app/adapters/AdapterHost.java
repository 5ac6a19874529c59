/*
 * Lets the allowed-apps adapter push its active-app count back to the screen that shows it.
 */
package app.adapters;

/** The screen an AppsAdapter reports its count of active apps to. */
public interface AdapterHost {
    void updateCountText(int count);
}
