/*
 * Collects the installed packages that request the INTERNET permission, except this app's own
 * package, and turns each into an Application with its label and icon. It sorts the list by name
 * and marks the packages stored in Prefs.disallowedApps() as inactive. It then hands the list to
 * the fragment's adapter on the main thread. Only that last step switches dispatcher, so the
 * package scan runs on whatever dispatcher the caller uses.
 */
package app.servers

import android.Manifest
import android.content.pm.PackageManager
import android.text.TextUtils

import com.dzboot.ovpn.activities.MainActivity
import com.dzboot.ovpn.data.models.Application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.consent.Prefs

internal suspend fun InternetAppsLoader(fragment: AllowedAppsFragment) {
    val context: MainActivity? = fragment.hostActivity
    val packageManager = context?.packageManager

    val nativeAppList = mutableListOf<Application>()

    if (packageManager != null) {
        val applicationList = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
        val iterator = applicationList.iterator()

        while (iterator.hasNext()) {
            val packageInfo = iterator.next()
            // Skips this app's own package, so it can never appear in the list.
            if (packageInfo.packageName == context?.packageName) continue

            val requestedPermissions = packageInfo.requestedPermissions ?: continue
            for (i in requestedPermissions.indices) {
                if (!TextUtils.equals(requestedPermissions[i], Manifest.permission.INTERNET)) continue

                val applicationName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString()
                val appIcon = packageManager.getApplicationIcon(packageInfo.applicationInfo)

                val application = Application(applicationName, packageInfo.packageName, appIcon)
                nativeAppList.add(application)
                // Stops after the first INTERNET match, so a package that lists the permission
                // twice is still added only once.
                break
            }
        }

        val appNameComparator = AppNameComparator()
        if (nativeAppList.size > 1) {
            nativeAppList.sortWith(appNameComparator)
        }

        val selectedAppsSet = Prefs.disallowedApps()
        if (selectedAppsSet.isNotEmpty()) {
            for (application in nativeAppList) {
                if (application.packageName !in selectedAppsSet) continue

                application.setActive(false)
            }
        }
    }

    // The fragment may have been detached during the scan, so the list is submitted only while it
    // is still added to a host.
    if (fragment.hostActivity != null && fragment.isAdded) {
        withContext(Dispatchers.Main) {
            fragment.adapter?.submitList(nativeAppList)
        }
    }
}
