/*
 * One shared instance hands out the purchase manager and the app database under the names its
 * callers use.
 */
package app.providers;

import android.content.Context;

import com.dzboot.ovpn.data.db.AppDB;

import app.consent.PurchaseManager;

/** The singleton access that PurchaseManager.Companion/provider and AppDB.provider name. */
public final class AppDatabaseProvider {
    public static final AppDatabaseProvider INSTANCE = new AppDatabaseProvider();

    private AppDatabaseProvider() {
    }

    /**
     * getInstance() and getStatus() both return PurchaseManager.get(). The Context overload
     * returns the AppDB for that context instead.
     */
    public PurchaseManager getInstance() {
        return PurchaseManager.get();
    }

    public PurchaseManager getStatus() {
        return PurchaseManager.get();
    }

    public AppDB getInstance(Context context) {
        return AppDB.Companion.getInstance(context);
    }
}
