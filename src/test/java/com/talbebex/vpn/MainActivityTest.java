/*
 * Tests the bridge end to end through Host, each test with a new activity and a cleared
 * TunnelManager singleton. Each exec returns the lines printed for one command, so assertions
 * compare exact sequences of events and answers. ShadowVpnService.setPrepareResult(null) makes
 * prepare report consent as already granted.
 */
package com.talbebex.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.talbebex.vpn.console.Host;
import com.talbebex.vpn.tunnel.DeviceKeyStore;
import com.talbebex.vpn.tunnel.TunnelManager;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

/** The bridge's jobs, driven through MainActivity's messenger as the Dart side does. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Lacks the closing brace, so callers append optional fields such as AWG or sessionLimitMs and
     * then "}".
     */
    private static final String CONFIG = "{\"address\":\"10.8.0.2/32\",\"dns\":[\"1.1.1.1\",\"8.8.8.8\"],"
            + "\"mtu\":1280,\"serverPublicKey\":\"AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=\","
            + "\"endpoint\":\"127.0.0.1:51820\",\"allowedIps\":[\"0.0.0.0/0\"],\"persistentKeepalive\":25";
    private static final String AWG = ",\"awg\":{\"jc\":4,\"jmin\":40,\"jmax\":70,\"s1\":0,\"s2\":0,"
            + "\"h1\":1,\"h2\":2,\"h3\":3,\"h4\":4}";

    /**
     * JUnit creates a new test instance for each test, so each test gets its own Host and
     * activity.
     */
    private final Host host = new Host();

    /** TunnelManager is one per process; the next test's process starts without it. */
    @After
    public void newProcess() throws Exception {
        // Clears the static field by reflection; without this, a manager created in one test would
        // be found by the next.
        Field instance = TunnelManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private List<String> exec(String line) throws Exception {
        return host.exec(line);
    }

    /**
     * Grants consent, connects with the base config plus extra, and expects connect's answer last,
     * after any events.
     */
    private void connected(String extra) throws Exception {
        ShadowVpnService.setPrepareResult(null);
        assertEquals("connect -> null", last(exec("connect " + CONFIG + extra + "}")));
    }

    private static String last(List<String> lines) {
        return lines.get(lines.size() - 1);
    }

    @Test
    public void prepareAsksForConsentOnceAndNeedsTheForeground() throws Exception {
        assertEquals(List.of("(system) VPN consent screen shown; answer :consent allow or :consent deny"),
                exec("prepare"));
        assertEquals(List.of("prepare -> false"), exec(":consent deny"));
        exec("prepare");
        assertEquals(List.of("prepare -> true"), exec(":consent allow"));
        assertEquals(List.of("prepare -> true"), exec("prepare"));
        // Consent is required again and the activity is paused, so prepare cannot show a screen
        // and answers no_activity.
        ShadowVpnService.setPrepareResult(new android.content.Intent());
        host.activity.pause();
        assertEquals(List.of("prepare -> error no_activity: App is not in the foreground"), exec("prepare"));
        assertEquals(List.of("openVpnSettings -> false"), exec("openVpnSettings"));
    }

    @Test
    public void connectWithAndWithoutAwgThenDisconnect() throws Exception {
        exec(":listen");
        ShadowVpnService.setPrepareResult(null);
        // With a listener on, the awg config yields two up events before connect answers.
        assertEquals(List.of("event: up", "event: up", "connect -> null"), exec("connect " + CONFIG + AWG + "}"));
        assertEquals(List.of("state -> up"), exec("state"));
        connected("");
        assertEquals(List.of("event: down", "disconnect -> null"), exec("disconnect"));
        // A second disconnect while already down still succeeds and emits no event.
        assertEquals(List.of("disconnect -> null"), exec("disconnect"));
        assertEquals(List.of("state -> down"), exec("state {\"extra\":1}"));
    }

    @Test
    public void connectRejectsBadInputWithoutTouchingTheTunnel() throws Exception {
        // Without consent, the config is not even checked.
        assertEquals("connect -> error vpn_not_authorized: VPN_NOT_AUTHORIZED", last(exec("connect " + CONFIG + "}")));
        ShadowVpnService.setPrepareResult(null);
        // Each malformed config fails with its own code: a missing port is bad_config, a missing
        // mtu is vpn_error, and an empty DNS list is bad_config.
        assertEquals("connect -> error bad_config: Invalid tunnel config (PEER/ENDPOINT: INVALID_VALUE '127.0.0.1')",
                last(exec("connect " + CONFIG.replace(":51820", "") + "}")));
        assertEquals("connect -> error vpn_error: No value for mtu",
                last(exec("connect " + CONFIG.replace("\"mtu\":1280,", "") + "}")));
        assertEquals("connect -> error bad_config: Invalid tunnel config (INTERFACE/DNS: INVALID_VALUE '')",
                last(exec("connect " + CONFIG.replace("\"1.1.1.1\",\"8.8.8.8\"", "") + "}")));
        // A list in place of the config object fails as vpn_error, carrying the cast failure's
        // message.
        assertTrue(last(exec("connect [1]")).startsWith("connect -> error vpn_error: class java.util.ArrayList cannot"));
        // None of the failed connects brought the tunnel up or started a session.
        assertEquals(List.of("state -> down"), exec("state"));
        assertEquals(List.of("connectedSince -> null"), exec("connectedSince"));
    }

    @Test
    public void connectedSinceAndSessionEndsAtFollowTheSession() throws Exception {
        assertEquals(List.of("sessionEndsAt -> null"), exec("sessionEndsAt"));
        long before = System.currentTimeMillis();
        // 3,600,000 ms is one hour, so the end must be since + 3,600,000, and the alarm must be
        // set at exactly that time.
        connected(",\"sessionLimitMs\":3600000");
        long since = Long.parseLong(exec("connectedSince").get(0).substring("connectedSince -> ".length()));
        assertTrue(since >= before);
        assertEquals(List.of("sessionEndsAt -> " + (since + 3600000)), exec("sessionEndsAt"));
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        assertEquals(since + 3600000, shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime);
        // Reconnecting without a limit clears both the end time and the alarm.
        connected("");
        assertEquals(List.of("sessionEndsAt -> null"), exec("sessionEndsAt"));
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void sessionLimitEndsTheTunnelOnce() throws Exception {
        exec(":listen");
        // A 300 ms limit is due after :wait 400, so the alarm fires and ends the tunnel; the
        // listener sees down twice.
        connected(",\"sessionLimitMs\":300");
        assertEquals(List.of("event: down", "event: down"), exec(":wait 400"));
        assertEquals(List.of("state -> down"), exec("state"));
        // The end reason is answered once and then cleared.
        assertEquals(List.of("consumeEndReason -> session_limit"), exec("consumeEndReason"));
        assertEquals(List.of("consumeEndReason -> null"), exec("consumeEndReason"));
    }

    @Test
    public void alwaysOnRestoresTheLastConfig() throws Exception {
        // Always-on before any connect has no config to restore, so the tunnel stays down.
        exec(":always-on");
        assertEquals(List.of("state -> down"), exec("state"));
        connected("");
        exec("disconnect");
        // After a connect and a disconnect, always-on restores the last config.
        exec(":always-on");
        assertEquals(List.of("state -> up"), exec("state"));
    }

    @Test
    public void stateStreamReplaysAndStopsOnCancel() throws Exception {
        // A new listener gets the current state at once: down here, and up after connecting. After
        // :cancel, the disconnect prints no event.
        assertEquals(List.of("event: down"), exec(":listen"));
        exec(":cancel");
        connected("");
        assertEquals(List.of("event: up"), exec(":listen"));
        exec(":cancel");
        assertEquals(List.of("disconnect -> null"), exec("disconnect"));
    }

    @Test
    public void publicKeyIsTheDeviceKeyAfterARestart() throws Exception {
        String answer = exec("publicKey").get(0);
        // The key stays the same between calls and matches a fresh DeviceKeyStore reading the
        // stored key.
        assertEquals(answer, exec("publicKey").get(0));
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(answer, "publicKey -> " + new DeviceKeyStore(context).keyPair().getPublicKey().toBase64());
        assertEquals(44 + "publicKey -> ".length(), answer.length());
    }

    @Test
    public void appInfoAndOpenVpnSettings() throws Exception {
        assertEquals(List.of("appInfo -> {\"versionCode\":1,\"versionName\":\"1.0.0\",\"fromPlay\":false}"),
                exec("appInfo"));
        assertEquals(List.of("openVpnSettings -> true", "(system) started android.settings.VPN_SETTINGS"),
                exec("openVpnSettings"));
    }

    @Test
    public void pingAnswersARoundTripOrNull() throws Exception {
        // Loopback answers a whole number of milliseconds; a name under .invalid cannot resolve,
        // so ping answers null.
        assertTrue(exec("ping {\"host\":\"127.0.0.1\"}").get(0).matches("ping -> \\d+"));
        assertEquals(List.of("ping -> null"), exec("ping {\"host\":\"no-such-host.invalid\",\"count\":1}"));
    }

    @Test
    public void integrityTokenOrItsError() throws Exception {
        String token = exec("integrityToken {\"cloudProjectNumber\":42,\"requestHash\":\"h1\"}").get(0);
        // The token must contain both the project number and the request hash. Project 0 fails,
        // and another hash gives another token.
        assertTrue(token, token.matches("integrityToken -> .*42.*h1"));
        assertEquals("integrityToken -> error integrity_error: Cloud project number is missing",
                exec("integrityToken {\"cloudProjectNumber\":0,\"requestHash\":\"h1\"}").get(0));
        assertNotEquals(token, exec("integrityToken {\"cloudProjectNumber\":42,\"requestHash\":\"h2\"}").get(0));
    }

    @Test
    public void disposeStopsEventsAndPings() throws Exception {
        exec(":listen");
        // Destroying the activity disposes the bridge. connect still answers, but no event reaches
        // the listener and ping is rejected.
        host.activity.pause().stop().destroy();
        ShadowVpnService.setPrepareResult(null);
        assertEquals(List.of("connect -> null"), exec("connect " + CONFIG + "}"));
        assertTrue(exec("ping {\"host\":\"127.0.0.1\"}").get(0).matches("ping -> error error: .*rejected.*"));
    }

    @Test
    public void unknownMethodIsNotImplemented() throws Exception {
        assertEquals(List.of("foo -> not implemented"), exec("foo"));
    }
}
