/*
 * Creates the VpnBridge on the activity's own messenger and tracks whether the activity is
 * resumed, so the bridge gets an activity only in the foreground. Activity results go to the
 * bridge first, and the bridge is disposed on destroy.
 */
package com.talbebex.vpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talbebex.vpn.tunnel.VpnBridge;

import io.flutter.plugin.common.BinaryMessenger;

/** Hosts the Flutter front end; its channels reach the tunnel through {@link VpnBridge}. */
public class MainActivity extends Activity {

    private final BinaryMessenger messenger = new BinaryMessenger();
    private VpnBridge bridge;
    private boolean resumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The supplier answers null while the activity is paused. The bridge then has no activity
        // to start anything from, and prepare answers no_activity.
        bridge = new VpnBridge(this, messenger, () -> resumed ? this : null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!bridge.onActivityResult(requestCode, resultCode)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        bridge.dispose();
        super.onDestroy();
    }

    /** The messenger the Dart side's channels talk through. */
    public BinaryMessenger getMessenger() {
        return messenger;
    }
}
