/*
 * Reads all stored servers through the fragment's DAO on the calling dispatcher, then hands them
 * to updateServers on the main thread. Unlike ServerListUpdater, it makes no API call.
 */
package app.servers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads servers from the database and updates the UI
class ServerLoader(private val fragment: ServersFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        R7.d_2.a.a("Called from viewLifecycleOwner")
        val servers = fragment.serversDao.getAll()
        withContext(Dispatchers.Main) {
            fragment.updateServers(servers)
        }
    }
}
