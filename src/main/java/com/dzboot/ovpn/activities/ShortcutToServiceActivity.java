package com.dzboot.ovpn.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.dzboot.ovpn.services.VPNService;

/** The target of a server's home-screen shortcut: starts the VPN for that server and closes. */
public final class ShortcutToServiceActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int serverId = getIntent().getIntExtra("selected_server_id", -1);
        Intent service = VPNService.startIntent(this, serverId);
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(service);
        } else {
            startService(service);
        }
        finish();
    }
}
