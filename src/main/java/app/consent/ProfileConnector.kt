/*
 * Turns the stored server id back into that server's stored row.
 */
package app.consent

import android.content.Context
import com.dzboot.ovpn.data.db.AppDB
import com.dzboot.ovpn.data.models.Server

/** Loads the saved server setting off the main thread while the VPN is idle. */
object ProfileConnector {
    /** The stored server, or null when none is stored or it is gone. */
    suspend fun loadSavedSetting(context: Context): Server? {
        // The key ServersAdapter.choose writes. AUTO_ID is both the default and the mark for no
        // fixed server, so a stored AUTO_ID also gives null.
        val id = Prefs.getPreferences().getInt(app.strings.StringDecoder.decode(-58775903306999L), Server.AUTO_ID)
        return if (id == Server.AUTO_ID) null else AppDB.Companion.getInstance(context).serverDao().getById(id)
    }
}
