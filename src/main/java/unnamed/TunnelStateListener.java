package unnamed;

import org.amnezia.awg.backend.Tunnel;

/** Told each state the tunnel goes through. */
public interface TunnelStateListener {
  void onStateChanged(Tunnel.State state);
}
