package com.dzboot.ovpn.data.models;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dzboot.ovpn.R;

import java.io.Serializable;
import java.util.Locale;

import app.consent.Prefs;
import app.util.LocaleUtils;

/** A VPN server of the list (stored in the servers table, read from the server-list API). */
@Entity(tableName = "servers")
public class Server implements Serializable {
    public static final ServerCompanion Companion = new ServerCompanion();
    /** The id of the automatic choice, which is no stored server. */
    public static final int AUTO_ID = -1;

    @PrimaryKey
    public int id;
    @NonNull
    public String countryCode = "";
    public String city;
    public String host;
    public int port;
    public boolean free;
    /** Whether the server asks for a user name and password. */
    public boolean authRequired;

    public int getId() {
        return id;
    }

    @NonNull
    public String getCountryCode() {
        return countryCode;
    }

    public String getCity() {
        return city;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isAuto() {
        return id == AUTO_ID;
    }

    /** The country's name in the app's language, or "Automatic" for the automatic choice. */
    public CharSequence getLocationName(Context context) {
        if (isAuto()) {
            return context.getString(R.string.txt_auto);
        }
        return LocaleUtils.getCountryName(Prefs.getLanguage(), countryCode);
    }

    /** The flag drawable of the country (drawable flag_<code>), or the fallback. */
    public int getFlagResId(Context context, int fallbackRes) {
        int id = context.getResources().getIdentifier("flag_" + countryCode.toLowerCase(Locale.ROOT),
                "drawable", context.getPackageName());
        return id != 0 ? id : fallbackRes;
    }

    public Drawable getFlagDrawable(Context context, Drawable fallback) {
        int resId = getFlagResId(context, 0);
        return resId != 0 ? ContextCompat.getDrawable(context, resId) : fallback;
    }

    /** Server.Companion as Java and Kotlin callers write it. */
    public static final class ServerCompanion {
        private static final String[] AUTO_MODE_VALUES = {"fastest", "random"};
        private static final int[] AUTO_MODE_LABELS = {R.string.auto_mode_fastest, R.string.auto_mode_random};

        private ServerCompanion() {
        }

        /** The automatic choice: the service picks a server when it connects. */
        public Server auto() {
            Server server = new Server();
            server.id = AUTO_ID;
            server.free = true;
            return server;
        }

        public CharSequence[] getAutoModeValues() {
            return AUTO_MODE_VALUES.clone();
        }

        public CharSequence[] getAutoModeEntries(Context context) {
            CharSequence[] entries = new CharSequence[AUTO_MODE_LABELS.length];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = context.getString(AUTO_MODE_LABELS[i]);
            }
            return entries;
        }

        /** The label of an auto-detect mode; an unknown or missing mode is the first one. */
        public String getAutoModeString(Context context, String mode) {
            for (int i = 0; i < AUTO_MODE_VALUES.length; i++) {
                if (AUTO_MODE_VALUES[i].equals(mode)) {
                    return context.getString(AUTO_MODE_LABELS[i]);
                }
            }
            return context.getString(AUTO_MODE_LABELS[0]);
        }
    }
}
