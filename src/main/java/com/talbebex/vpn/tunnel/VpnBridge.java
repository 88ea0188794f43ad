/*
 * Connects a Flutter front end to a VPN tunnel manager through one method channel and one event
 * channel, both registered in the constructor. Method calls that touch the tunnel go to the
 * tunnel's worker executor through run(), and pings go to a separate cached pool. Every reply and
 * state event is posted back through the main-thread Handler before it reaches Dart. VPN consent
 * takes two steps: prepare() stores the pending Dart result and starts the system dialog, and the
 * host must then pass the outcome to onActivityResult(). State events come from a listener that is
 * added in onListen and removed in onCancel or dispose.
 */
package com.talbebex.vpn.tunnel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import org.amnezia.awg.backend.BackendException;
import org.amnezia.awg.backend.Tunnel;
import org.amnezia.awg.config.BadConfigException;
import org.amnezia.awg.config.ParseException;
import org.json.JSONObject;

import unnamed.Result;
import unnamed.TunnelStateListener;

/**
 * Bridges Flutter ↔ the embedded amneziawg-android tunnel.
 *
 * Channels:
 *   talbebex/vpn        (MethodChannel)  prepare, connect, disconnect,
 *                                            state, publicKey, openVpnSettings
 *   talbebex/vpn/state  (EventChannel)   broadcasts up|down transitions
 *
 * All tunnel calls run on the TunnelManager worker thread. `prepare()` runs
 * VpnService.prepare() (which may show the system VPN consent dialog) and
 * needs the Activity.
 */
public final class VpnBridge implements MethodChannel.MethodCallHandler, EventChannel.StreamHandler {

    /**
     * Request code that tags the consent activity; onActivityResult ignores any other code and
     * returns false for it.
     */
    @Deprecated public static final int REQUEST_VPN_PERMISSION = 0xF5;

    private final Context appContext;
    private final TunnelManager tunnel;

    /**
     * Lazy defers the Integrity constructor until the first integrityToken call.
     */
    private final Lazy<Integrity> integrity;

    /**
     * Every reply to Dart and every state event is posted through this handler, so it reaches the
     * channels on the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Kept apart from the tunnel worker, so pings never wait behind tunnel up or down work.
     */
    private final java.util.concurrent.ExecutorService pings =
            java.util.concurrent.Executors.newCachedThreadPool();

    /**
     * Dart result of the one outstanding consent request; a newer prepare answers it with false
     * and replaces it, and onActivityResult clears it.
     */
    private MethodChannel.Result pendingPermission;
    /**
     * Set in onListen and cleared in onCancel; read only inside the main-thread posts in emit.
     */
    private EventChannel.EventSink events;

    /**
     * Kotlin callback, hence the Unit return; it forwards every tunnel state change to emit().
     */
    private final TunnelStateListener stateListener = state -> {
        emit(state);
        return Unit.INSTANCE;
    };

    public VpnBridge(Context context, BinaryMessenger messenger, Function0<Activity> activity) {
        this.activity = activity;
        this.appContext = context.getApplicationContext();
        this.integrity = LazyKt.lazy(() -> new Integrity(appContext));
        this.tunnel = TunnelManager.Companion.get(appContext);
        // Because the handlers are registered here, the bridge answers calls as soon as it is
        // constructed.
        new MethodChannel(messenger, "talbebex/vpn").setMethodCallHandler(this);
        new EventChannel(messenger, "talbebex/vpn/state").setStreamHandler(this);
    }

