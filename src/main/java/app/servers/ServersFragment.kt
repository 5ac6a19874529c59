/*
 * Shows the server list with a banner ad, loads servers on a background coroutine and lets the
 * user pin a server as a dynamic launcher shortcut from a long-press menu. The menu handlers read
 * the server at adapter.selectedPosition. Pinning stores selectedServer, asks for VPN permission
 * through VpnService.prepare when needed, and routes the result code into createServerShortcut.
 * ServerLoader and ServerListUpdater receive this fragment and run on IO; updateServers fills the
 * shared adapter and hides the progress.
 */
package app.servers

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.view.ContextMenu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowMetricsCalculator

import com.dzboot.ovpn.R
import com.dzboot.ovpn.activities.MainActivity
import com.dzboot.ovpn.activities.ShortcutToServiceActivity
import com.dzboot.ovpn.data.models.Server
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.bu

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Locale

import app.adapters.ServersAdapter
import app.base.BaseFragment
import app.consent.AdConsentManager
import app.consent.BannerAdListener
import app.consent.Prefs
import app.consent.SettingsDialogListener
import app.consent.VpnStateManager
import app.databinding.ServersBinding
import logging.AppLog as Logger
import app.strings.StringDecoder
import app.util.LocaleUtils
import app.dao.ServerDao
import com.dzboot.ovpn.data.db.AppDB

class ServersFragment : BaseFragment<MainActivity, ServersBinding>() {
    override fun getLogTag() = "ServersFragment"
    override fun getTitleRes() = R.string.server_list_title
    override fun createBinding() = ServersBinding.inflate(requireActivity().layoutInflater)
    /**
     * Set when pinning is chosen and read after the permission result comes back; while it is
     * null, an OK result builds nothing.
     */
    private var selectedServer: Server? = null
    private val lazyDefaultAdapter = lazy { ServersAdapter(requireContext()) }
    private val lazyServerAdapter = lazy { ServersAdapter(requireContext()) }
    /**
     * Exposes the same Lazy as lazyServerAdapter, so code outside this fragment and the fragment
     * itself share one ServersAdapter.
     */
    @JvmField val adapter: Lazy<ServersAdapter> = lazyServerAdapter
    /**
     * Looked up again through AppDB.getInstance on each access, and requires an attached fragment
     * because requireContext throws otherwise.
     */
    val serversDao: ServerDao get() = AppDB.Companion.getInstance(requireContext()).serverDao()

    /** Shows the servers and hides the progress. */
    fun updateServers(servers: List<Server>) {
        lazyServerAdapter.value.setServers(servers)
        binding.progress.visibility = View.GONE
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. A refused VPN permission reaches createServerShortcut as
     * RESULT_CANCELED.
     */
    private val vpnPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        createServerShortcut(result.resultCode)
    }

