/*
 * Loads the device's tunnel key pair once per instance. It comes from the stored base64 private
 * key, or is generated and stored first; later calls answer the cached pair.
 */
package com.talbebex.vpn.tunnel;

import android.content.Context;
import android.content.SharedPreferences;

import org.amnezia.awg.crypto.Key;
import org.amnezia.awg.crypto.KeyPair;

/**
 * The device's tunnel key pair: made once, kept in app-private storage, the same on every call and
 * after a restart.
 */
public final class DeviceKeyStore {

    private static final String KEY_PRIVATE = "private_key";

    private final SharedPreferences prefs;
    private KeyPair keyPair;

    public DeviceKeyStore(Context appContext) {
        this.prefs = appContext.getSharedPreferences("device_keys", Context.MODE_PRIVATE);
    }

    public synchronized KeyPair keyPair() {
        if (keyPair != null) return keyPair;
        String saved = prefs.getString(KEY_PRIVATE, null);
        if (saved == null) {
            keyPair = new KeyPair();
            // commit writes synchronously, so the key is stored before it is first handed out.
            prefs.edit().putString(KEY_PRIVATE, keyPair.getPrivateKey().toBase64()).commit();
        } else {
            try {
                keyPair = new KeyPair(Key.fromBase64(saved));
            } catch (org.amnezia.awg.crypto.KeyFormatException e) {
                // An unreadable stored key fails loudly rather than being replaced, since a new
                // key would change the device's public key.
                throw new IllegalStateException("stored device key is unreadable", e);
            }
        }
        return keyPair;
    }
}
