/*
 * Holds no state; the consent manager itself comes from RepositoryProvider's getters.
 */
package app.providers;

/** AdConsentManager's companion; the manager itself is reached through RepositoryProvider. */
public final class AdConsentProvider {
    public AdConsentProvider(Object marker) {
    }
}
