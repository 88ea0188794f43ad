package com.talbebex.vpn.tunnel;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import org.amnezia.awg.backend.GoBackend;
import org.amnezia.awg.backend.Tunnel;
import org.amnezia.awg.config.Config;
import org.amnezia.awg.config.Interface;
import org.amnezia.awg.config.Peer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.TunnelStateListener;

/**
 * Owns the tunnel for the whole process: the {@link DeviceKeyStore}, the single
 * {@link GoBackend}, and the current tunnel state.
 *
 * <p>{@link GoBackend} is constructed lazily, on first use.
 */
public final class TunnelManager {

    private static final String TAG = "NimbusTunnel";
    private static final String KEY_LAST = "last_config";
    private static final String KEY_SINCE = "connected_since";
    private static final String KEY_LIMIT = "session_limit_ms";
    private static final String KEY_END_REASON = "end_reason";

    /** Reason recorded when the server's session time limit ends the tunnel. */
    public static final String END_SESSION_LIMIT = "session_limit";

    private static volatile TunnelManager instance;

    public static final Companion Companion = new Companion();

    private final Context appContext;
    private final Tunnel tunnel;
    private final DeviceKeyStore keys;
    private final SharedPreferences prefs;
    /**
     * A single thread runs session-limit teardowns and always-on reconnects one at a time, in
     * submission order.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Copy-on-write lets state callbacks iterate while listeners are added or removed. Adding the
     * same listener twice returns false and keeps one entry.
     */
    private final CopyOnWriteArraySet<TunnelStateListener> listeners = new CopyOnWriteArraySet<>();

    /** Lazily created backend; created on first use. */
    private final Lazy<GoBackend> backend;

