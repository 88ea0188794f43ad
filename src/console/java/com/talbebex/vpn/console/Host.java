/*
 * Drives MainActivity under Robolectric from text lines, standing in for both the Dart caller and
 * the system. exec parses one line, then either sends a method call over the messenger or
 * simulates a system event. settle then pumps the main looper until every sent call is answered or
 * a consent screen waits for an answer. Output is collected per line in printed, while pending and
 * consentShown carry state between lines.
 */
package com.talbebex.vpn.console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.net.VpnService;
import android.os.Looper;

import com.talbebex.vpn.MainActivity;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.amnezia.awg.backend.GoBackend;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Runs the app under Robolectric and plays the parts of the Dart side and of the system. Each line
 * is a call {@code method {json arguments}} on talbebex/vpn, or one of
 * {@code :listen}, {@code :cancel} (the talbebex/vpn/state stream), {@code :consent allow|deny}
 * (the user answers the VPN consent screen), {@code :wait MS} (time passes, due alarms fire) and
 * {@code :always-on} (the system starts the VPN service for an always-on VPN).
 */
public final class Host {

    private static final String METHODS = "talbebex/vpn";
    private static final String STATE = "talbebex/vpn/state";
    /** What the system's VpnService.prepare answers until the user consents. */
    private static final Intent CONSENT_SCREEN =
            new Intent().setClassName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog");

    public final ActivityController<MainActivity> activity;
    private final BinaryMessenger messenger;
    private final List<String> printed = new ArrayList<>();
    /**
     * call increments this before sending and each answer decrements it, so 0 means every call
     * made so far has been answered.
     */
    private int pending;
    /**
     * The intent of the consent screen the app started that no :consent line has answered yet;
     * while it is set, settle returns without waiting for pending calls.
     */
    private Intent consentShown;

    public Host() {
        // Set before the activity starts, so every prepare asks for consent until a :consent allow
        // or an :always-on clears it.
        ShadowVpnService.setPrepareResult(CONSENT_SCREEN);
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        messenger = activity.get().getMessenger();
    }

    /** Runs one line and answers what was printed meanwhile. */
    public List<String> exec(String line) throws Exception {
        printed.clear();
        // Splits into at most two parts, the command and the untouched rest; e.g. connect
        // {"mtu":1280} gives "connect" and the JSON text.
        String[] parts = line.trim().split("\\s+", 2);
        if (parts[0].isEmpty() || parts[0].startsWith("#")) return List.of();
        String rest = parts.length > 1 ? parts[1] : null;
        ShadowActivity screen = shadowOf(activity.get());
        switch (parts[0]) {
            case ":listen" -> messenger.listen(STATE, null, event -> print("event: " + event));
            case ":cancel" -> messenger.cancel(STATE, null);
            case ":consent" -> {
                boolean allow = "allow".equals(rest);
                if (consentShown == null) {
                    print("(system) no consent screen is showing");
                } else {
                    if (allow) ShadowVpnService.setPrepareResult(null);
                    Intent shown = consentShown;
                    // Cleared before the result is delivered, so the settle that follows waits for
                    // the answer to the pending prepare instead of stopping at once.
                    consentShown = null;
                    screen.receiveResult(shown, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
                }
            }
            case ":wait" -> {
                // The wall clock the alarms use is the real one: the time really passes.
                Thread.sleep(Long.parseLong(rest));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(rest)));
                ShadowAlarmManager alarms = shadowOf(activity.get().getSystemService(AlarmManager.class));
                // Fires, one at a time, every alarm whose trigger time has passed on the real
                // clock; later alarms stay scheduled.
                for (ScheduledAlarm due; (due = alarms.peekNextScheduledAlarm()) != null
                        && due.triggerAtTime <= System.currentTimeMillis(); ) {
                    alarms.fireAlarm(due);
                }
            }
            case ":always-on" -> {
                // Always-on is only offered for a VPN the user has consented to.
                ShadowVpnService.setPrepareResult(null);
                Robolectric.buildService(GoBackend.VpnService.class, new Intent(VpnService.SERVICE_INTERFACE))
                        .create().startCommand(0, 1);
            }
            // Any other word is a method call. Its JSON argument becomes maps, lists and plain
            // values, and a line with no argument sends null.
            default -> call(parts[0], rest == null ? null : toJava(new JSONTokener(rest).nextValue()));
        }
        // Runs after every command, so answers and events caused by this line are printed before
        // exec returns.
        settle(screen);
        return new ArrayList<>(printed);
    }

    private void call(String method, Object arguments) {
        // Counted before sending, because the answer may arrive during send itself and decrement
        // first.
        pending++;
        messenger.send(METHODS, new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override public void notImplemented() { answer(method + " -> not implemented"); }

            @Override public void error(String code, String message, Object details) {
                answer(method + " -> error " + code + ": " + message);
            }

            @Override public void success(Object result) {
                // Map results print as a JSON object, as appInfo's does; other results go through
                // string conversion, and null prints as "null".
                answer(method + " -> " + (result instanceof Map ? new JSONObject((Map<?, ?>) result) : result));
            }
        });
    }

    private void answer(String text) {
        pending--;
        print(text);
    }

    /** Lets the app work until every call is answered or waits for the user, then reports screens. */
    private void settle(ShadowActivity screen) throws InterruptedException {
        // At most 1500 rounds with 20 ms pauses, so one line waits roughly 30 seconds at most.
        for (int round = 0; round < 1500; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowActivity.IntentForResult started; (started = screen.getNextStartedActivityForResult()) != null; ) {
                screen.getNextStartedActivity();
                // A negative request code marks a plain startActivity; a non-negative one is a
                // start for result and is taken as the consent screen.
                if (started.requestCode < 0) {
                    print("(system) started " + started.intent.getAction());
                } else {
                    consentShown = started.intent;
                    print("(system) VPN consent screen shown; answer :consent allow or :consent deny");
                }
            }
            // This reads as (pending == 0 && round >= 5) || consentShown != null. At least five
            // rounds run even with nothing pending, so answers posted to the main looper from
            // other threads still arrive. A shown consent screen stops the loop at once.
            if (pending == 0 && round >= 5 || consentShown != null) break;
            Thread.sleep(20);
        }
    }

    private void print(String text) {
        printed.add(text);
        System.out.println(text);
    }

    /**
     * Works recursively: objects become LinkedHashMaps that keep key order, arrays become Lists,
     * and JSONObject.NULL becomes null. Strings, numbers and booleans pass through unchanged.
     */
    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject object) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray array) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(toJava(array.get(i)));
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
