/*
 * Builds the settings screen from R.xml.settings. On creation it fills the language, auto-mode and
 * display-mode lists and their summaries, and reveals the ads category and consent-reset entry
 * unless consent is NOT_REQUIRED. While resumed, it reacts to preference changes by refreshing
 * summaries, toggling the persistent notification, applying the display mode, or storing a new
 * locale and recreating the activity. Clicks on four keys open system or store pages or reset ad
 * consent. Several paths cast the host activity to MainActivity.
 */
package app.servers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.ConfigurationCompat
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SeekBarPreference
import com.dzboot.ovpn.R
import com.dzboot.ovpn.activities.MainActivity
import com.dzboot.ovpn.data.models.Server
import com.google.android.gms.internal.measurement.R1_2
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.takisoft.preferencex.PreferenceCategory
import com.takisoft.preferencex.PreferenceFragmentCompat
import com.takisoft.preferencex.SwitchPreferenceCompat
import app.consent.AdConsentManager
import app.consent.LanguageNames
import app.consent.ServerStatusHelper
import app.consent.Prefs
import app.consent.LanguageNamesMap
import app.strings.StringDecoder
import app.host.SettingsHost
import app.locale.Analytics
import app.providers.RepositoryProvider
import java.util.Locale

/**
 * Implements SettingsHost, whose fragment tag is the same string that toString returns.
 */
