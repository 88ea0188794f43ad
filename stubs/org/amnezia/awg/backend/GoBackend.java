// Stand-in for the AmneziaWG tunnel library's GoBackend. The device tunnel (native code, the TUN
// device) is not rebuilt: this keeps which tunnel is up with which config, asks for VPN consent
// and tells each tunnel of its real state changes.
package org.amnezia.awg.backend;

import android.content.Context;
import android.content.Intent;

import org.amnezia.awg.config.Config;

public final class GoBackend {
  private static volatile AlwaysOnCallback alwaysOnCallback;

  private final Context context;
  private Tunnel currentTunnel;
  private Config currentConfig;

  public GoBackend(Context context) {
    this.context = context;
  }

  public static void setAlwaysOnCallback(AlwaysOnCallback callback) {
    alwaysOnCallback = callback;
  }

  public synchronized Tunnel.State getState(Tunnel tunnel) {
    return currentTunnel == tunnel ? Tunnel.State.UP : Tunnel.State.DOWN;
  }

  public synchronized Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config)
      throws Exception {
    Tunnel.State original = getState(tunnel);
    if (state == Tunnel.State.TOGGLE) {
      state = original == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
    }
    if (state == Tunnel.State.UP) {
      if (config == null) throw new BackendException(BackendException.Reason.TUNNEL_MISSING_CONFIG);
      if (android.net.VpnService.prepare(context) != null) {
        throw new BackendException(BackendException.Reason.VPN_NOT_AUTHORIZED);
      }
      // A tunnel that is up goes down before the new config comes up.
      if (currentTunnel != null) {
        Tunnel previous = currentTunnel;
        currentTunnel = null;
        previous.onStateChange(Tunnel.State.DOWN);
      }
      currentTunnel = tunnel;
      currentConfig = config;
      tunnel.onStateChange(Tunnel.State.UP);
    } else if (original == Tunnel.State.UP) {
      currentTunnel = null;
      currentConfig = null;
      tunnel.onStateChange(Tunnel.State.DOWN);
    }
    return getState(tunnel);
  }

  public interface AlwaysOnCallback {
    void alwaysOnTriggered();
  }

  /** The VPN service; the system starts it for an always-on VPN. */
  public static class VpnService extends android.net.VpnService {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
      AlwaysOnCallback callback = alwaysOnCallback;
      // Every start calls the callback here; the tunnel library's service calls it only when the
      // start intent is missing or does not name this app's own package, as with always-on.
      if (callback != null) callback.alwaysOnTriggered();
      return super.onStartCommand(intent, flags, startId);
    }
  }
}
