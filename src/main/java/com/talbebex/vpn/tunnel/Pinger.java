/*
 * A stateless round-trip probe: it resolves the host, times count reachability checks of up to one
 * second each, and averages only those that succeed.
 */
package com.talbebex.vpn.tunnel;

import java.net.InetAddress;

/** Measures the round trip to a host. */
public final class Pinger {

    public static final Pinger INSTANCE = new Pinger();

    private static final int TIMEOUT_MS = 1000;

    private Pinger() {}

    /**
     * Probes host count times over the network and answers the mean round trip of the probes that
     * succeeded in ms, or null when none did. Never throws.
     */
    public Integer ping(String host, int count) {
        if (host == null) return null;
        try {
            InetAddress address = InetAddress.getByName(host);
            long totalNanos = 0;
            int replies = 0;
            for (int i = 0; i < count; i++) {
                long start = System.nanoTime();
                if (address.isReachable(TIMEOUT_MS)) {
                    totalNanos += System.nanoTime() - start;
                    replies++;
                }
            }
            // For example, 2 replies totalling 30,000,000 ns give 15 ms; a count of 0, or no reply
            // at all, gives null.
            return replies == 0 ? null : (int) Math.round(totalNanos / (double) replies / 1_000_000);
        } catch (Exception e) {
            // A failed name lookup or any other exception also answers null.
            return null;
        }
    }
}