class SettingsFragment : PreferenceFragmentCompat(),
    SettingsHost,
    SharedPreferences.OnSharedPreferenceChangeListener {
    private val screenTag = "PreferencesFragment"

    override fun getFragmentTag(): String = screenTag

    /**
     * Lazy lookups must first run after setPreferencesFromResource. Otherwise they cache null for
     * good, and every let block using them is skipped.
     */
    private val displayModePref by lazy { findPreference<ListPreference>("display_mode") }
    private val autoModePref by lazy { findPreference<ListPreference>("auto_mode") }
    private val reconnectTimeoutPref by lazy { findPreference<SeekBarPreference>("reconnect_timeout") }
    private val reconnectRetriesPref by lazy { findPreference<SeekBarPreference>("reconnect_retries") }
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created; the result callback does nothing.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    private val switchPref by lazy { findPreference<SwitchPreferenceCompat>("reset_gdpr_switch") }
    override fun getLayoutRes(): Int = 2131886555
    /**
     * Reads the stored auto-mode value, using a decoded key and a decoded default, and formats its
     * display string into the summary.
     */
    fun updateAutoModeSummary() {
        autoModePref?.let {
            val context = requireContext()
            it.summary = getString(
                R.string.server_detect_mechanism_summary, 
                    Server.Companion.getAutoModeString(context,
                        Prefs.getPrefs().getString(StringDecoder.decode(-58067233703159L), StringDecoder.decode(-58110183376119L))
                    )
            )
        }
    }

    /**
     * Looks the mode up in LanguageNamesMap; a mode with no entry falls back to the
     * display_mode_default string.
     */
    fun updateDisplayModeSummary(displayMode: String) {
        displayModePref?.let {
           it.summary = getString(R.string.display_mode_summary, getString(LanguageNamesMap.map[displayMode] ?: R.string.display_mode_default))
        }
    }

    fun updateReconnectRetriesSummary() {
        reconnectRetriesPref?.let {
            it.summary = getString(
                R.string.retries_summary,
                Prefs.getReconnectRetries()
            )
        }
    }

    /**
     * When nothing is stored under the decoded key, 8 is used, giving a summary formatted with 8.
     */
    fun updateReconnectTimeoutSummary() {
        reconnectTimeoutPref?.let {
            it.summary = getString(
                R.string.reconnect_timeout_summary,
                Prefs.getPrefs().getInt(StringDecoder.decode(-58277687100663L), 8)
            )
        }
    }

    /**
     * setPreferencesFromResource has to come first, because every findPreference and lazy lookup
     * below depends on the inflated hierarchy.
     */
    override fun onCreatePreferencesFix(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey);
        updateReconnectTimeoutSummary();
        updateReconnectRetriesSummary();
        // Throws ClassCastException if the host is not a MainActivity.
        val mainActivity: MainActivity = (activity as MainActivity)
        StringDecoder.decode(-51470163936503L)
        RepositoryProvider.getConsent()
        // ConsentStatus UNKNOWN, REQUIRED and OBTAINED all reveal the ads entries; NOT_REQUIRED
        // leaves them with the visibility set in the XML.
        if (UserMessagingPlatform.getConsentInformation(mainActivity).consentStatus != ConsentInformation.ConsentStatus.NOT_REQUIRED) {
            findPreference<PreferenceCategory>("ads_category")?.isVisible = true
            findPreference<Preference>("reset_gdpr")?.isVisible = true
        }
        val langPref = findPreference<ListPreference>("lang")
        langPref?.let {
            val context = requireContext()
            // Entries and entry values come from separate getSupportedLanguages calls and pair up
            // by index, so both calls must return the same order.
            it.entries = LanguageNames.getSupportedLanguages().map {lang ->
                LanguageNames.getLanguageName(context, lang)
            }.toTypedArray()
        }
        langPref?.let {
            it.entryValues = LanguageNames.getSupportedLanguages().toTypedArray()
        }
        langPref?.let {
            // The summary shows the readable name of the language currently stored in Prefs.
            it.summary = getString(
                R.string.lang_summary,
                LanguageNames.getLanguageName(
                    requireContext(),
                    Prefs.getLanguage()
                )
            )
        }
        autoModePref?.let {
            it.entries = Server.Companion.getAutoModeEntries(requireContext())
        }
        autoModePref?.let {
            it.entryValues = Server.Companion.getAutoModeValues()
        }
        // Runs after the auto-mode entries are set, so the summary reflects the current stored
        // value.
        updateAutoModeSummary()
        displayModePref?.let {
            val context = requireContext()
            // Labels come from the map's values (string resources) and values from its keys;
            // iterating the same map twice keeps them aligned by index.
            it.entries = LanguageNamesMap.map.values.map {
                context.getString(it)
            }.toTypedArray()
        }
        displayModePref?.let {
            it.entryValues = LanguageNamesMap.map.keys.toTypedArray()
        }

        // If the stored display mode is null, the summary is left as defined in the XML.
        Prefs.getPrefs().getString(StringDecoder.decode(-57921204815095L), StringDecoder.decode(-57977039389943L))?.let { updateDisplayModeSummary(it) }
        // Returning true lets every toggle of the switch be saved.
        switchPref?.setOnPreferenceChangeListener { _, _ -> true }
    }

    override fun onPause() {
        super.onPause()

        // Unregistering here pairs with registration in onResume, so changes are only handled
        // while the screen is in the foreground.
        val sp = preferenceManager.sharedPreferences ?: return
        sp.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "reset_gdpr" -> {
                val mainActivity: MainActivity = (activity as MainActivity)
                StringDecoder.decode(-51440099165431L)
                AdConsentManager.reset(RepositoryProvider.getConsent(), mainActivity)
            }
            "my_subscriptions" -> {
                getActivity()?.let {
                    val url = "https://play.google.com/store/account/subscriptions?package=${it.packageName}"
                    it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
            "go_to_vpn_settings" -> {
                getActivity()?.let {
                    try {
                        it.startActivity(Intent("android.settings.VPN_SETTINGS"))
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(it, R.string.cant_find_vpn_settings, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            "go_to_info_page_key" -> {
                getActivity()?.let {
                    try {
                        // Open the specific App Info page:
                        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.setData(Uri.parse("package:" + it.packageName))
                        it.startActivity(intent)
                    } catch ( e: ActivityNotFoundException) {
                        // Open the generic Apps page:
                        val intent = Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
                        it.startActivity(intent)
                    }
                }
            }
            else -> return super.onPreferenceTreeClick(preference);
        }
        // The four keys handled above count as consumed; any other key was already delegated to
        // the superclass.
        return true
    }

    override fun onResume() {
        super.onResume()

        val sp = preferenceManager.sharedPreferences ?: return
        sp.registerOnSharedPreferenceChangeListener(this);
    }

    override fun onSharedPreferenceChanged(sp: SharedPreferences, key: String?) {
        when (key) {
            ("persistent_notif") -> {
                // The default of true means a switch that was never set counts as on and shows the
                // notification.
                if (sp.getBoolean("persistent_notif", true)) ServerStatusHelper.showPersistentNotification(requireContext(), MainActivity::class.java)
                else ServerStatusHelper.cancelNotifSafe(requireContext())
            }
            ("auto_mode") -> updateAutoModeSummary()
            ("reconnect_timeout") -> updateReconnectTimeoutSummary()
            ("reconnect_retries") -> updateReconnectRetriesSummary()
            ("lang") -> {
                val mainActivity: MainActivity = (activity as MainActivity)
                val lang = sp.getString("lang", "default")
                // A null, blank or "default" value uses the first system locale from
                // Resources.getSystem, or Locale.getDefault when that list is empty. Any other
                // value becomes Locale(lang); for example, "fr" gives language fr with no country.
                val locale: Locale = if (lang.isNullOrBlank() || lang == "default") {
                    val locales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                    if (locales.isEmpty) Locale.getDefault() else locales[0]!!
                } else {
                    Locale(lang)
                }

                StringDecoder.decode(-47772197094647L)
                val repo_: R1_2 = mainActivity.consentProvider
                val sharedPrefs = mainActivity.getSharedPreferences(Analytics::class.java.name, Context.MODE_PRIVATE)
                // Language and country are saved in the preferences file named after Analytics;
                // apply writes them asynchronously.
                sharedPrefs.edit().putString("Locale.Helper.Selected.Language", locale.language).putString("Locale.Helper.Selected.Country", locale.country).apply()
                // Also changes the JVM-wide default, so later Locale.getDefault calls return the
                // chosen locale.
                Locale.setDefault(locale)

                Analytics.applyLocale(mainActivity, locale)
                repo_.z = locale

                // Recreating the activity redraws every view in the new locale. It must come last,
                // because it tears down this fragment.
                mainActivity.recreate()
            }
            ("display_mode") -> {
                val mode = sp.getString("display_mode", "default")
                // A null mode is shown through the summary fallback, while setDisplayMode still
                // receives the raw null.
                updateDisplayModeSummary(mode ?: "")
                LanguageNamesMap.setDisplayMode(mode)
            }
        }
    }

    override fun toString() = screenTag
}