    private TunnelManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.keys = new DeviceKeyStore(appContext);
        this.backend = LazyKt.lazy(() -> new GoBackend(appContext));
        this.prefs = appContext.getSharedPreferences("tunnel_state", Context.MODE_PRIVATE);
        // Clears the connect time when the tunnel goes down and forwards every state change to listeners.
        this.tunnel = new Tunnel() {
            @Override
            public String getName() {
                return "nimbus";
            }

            @Override
            public void onStateChange(Tunnel.State newState) {
                if (newState == Tunnel.State.DOWN) {
                    // Clear the timer even if the tunnel dropped in the background.
                    prefs.edit().remove(KEY_SINCE).apply();
                }
                for (TunnelStateListener l : listeners) l.onStateChanged(newState);
            }
        };
    }

    public static final class Companion {
        private Companion() {}

        public TunnelManager get(Context context) {
            TunnelManager local = instance;
            // Double-checked locking. The volatile field makes the fully built instance visible to
            // other threads. The context matters only on the first call, and only its application
            // context is kept.
            if (local == null) {
                synchronized (this) {
                    local = instance;
                    if (local == null) {
                        local = new TunnelManager(context);
                        instance = local;
                    }
                }
            }
            return local;
        }

        /** Has the system's always-on start of the VPN restore the last tunnel. */
        public void install(Context context) {
            TunnelManager manager = get(context);
            // The callback holds the process-wide manager. restoreLast does nothing if no config
            // was ever saved.
            GoBackend.setAlwaysOnCallback(() -> manager.restoreLast());
        }
    }

    private GoBackend getBackend() {
        return backend.getValue();
    }

    public DeviceKeyStore getKeys() {
        return keys;
    }

    public ExecutorService getWorker() {
        return worker;
    }

    public Tunnel.State state() {
        return getBackend().getState(tunnel);
    }

    public boolean addListener(TunnelStateListener listener) {
        return listeners.add(listener);
    }

    public boolean removeListener(TunnelStateListener listener) {
        return listeners.remove(listener);
    }

    /** Brings the tunnel up with the given tunnelConfig document. */
    public void up(JSONObject tunnelConfig) {
        GoBackend backend = getBackend();
        try {
            // The config is built and applied before any prefs write, so a failed start keeps the
            // previous saved config, connect time and end reason.
            backend.setState(tunnel, Tunnel.State.UP, buildConfig(tunnelConfig));
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
        long connectedAt = System.currentTimeMillis();
        prefs.edit()
                .putString(KEY_LAST, tunnelConfig.toString())
                .putLong(KEY_SINCE, connectedAt)
                .remove(KEY_END_REASON)
                .apply();

        // Arm the session limit if present and positive, otherwise cancel it.
        long limitMs = tunnelConfig.optLong("sessionLimitMs", 0L);
        // A missing, zero or negative limit is stored as is, and sessionEndsAt then returns null.
        prefs.edit().putLong(KEY_LIMIT, limitMs).apply();
        if (limitMs > 0L) {
            // The deadline is absolute: connecting at 1,000,000 ms with a limit of 3,600,000 ms
            // schedules 4,600,000 ms.
            SessionLimit.INSTANCE.schedule(appContext, connectedAt + limitMs);
        } else {
            SessionLimit.INSTANCE.cancel(appContext);
        }

        for (TunnelStateListener l : listeners) l.onStateChanged(Tunnel.State.UP);
    }

    /** Tears the tunnel down. */
    public void down() {
        try {
            getBackend().setState(tunnel, Tunnel.State.DOWN, null);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
        // If setState throws, the connect time and the scheduled limit stay in place.
        prefs.edit().remove(KEY_SINCE).apply();
        SessionLimit.INSTANCE.cancel(appContext);
    }

    /**
     * Ends the tunnel at the end of the server-granted session. Tears the tunnel down on the worker and
     * records the end reason.
     */
    public void endSessionAtLimit() {
        worker.execute(() -> applySessionLimit());
    }

    private void applySessionLimit() {
        // Only an UP tunnel is torn down. Otherwise no end reason is recorded, so a limit firing
        // after a manual disconnect leaves nothing to surface.
        if (state() != Tunnel.State.UP) {
            return;
        }
        try {
            down();
        } catch (Exception e) {
            Log.w(TAG, "session-limit disconnect failed: " + e.getMessage());
            // On failure the end reason is not written and listeners get no DOWN.
            return;
        }
        // down() only cleared the connect time; record why so the app can surface it.
        prefs.edit().putString(KEY_END_REASON, END_SESSION_LIMIT).apply();
        for (TunnelStateListener l : listeners) l.onStateChanged(Tunnel.State.DOWN);
    }

    /** End time of the active server-granted session (epoch ms), or null if there is no timed session. */
    public Long sessionEndsAt() {
        long limitMs = prefs.getLong(KEY_LIMIT, 0L);
        if (limitMs <= 0L) return null;
        Long since = connectedSince();
        return (since == null) ? null : since + limitMs;
    }

    /** Returns and clears the reason the last tunnel ended (e.g. {@link #END_SESSION_LIMIT}), or null. */
    public String consumeEndReason() {
        // Read and clear: a second call returns null until another reason is recorded. up() also
        // clears it.
        String reason = prefs.getString(KEY_END_REASON, null);
        if (reason != null) {
            prefs.edit().remove(KEY_END_REASON).apply();
        }
        return reason;
    }

    /** Epoch millis at which the current session connected, or null if not connected. */
    public Long connectedSince() {
        // Both the live state and the stored time are required, so a stored time alone yields
        // null. The 0 default below is never returned.
        if (state() != Tunnel.State.UP || !prefs.contains(KEY_SINCE)) {
            return null;
        }
        return prefs.getLong(KEY_SINCE, 0L);
    }

    /** Reconnects on the worker with the last saved config, if there is one. */
    private void restoreLast() {
        String raw = prefs.getString(KEY_LAST, null);
        if (raw == null) {
            return;
        }
        worker.execute(() -> {
            try {
                // The saved document is parsed again here. Parse or start failures are only
                // logged, and the saved config stays for the next attempt.
                up(new JSONObject(raw));
            } catch (Exception e) {
                Log.w(TAG, "always-on reconnect failed: " + e.getMessage());
            }
        });
    }

    private Config buildConfig(JSONObject tunnelConfig) {
        try {
            // Required keys are address, dns, mtu, serverPublicKey, endpoint, allowedIps and
            // persistentKeepalive. A missing or wrongly typed key throws JSONException, which up()
            // rethrows unchecked.
            Interface.Builder ifaceBuilder = new Interface.Builder()
                    .setKeyPair(keys.keyPair())
                    .parseAddresses(tunnelConfig.getString("address"))
                    .parseDnsServers(joinStrings(tunnelConfig.getJSONArray("dns"), ","))
                    .setMtu(tunnelConfig.getInt("mtu"));

            // The awg block is optional, but when present all nine of its keys are required.
            JSONObject awg = tunnelConfig.optJSONObject("awg");
            if (awg != null) {
                ifaceBuilder.setJunkPacketCount(awg.getInt("jc"))
                        .setJunkPacketMinSize(awg.getInt("jmin"))
                        .setJunkPacketMaxSize(awg.getInt("jmax"))
                        .setInitPacketJunkSize(awg.getInt("s1"))
                        .setResponsePacketJunkSize(awg.getInt("s2"))
                        .setInitPacketMagicHeader(String.valueOf(awg.getLong("h1")))
                        .setResponsePacketMagicHeader(String.valueOf(awg.getLong("h2")))
                        .setUnderloadPacketMagicHeader(String.valueOf(awg.getLong("h3")))
                        .setTransportPacketMagicHeader(String.valueOf(awg.getLong("h4")));
            }
            Interface iface = ifaceBuilder.build();

            Peer peer = new Peer.Builder()
                    .parsePublicKey(tunnelConfig.getString("serverPublicKey"))
                    .parseEndpoint(tunnelConfig.getString("endpoint"))
                    .parseAllowedIPs(joinStrings(tunnelConfig.getJSONArray("allowedIps"), ","))
                    .setPersistentKeepalive(tunnelConfig.getInt("persistentKeepalive"))
                    .build();

            return new Config.Builder()
                    .setInterface(iface)
                    .addPeer(peer)
                    .build();
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    private static String joinStrings(JSONArray array, String separator) {
        return CollectionsKt.joinToString(RangesKt.until(0, array.length()), separator, "", "", -1, "...", index -> {
            try {
                return array.getString(index);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        });
    }

    /** Rethrows any throwable unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable, checked or not, propagates
        // unchanged. Callers write "throw sneakyThrow(e)" only so the compiler treats the branch
        // as ending.
        throw (T) thrown;
    }
}
