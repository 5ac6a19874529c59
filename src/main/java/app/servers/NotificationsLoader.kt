/*
 * Reads every stored notification and passes the list to the view model on the main thread. It
 * then marks all notifications as read and, when the host activity is present, launches
 * BadgeUpdateCoroutine on that activity's lifecycle scope, constructed with 0 and null. Marking as
 * read happens only after the list has been handed over for display.
 */
package app.servers

import androidx.lifecycle.lifecycleScope
import com.dzboot.ovpn.activities.MainActivity
import com.dzboot.ovpn.data.models.Notification
import app.ovpn.ui.BadgeUpdateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Loads the stored notifications, shows them and updates the main activity if available
class NotificationsLoader(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = viewModel.notificationsDao.getAll() as ArrayList<Notification>
        withContext(Dispatchers.Main) {
            viewModel.showNotifications(list)
        }
        viewModel.notificationsDao.markAllAsRead()
        // A cast to a nullable type yields null only when hostActivity is null, and in that case
        // the badge step below is skipped.
        val activity = viewModel.hostActivity as MainActivity?
        activity?.let {
            // BadgeUpdateCoroutine is cast to a receiver-style suspend lambda so launch accepts
            // it. That cast cannot be checked at runtime, which is why the warning is suppressed.
            @Suppress("UNCHECKED_CAST")
            it.lifecycleScope.launch(Dispatchers.Main, block = BadgeUpdateCoroutine(it, 0, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
