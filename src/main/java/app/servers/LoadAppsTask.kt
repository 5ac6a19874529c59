/*
 * Each time the block is invoked, it builds a new InternetAppsLoader for the allowed-apps fragment
 * and returns it.
 */
package app.servers

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Loads the apps that use the internet into the allowed-apps screen
class LoadAppsTask(private val fragment: AllowedAppsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = InternetAppsLoader(fragment)
}