    // ——— MethodChannel ———

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "prepare" -> prepare(result);
            case "connect" -> run(result, () -> {
                // The cast and the JSON copy run inside the worker body, so an argument that is
                // not a map surfaces through run()'s catch as vpn_error instead of throwing on the
                // platform thread.
                JSONObject config = new JSONObject((Map<?, ?>) call.arguments);
                tunnel.up(config);
                return null;
            });
            case "disconnect" -> run(result, () -> { tunnel.down(); return null; });
            case "state" -> run(result, () -> stateName(tunnel.state()));
            // These method references pass whatever the tunnel returns straight to Dart through
            // run().
            case "connectedSince" -> run(result, tunnel::connectedSince);
            case "sessionEndsAt" -> run(result, tunnel::sessionEndsAt);
            case "consumeEndReason" -> run(result, tunnel::consumeEndReason);
            case "publicKey" -> run(result,
                    () -> tunnel.getKeys().keyPair().getPublicKey().toBase64());
            case "appInfo" -> run(result, this::appInfo);
            case "openVpnSettings" -> {
                Activity act = activity.invoke();
                // With no Activity attached this replies false rather than an error; true only
                // means the settings screen was launched.
                if (act == null) { result.success(Boolean.FALSE); return; }
                act.startActivity(new Intent("android.settings.VPN_SETTINGS"));
                result.success(Boolean.TRUE);
            }
            case "ping" -> pings.execute(() -> {
                // Off the platform thread, AND never one ping serialized behind
                // another (cached pool).
                String host = call.argument("host");
                Integer count = call.argument("count");
                // Three pings are used when Dart sends no count.
                Integer rtt = Pinger.INSTANCE.ping(host, count != null ? count : 3);
                main.post(() -> result.success(rtt));
            });
            case "integrityToken" -> integrity.getValue().token(
                    ((Number) call.argument("cloudProjectNumber")).longValue(),
                    call.argument("requestHash"),
                    outcome -> {
                        // The token result is delivered to Dart on the main thread.
                        main.post(() -> {
                            // outcome.value holds a Kotlin Result in boxed form; exceptionOrNull
                            // returns null on success, and then the value itself is the token
                            // string.
                            Object value = outcome.value;
                            Throwable error = Result.exceptionOrNull(value);
                            if (error == null) {
                                result.success((String) value);
                            } else {
                                result.error("integrity_error", error.getMessage(), null);
                            }
                        });
                        return Unit.INSTANCE;
                    });
            default -> result.notImplemented();
        }
    }

    private final Function0<Activity> activity;

    /** VpnService.prepare() is asynchronous — the consent dialog lives on the Activity. */
    private void prepare(MethodChannel.Result result) {
        // A null intent means consent is already held, so no dialog and no Activity are needed.
        var consent = android.net.VpnService.prepare(appContext);
        if (consent == null) { // already granted
            result.success(Boolean.TRUE);
            return;
        }

        Activity act = activity.invoke();
        if (act == null) {
            result.error("no_activity", "App is not in the foreground", null);
            return;
        }

        // If prepare is called again before the dialog returns, answering the superseded result
        // with false keeps the earlier caller from waiting forever.
        if (pendingPermission != null) pendingPermission.success(Boolean.FALSE);
        pendingPermission = result;
        act.startActivityForResult(consent, REQUEST_VPN_PERMISSION);
    }

    /** Runs the body on the tunnel worker thread; delivers value or typed error to Dart. */
    private void run(MethodChannel.Result result, Function0<?> body) {
        // The body runs on the tunnel worker, and each reply is posted back to the main thread,
        // where Flutter results are delivered.
        tunnel.getWorker().execute(() -> {
            try {
                // The body declares no checked exceptions; these let the catch clauses compile.
                if (false) throw (BackendException) null;
                if (false) throw (BadConfigException) null;
                if (false) throw (ParseException) null;
                Object value = body.invoke();
                main.post(() -> result.success(value));
            } catch (BackendException e) {
                // The error code is the reason's enum name in lower case, so a reason ABC_DEF
                // gives abc_def; when the exception has no message, that name is used instead.
                main.post(() -> result.error(e.getReason().name().toLowerCase(Locale.ROOT),
                        e.getMessage() != null ? e.getMessage() : e.getReason().name(), null));
            } catch (BadConfigException e) {
                // Builds "section/location: reason 'text'" so Dart can see where in the config the
                // rejected value sits.
                String detail = e.getSection() + "/" + e.getLocation() + ": "
                        + e.getReason() + " '" + e.getText() + "'";
                android.util.Log.w(TAG, "bad tunnel config: " + detail, e);
                main.post(() -> result.error("bad_config", "Invalid tunnel config (" + detail + ")", null));
            } catch (ParseException e) {
                String detail = e.getParsingClass().getSimpleName() + " '" + e.getText() + "'";
                android.util.Log.w(TAG, "tunnel config parse error: " + detail, e);
                main.post(() -> result.error("bad_config", "Invalid tunnel config (" + detail + ")", null));
            } catch (Exception e) {
                android.util.Log.w(TAG, "tunnel call failed", e);
                main.post(() -> result.error("vpn_error",
                        e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName(), null));
            }
        });
    }

    // ——— Activity result ———

    public boolean onActivityResult(int requestCode, int resultCode) {
        if (requestCode != REQUEST_VPN_PERMISSION) return false;
        if (pendingPermission != null) {
            // RESULT_OK means the user granted consent; any other result code, such as a cancelled
            // dialog, yields false.
            pendingPermission.success(resultCode == android.app.Activity.RESULT_OK);
        }
        // Cleared even when no result was waiting, so a repeated callback finds nothing to answer.
        pendingPermission = null;
        // Returning true tells the caller that this request code was handled here.
        return true;
    }

    // ——— EventChannel (tunnel state stream) ———

    @Override
    public void onListen(Object arguments, EventChannel.EventSink sink) {
        events = sink;
        tunnel.addListener(stateListener);
        // Replay the current state so a late subscriber doesn't guess.
        tunnel.getWorker().execute(() -> emit(tunnel.state()));
    }

    @Override
    public void onCancel(Object arguments) {
        // Once the listener is removed no new emits are queued; posts already queued check events
        // and are dropped after it becomes null.
        tunnel.removeListener(stateListener);
        events = null;
    }

    private void emit(Tunnel.State state) {
        main.post(() -> {
            // events is checked when the post runs, not when it was queued, so a state that
            // arrives after onCancel is dropped.
            if (events != null) events.success(stateName(state));
        });
    }

    private String stateName(Tunnel.State state) {
        // Any state other than UP, including transitional ones, is reported as down.
        return state == Tunnel.State.UP ? "up" : "down";
    }

    /** App version and whether the app was installed from Google Play. */
    private Map<String, Object> appInfo() {
        var pm = appContext.getPackageManager();
        String pkg = appContext.getPackageName();
        try {
            android.content.pm.PackageInfo pi = pm.getPackageInfo(pkg, 0);
            // getLongVersionCode exists from API 28; older releases fall back to the int
            // versionCode field.
            long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? pi.getLongVersionCode() : pi.versionCode;
            String installer = null;
            try {
                // From API 30 getInstallSourceInfo is used; earlier releases use
                // getInstallerPackageName.
                installer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? pm.getInstallSourceInfo(pkg).getInstallingPackageName()
                        : pm.getInstallerPackageName(pkg);
            } catch (Exception ignore) {
                // best-effort signal only
            }
            // fromPlay is false whenever the installer is unknown, either because the lookup
            // failed or because it returned null.
            return MapsKt.mapOf(
                    new Pair<>("versionCode", versionCode),
                    new Pair<>("versionName", pi.versionName != null ? pi.versionName : ""),
                    new Pair<>("fromPlay", "com.android.vending".equals(installer)));
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown unchanged so that run()'s generic catch turns it into a vpn_error reply.
            throw rethrow(e);
        }
    }

    /** Rethrows a checked exception unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ——— lifecycle ———

    /** Detaches the state listener and stops the ping pool. */
    public void dispose() {
        tunnel.removeListener(stateListener);
        // shutdown lets pings already submitted finish but accepts no new ones.
        pings.shutdown();
    }

    public static final class Companion { private Companion() {} }

    @Deprecated public static final String TAG = "TalbeBexVpn";
    private static final Companion Companion = new Companion();
}
