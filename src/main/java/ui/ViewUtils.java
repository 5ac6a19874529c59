/*
 * Adds no members to ViewExt, and its private constructor prevents instances.
 */
package ui;

/** ViewExt under the name the connect screen writes. */
public final class ViewUtils extends app.viewext.ViewExt {
    private ViewUtils() {
    }
}
