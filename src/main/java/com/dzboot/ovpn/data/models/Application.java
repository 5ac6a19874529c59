package com.dzboot.ovpn.data.models;

import android.graphics.drawable.Drawable;

/** An installed app that uses the internet; inactive apps are left out of the tunnel. */
public final class Application {
    private final String name;
    private final String packageName;
    private final Drawable icon;
    private boolean active = true;

    public Application(String name, String packageName, Drawable icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
