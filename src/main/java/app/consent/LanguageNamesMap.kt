/*
 * Pairs each display-mode setting value with its label and turns a stored value into AppCompat's
 * night mode.
 */
package app.consent

import androidx.appcompat.app.AppCompatDelegate
import com.dzboot.ovpn.R

/** The display modes: each setting value with its label, in the order the setting lists them. */
object LanguageNamesMap {
    /**
     * linkedMapOf keeps insertion order, so iterating gives default, light, dark.
     */
    val map: Map<String, Int> = linkedMapOf(
        "default" to R.string.display_mode_default,
        "light" to R.string.display_mode_light,
        "dark" to R.string.display_mode_dark
    )

    /** Applies a display mode; "default" or an unknown one follows the system. */
    fun setDisplayMode(mode: String?) {
        // Sets the mode for the whole process; AppCompat recreates running activities whose mode
        // changes, so a call made while a screen is shown restarts that screen.
        AppCompatDelegate.setDefaultNightMode(
            when (mode) {
                "light" -> AppCompatDelegate.MODE_NIGHT_NO
                "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}
