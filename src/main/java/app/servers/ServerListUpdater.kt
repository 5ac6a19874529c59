/*
 * Downloads the server list with ActivityUtils.fetchServers. On a successful, non-null response it
 * replaces every stored server, passes the list to the fragment on the main thread, and then calls
 * ActivityUtils.onServersLoaded. Any exception is caught and passed to R7.d_2.a.c. A failure
 * before deleteAll leaves both the database and the UI as they were.
 */
package app.servers

import app.api.ServersApi
import app.utils.ActivityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Downloads the server list, stores it in the database and shows it in the fragment
class ServerListUpdater(private val fragment: ServersFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        R7.d_2.a.a("Call from refresh.onClick->viewLifecycleOwner")
        try {
            val response = ActivityUtils.fetchServers(ServersApi.create(fragment.requireContext()))
            val servers = response.body()
            // An error status or a null body is turned into an exception, so it takes the same
            // catch path as anything thrown by the fetch itself.
            if (!response.isSuccessful || servers == null) throw Exception("Error while loading servers list")
            R7.d_2.a.a("Updating servers in database. Size = ${servers.size}")
            // Existing rows are cleared first, so the table ends up holding only the freshly
            // downloaded list.
            fragment.serversDao.deleteAll()
            fragment.serversDao.insertAll(servers)
            withContext(Dispatchers.Main) {
                fragment.updateServers(servers)
            }
            // requireContext throws if the fragment has been detached by this point; the catch
            // below absorbs that as well.
            ActivityUtils.onServersLoaded(fragment.requireContext(), servers)
        } catch (e: Exception) {
            R7.d_2.a.c(e, "updateServers error")
        }
    }
}
