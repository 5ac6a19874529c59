/*
 * A suspend function object that, when invoked, inserts its single notification through the view
 * model's notifications DAO and ignores the scope it is given.
 */
package app.servers

import com.dzboot.ovpn.data.models.Notification
import kotlinx.coroutines.CoroutineScope

// Saves a single notification to the database
class NotificationSaver(private val viewModel: MainViewModel, private val notification: Notification) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.notificationsDao.insert(notification)
    }
}
