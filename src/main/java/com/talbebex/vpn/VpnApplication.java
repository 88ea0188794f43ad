/*
 * Installs the process's TunnelManager when the application is created, before any activity or
 * service of the process runs.
 */
package com.talbebex.vpn;

import android.app.Application;

import com.talbebex.vpn.tunnel.TunnelManager;

/** Registers the always-on restore at process start, before the system starts the VPN service. */
public class VpnApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        TunnelManager.Companion.install(this);
    }
}