    /**
     * Only RESULT_OK and RESULT_CANCELED are handled; any other result code does nothing.
     */
    fun createServerShortcut(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                selectedServer?.let { server ->
                    val context = requireContext()
                    val intent = Intent(context, ShortcutToServiceActivity::class.java)
                    intent.action = "start_vpn"
                    intent.putExtra("selected_server_id", server.id)
                    // The id "server_<id>" (for example "server_7") is the key the context menu
                    // later matches and removes. Pushing the same id again replaces the existing
                    // shortcut instead of adding a second one.
                    val shortcut = ShortcutInfoCompat.Builder(context, "server_${server.id}")
                        .setShortLabel(context.getString(2131886195, server.countryCode.uppercase(Locale.ROOT)))
                        .setLongLabel(context.getString(2131886195, LocaleUtils.getCountryName(Prefs.appLocale(), server.countryCode)))
                        .setIcon(IconCompat.createWithResource(context, server.getFlagResId(context, 2131165358)))
                        .setIntent(intent)
                        .build()
                    ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
                }
            }
            Activity.RESULT_CANCELED -> {
                // Below API 24 the canceled branch does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val context = requireContext()
                    val guide = bu(context)
                    guide.o(2131886470)
                    guide.q(2131886480, SettingsDialogListener(context, 0))
                    guide.p(android.R.string.cancel, null)
                    guide.m()
                    guide.s()
                }
            }
        }
    }


    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        val inflater: MenuInflater = requireActivity().menuInflater
        inflater.inflate(R.menu.server_context_menu, menu)

        val adapter = lazyServerAdapter.value
        // Assumes selectedPosition already points at the long-pressed row; a position outside
        // servers would throw here.
        val server: Server = adapter.servers[adapter.selectedPosition]

        val context = requireContext()
        val id = server.id
        // Pin and unpin are mutually exclusive: if a dynamic shortcut for this server exists, pin
        // is hidden, otherwise unpin is hidden.
        val shortcuts = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_DYNAMIC)
        for (shortcut in shortcuts) {
            if (shortcut.id == "server_$id") {
                menu.findItem(R.id.action_pin_shortcut).isVisible = false
                return
            }
        }
        menu.findItem(R.id.action_unpin_shortcut).isVisible = false
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        val adapter = lazyServerAdapter.value
        val server: Server = adapter.servers[adapter.selectedPosition]

        when (item.itemId) {
            R.id.action_pin_shortcut -> {
                selectedServer = server
                // Pinning proceeds only when the VPN state reports isReady; otherwise a toast is
                // shown and selectedServer is set but not used.
                if (VpnStateManager.instance.currentState().isReady) {
                    val context = requireContext()
                    val launcher = vpnPermissionLauncher
                    // prepare returns null when permission is already granted, so the shortcut is
                    // built at once with RESULT_OK and no dialog is shown.
                    val vpnIntent = VpnService.prepare(context)
                    when {
                        vpnIntent != null -> launcher.launch(vpnIntent)
                        else -> createServerShortcut(Activity.RESULT_OK)
                    }
                } else {
                    Toast.makeText(requireContext(), R.string.vpnStateToast, Toast.LENGTH_SHORT).show()
                }
            }
            R.id.action_unpin_shortcut -> {
                val context = requireContext()
                val shortcutId = "server_${server.id}"
                ShortcutManagerCompat.removeDynamicShortcuts(context, mutableListOf(shortcutId))
            }
        }
        // Returns true for every item, which marks even unhandled ids as consumed.
        return true
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug("ServersFragment onViewCreated")

        registerForContextMenu(binding.serverList)

        val mainActivity = hostActivity

        if (mainActivity != null) {
            val adManager = AdConsentManager.getInstance()
            val adContainerView = binding.bannerAdLayout

            if (adManager.adsEnabled) {
                // Each view creation makes a new AdView that replaces the manager's previous one.
                // The container is emptied first so that only this ad view stays attached.
                adManager.bannerAdView = AdView(mainActivity)
                adContainerView.removeAllViews()
                adContainerView.addView(adManager.bannerAdView)

                adManager.bannerAdView?.let { adView ->
                    val adUnitId = Prefs.getPreferences()
                        .getString(StringDecoder.decode(-60094458266871L), StringDecoder.decode(-60163177743607L))
                    // The unit id is read from preferences, with a decoded default used when the
                    // stored value is null.
                    adView.adUnitId = adUnitId ?: StringDecoder.decode(-60167472710903L)
                }

                adManager.bannerAdView?.let { adView ->
                    // The container is not laid out yet: fall back to the window width
                    var width = adContainerView.width
                    if (width == 0) {
                        width = WindowMetricsCalculator.getOrCreate()
                            .computeCurrentWindowMetrics(mainActivity).bounds.width()
                    }
                    // Converts pixels to dp for the adaptive size; for example, 1080 px at density
                    // 2.75 gives 392 dp.
                    val adWidth = (width / mainActivity.resources.displayMetrics.density).toInt()
                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mainActivity, adWidth))
                }

                // The listener is attached before loadAd so that it receives the callbacks of this
                // load.
                adManager.bannerAdView?.adListener = BannerAdListener(adManager, mainActivity, adContainerView)
                adManager.bannerAdView?.loadAd(AdConsentManager.buildAdRequest())
            }
        }


        // The adapter's first access here creates it through the lazy delegate.
        binding.serverList.adapter = lazyServerAdapter.value

        // The retry button is nullable in the binding, so no listener is set when the layout lacks
        // it.
        binding.retryButton?.setOnClickListener {
            it.visibility = View.GONE
            binding.progress.visibility = View.VISIBLE
            // The coroutine belongs to the view lifecycle, so it is cancelled when the view is
            // destroyed, and the UI updates after it never touch a dead view.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                ServerListUpdater(this@ServersFragment)(this)
                // Offered again once the download has ended, whether it worked or not.
                withContext(Dispatchers.Main) {
                    binding.progress.visibility = View.GONE
                    it.visibility = View.VISIBLE
                }
            }
        }

        binding.addButton.setOnClickListener {
            // Runs the canceled branch of createServerShortcut directly, without any permission
            // request.
            createServerShortcut(Activity.RESULT_CANCELED)
        }

        // The first load runs when the view is created; the progress is hidden afterwards even if
        // ServerLoader never called updateServers.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            ServerLoader(this@ServersFragment)(this)
            withContext(Dispatchers.Main) {
                binding.progress.visibility = View.GONE
            }
        }
    }
}
