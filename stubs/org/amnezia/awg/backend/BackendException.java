// Stand-in for the AmneziaWG tunnel library's BackendException.
package org.amnezia.awg.backend;

public final class BackendException extends Exception {
  public enum Reason { TUNNEL_MISSING_CONFIG, VPN_NOT_AUTHORIZED }

  private final Reason reason;

  public BackendException(Reason reason) {
    this.reason = reason;
  }

  public Reason getReason() {
    return reason;
  }
}
