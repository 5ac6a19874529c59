/*
 * Shows stored notifications: the view's scope loads them on the IO dispatcher, showNotifications
 * fills a ListView with them, and save stores a new one in the background.
 */
package app.servers

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dzboot.ovpn.R
import com.dzboot.ovpn.activities.MainActivity
import com.dzboot.ovpn.data.db.AppDB
import com.dzboot.ovpn.data.models.Notification
import app.base.BaseFragment
import dao.NotificationDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The notifications screen: lists the stored notifications, which then count as read. */
class MainViewModel : BaseFragment<MainActivity, ViewBinding>() {
    /**
     * Looked up anew on every read; requireContext throws if the fragment is not attached.
     */
    val notificationsDao: NotificationDao get() = AppDB.Companion.getInstance(requireContext()).notificationDao()

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.notifications, null, false)
        // The lambda returns the same inflated view on every call, so getRoot always gives one
        // root.
        return ViewBinding { view }
    }

    override fun getTitleRes() = R.string.txt_notifications

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle, so loading is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = NotificationsLoader(this))
    }

    fun showNotifications(list: ArrayList<Notification>) {
        val listView = requireView().findViewById<ListView>(R.id.notification_list)
        listView.emptyView = requireView().findViewById(R.id.notification_empty)
        // Each row puts the title and the message on two lines inside text1 alone. When the list
        // is empty, the empty view takes its place. This must run on the main thread because it
        // touches views.
        listView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_2, android.R.id.text1,
            list.map { "${it.title}\n${it.message}" })
    }

    /** Stores a notification for this screen and the unread badge. */
    fun save(notification: Notification) {
        // Uses the fragment's own scope rather than the view's, so a save keeps running after the
        // view is gone, until the fragment itself is destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = NotificationSaver(this, notification))
    }
}
